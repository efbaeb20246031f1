/*
 * Feedback screen with swipe-back enabled. The commit button checks that the text box is not
 * blank, then shows loading for two seconds, confirms with a toast and closes the screen. The
 * title bar is set up again on each resume.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.drarotia.thirtytwenty.databinding.ActivityOpinionBinding;
import com.qyjkejigosi.aoweisiweimap.R;

public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> implements View.OnClickListener {

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Uses a CountDownTimer of 2000 ms with 1000 ms ticks that do nothing. Only onFinish acts: it
     * hides loading, shows the thank-you toast and finishes the activity. The entered text is not
     * passed in.
     */
    private void submitOpinion() {
        showLoading();
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hideLoading();
                Toast.makeText(OpinionActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCommit:
                // Trimming makes whitespace-only input count as empty, so three spaces give the
                // snackbar instead of a submit.
                String opinion = binding.etOpinion.getEditableText().toString().trim();
                if (TextUtils.isEmpty(opinion)) {
                    Snackbar.make(binding.etOpinion, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
                } else {
                    submitOpinion();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        statusBarHelper.setupTitleBar(binding.titleBar, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Only the commit button is wired to onClick.
        binding.btCommit.setOnClickListener(this);
    }
}
