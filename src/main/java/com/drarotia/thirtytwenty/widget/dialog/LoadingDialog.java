/*
 * Non-cancelable loading dialog: every call to show schedules its own dismissal two seconds later
 * and then calls the optional completion listener.
 */
package com.drarotia.thirtytwenty.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.qyjkejigosi.aoweisiweimap.R;

/**
 * A spinner that closes itself 2 s after it is shown, then tells its listener, if it has one.
 */
public class LoadingDialog extends Dialog {

    public interface OnCompleteListener {
        void onComplete();
    }

    private OnCompleteListener onCompleteListener;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Back presses and outside taps cannot close it, so the timer ends it unless dismiss is
        // called directly.
        setCancelable(false);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public void show() {
        super.show();
        // Each show posts a new timer, so showing again within 2 s lets the first timer close the
        // dialog early, and the listener then runs twice.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dismiss();
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        }, 2000);
    }
}
