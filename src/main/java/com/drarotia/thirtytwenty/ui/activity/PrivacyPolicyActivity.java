/*
 * Shows one of two legal texts, picked by the int extra that start puts on the launching intent.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarotia.thirtytwenty.databinding.ActivityPrivacyPolicyBinding;
import com.qyjkejigosi.aoweisiweimap.R;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {

    private static final String EXTRA_TYPE = "type";

    /**
     * Callers pass 1 for the agreement or 2 for the policy; start stores the type under the key
     * that initViews reads.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onResume() {
        super.onResume();
        statusBarHelper.setupTitleBar(binding.titleBar, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initViews() {
        super.initViews();
        // A missing extra counts as 1; every other value, 2 or say 3, selects the privacy policy.
        boolean agreement = getIntent().getIntExtra(EXTRA_TYPE, 1) == 1;
        binding.titleBar.setText(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title);
        binding.tvContent.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
