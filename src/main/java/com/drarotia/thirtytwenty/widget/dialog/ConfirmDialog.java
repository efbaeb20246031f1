/*
 * Two-button confirmation dialog: the constructor builds the view and wires both buttons, setTitle
 * and setMessage fill in the text, and setListener must run before any button is pressed.
 */
package com.drarotia.thirtytwenty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.qyjkejigosi.aoweisiweimap.R;

/**
 * Asks the user to confirm: either button closes the dialog and tells the listener which it was.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private final TextView tvTitle;
    private final TextView tvMessage;
    /**
     * Read when a button is clicked; if it is left unset, a click throws NullPointerException.
     */
    private ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        findViewById(R.id.btCancel).setOnClickListener(v -> {
            // Dismissing first lets the listener open another dialog, such as the login dialog,
            // without this one still on screen.
            dismiss();
            listener.onCancel();
        });
        findViewById(R.id.btConfirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
