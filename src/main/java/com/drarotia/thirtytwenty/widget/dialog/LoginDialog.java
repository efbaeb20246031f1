/*
 * Login dialog: the button passes both fields to AccountServer.login. Only a non-null LoginData is
 * stored in CacheUtils, and only then does the dialog close and the listener run.
 */
package com.drarotia.thirtytwenty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.bean.LoginData;
import com.drarotia.net.net.server.AccountServer;
import com.qyjkejigosi.aoweisiweimap.R;

/**
 * Signs in with an account and a password. A refused sign-in keeps the dialog open with a prompt;
 * an accepted one stores the user, closes the dialog and tells the listener.
 */
public class LoginDialog extends Dialog {

    public interface OnLoginListener {
        void onLogin();
    }

    private OnLoginListener onLoginListener;

    public LoginDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);
        EditText etAccount = findViewById(R.id.etAccount);
        EditText etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.btLogin).setOnClickListener(v -> {
            // A null result means the sign-in was refused; the prompt asks for both account and
            // password, and the dialog stays open for another try.
            LoginData loginData = AccountServer.login(etAccount.getText().toString(), etPassword.getText().toString());
            if (loginData == null) {
                Toast.makeText(getContext(), "请输入账号和密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored before the listener runs, so the listener already sees the user as signed in.
            CacheUtils.setLoginData(loginData);
            dismiss();
            // setOnLoginListener must have been called first, or an accepted login throws
            // NullPointerException after the user is stored.
            onLoginListener.onLogin();
        });
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }
}
