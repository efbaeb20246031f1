/*
 * Shows the installed version name, prefixed with V, under a title bar that is laid below the
 * status bar.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.drarotia.thirtytwenty.databinding.ActivityAboutBinding;
import com.qyjkejigosi.aoweisiweimap.R;

/**
 * Shows the app's name and its version name.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void onResume() {
        super.onResume();
        statusBarHelper.setupTitleBar(binding.titleBar, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // For version name 1.2.3 the text reads V1.2.3; a null version name reads Vnull.
            binding.tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the text stays as the layout sets it.
            e.printStackTrace();
        }
    }
}
