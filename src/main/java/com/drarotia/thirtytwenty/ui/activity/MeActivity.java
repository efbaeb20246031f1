/*
 * Standalone screen that hosts a MeFragment under a white title bar titled 我的, with swipe-back
 * enabled.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.drarotia.thirtytwenty.databinding.ActivityContentWhiteBinding;
import com.drarotia.thirtytwenty.ui.fragment.MeFragment;
import com.qyjkejigosi.aoweisiweimap.R;

public class MeActivity extends BaseActivity<ActivityContentWhiteBinding> implements View.OnClickListener {

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title bar setup runs on every resume, not only once in initViews.
        statusBarHelper.setupTitleBar(binding.titleBar, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_white;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.tvTitle.setText("我的");

        // replace adds a new MeFragment each time initViews runs and swaps out whatever
        // fragmentContent holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, new MeFragment()).commit();
    }
}
