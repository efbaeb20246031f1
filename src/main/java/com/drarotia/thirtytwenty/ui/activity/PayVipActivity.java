/*
 * Purchase screen: the pay button asks AccountServer to charge the cached user for MAP_VR. When
 * that call reports success, the screen adds the feature to the user and saves the user back, so
 * CacheUtils.canUse starts returning true.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.bean.LoginData;
import com.drarotia.net.net.constants.FeatureEnum;
import com.drarotia.net.net.server.AccountServer;
import com.drarotia.thirtytwenty.databinding.ActivityPayVipBinding;
import com.qyjkejigosi.aoweisiweimap.R;

/**
 * Sells MAP_VR to the signed-in user. Only a paid answer from billing grants it.
 */
public class PayVipActivity extends BaseActivity<ActivityPayVipBinding> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btPay:
                // getLoginData returns null when nobody is signed in, and that value is what pay
                // receives.
                LoginData loginData = CacheUtils.getLoginData();
                if (AccountServer.pay(loginData, FeatureEnum.MAP_VR)) {
                    // getLoginData builds a fresh EnumSet, so this add stays local until
                    // setLoginData writes it back.
                    loginData.getFeatures().add(FeatureEnum.MAP_VR);
                    CacheUtils.setLoginData(loginData);
                    Toast.makeText(this, "开通成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // On a failed payment nothing is stored and the screen stays open.
                    Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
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
        return R.layout.activity_pay_vip;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.btPay.setOnClickListener(this);
    }
}
