/*
 * Offers a plain-text share, through the system chooser, that recommends the app by name.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drarotia.thirtytwenty.databinding.ActivityShareBinding;
import com.qyjkejigosi.aoweisiweimap.R;

public class ShareActivity extends BaseActivity<ActivityShareBinding> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btShare:
                // ACTION_SEND with text/plain reaches any app that accepts shared text; the
                // message embeds the app_name string.
                Intent share = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "推荐你使用「" + getString(R.string.app_name) + "」");
                // The chooser asks every time instead of using a remembered default, and it gives
                // the sheet its title.
                startActivity(Intent.createChooser(share, "分享"));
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
        return R.layout.activity_share;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.btShare.setOnClickListener(this);
    }
}
