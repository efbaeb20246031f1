/*
 * Start-up checks. The first confirms that creating MyApplication sets up the map and ad SDKs and
 * exposes the manifest's meta-data, and that the launcher opens MainActivity with HomeFragment in
 * its content container. The second confirms that CacheUtils grants a feature only to a signed-in
 * user who holds it, across sign-in, upgrade and sign-out.
 */
package com.drarotia.thirtytwenty;

import android.content.Intent;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.bean.LoginData;
import com.drarotia.net.net.constants.FeatureEnum;
import com.drarotia.net.net.util.PublicUtil;
import com.drarotia.thirtytwenty.ui.activity.MainActivity;
import com.drarotia.thirtytwenty.ui.fragment.HomeFragment;
import com.qyjkejigosi.aoweisiweimap.R;
import com.yingyongduoduo.ad.core.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric gives each test a fresh application and fresh preferences, which the second test's
 * opening asserts rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsTheSdksAndTheLauncherOpensOnHome() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // getInstance must return the same object that Robolectric created.
        assertSame(app, MyApplication.getInstance());
        assertNotNull(MyApplication.getPoiBean());
        assertTrue(SDKInitializer.isAgreePrivacy());
        assertSame(app, SDKInitializer.getContext());
        // The map SDK must be set to BD09LL coordinates.
        assertEquals(CoordType.BD09LL, SDKInitializer.getCoordType());
        assertSame(app, AdManager.getContext());
        // The value comes from the manifest's meta-data, and a name that is absent gives null.
        assertEquals("umeng-appkey-placeholder", PublicUtil.metadata(app, "UMENG_APPKEY"));
        assertNull(PublicUtil.metadata(app, "NOT_IN_MANIFEST"));

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // setup runs the activity to resumed, and by then the home tab's fragment occupies
        // fragmentContent.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof HomeFragment);
    }

    @Test
    public void onlyALoggedInUserHoldingTheFeatureCanUseIt() {
        // Nothing is stored yet, so the sign-in key is absent and the pay flag falls back to true.
        assertFalse(CacheUtils.isLogin());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        assertTrue(CacheUtils.isNeedPay());

        // Signed in with an empty feature set: isLogin turns true while canUse stays false.
        CacheUtils.setLoginData(new LoginData("tom", EnumSet.noneOf(FeatureEnum.class)));
        assertTrue(CacheUtils.isLogin());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));

        CacheUtils.setLoginData(new LoginData("tom", EnumSet.of(FeatureEnum.MAP_VR)));
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));

        CacheUtils.exitLogin();
        assertFalse(CacheUtils.isLogin());
        // exitLogin removes both keys, so getLoginData returns null and canUse short-circuits to
        // false.
        assertNull(CacheUtils.getLoginData());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }
}
