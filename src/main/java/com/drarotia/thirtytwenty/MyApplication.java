/*
 * Application subclass that installs MultiDex before onCreate, then in onCreate publishes itself
 * and a fresh PoiBean through static fields and calls the cache, app-init, Umeng pre-init and ad
 * initializers in that order. Baidu map setup is a separate public method.
 */
package com.drarotia.thirtytwenty;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.NetApplication;
import com.drarotia.net.net.util.PublicUtil;
import com.drarotia.thirtytwenty.bean.PoiBean;
import com.drarotia.thirtytwenty.utils.AppInitHelper;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.core.AdManager;

public class MyApplication extends NetApplication {


    public static PoiBean poiBean;
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static PoiBean getPoiBean() {
        return poiBean;
    }

    //    加载多dex
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Because this runs in attachBaseContext, before onCreate, classes in secondary dex files
        // can be loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    //百度地图初始化
    public void initBaiduSdk() {
        // Privacy consent is set before initialize. If either call throws, initialize is retried
        // with this Application itself, and BD09LL is set either way.
        try {
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields are null until this runs, so getInstance and getPoiBean return null
        // if called earlier.
        instance = this;
        poiBean = new PoiBean();

        CacheUtils.init(this);

        // 友盟统计初始化
        AppInitHelper.init(this);
        UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"));

        // 广告初始化
        AdManager.init(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }


    }
}
