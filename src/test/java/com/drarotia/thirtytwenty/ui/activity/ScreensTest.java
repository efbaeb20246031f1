/*
 * Drives each screen under Robolectric as a user reaches it: openFromDrawer builds MainActivity,
 * clicks a header row and builds whatever activity that click started, from the very intent it
 * started. The pay test flips AccountServer's static paid flag for one click and restores it in
 * finally. Toast and dialog checks read Robolectric's latest ones, so each check follows its own
 * click.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.constants.FeatureEnum;
import com.drarotia.net.net.server.AccountServer;
import com.drarotia.thirtytwenty.ui.fragment.MeFragment;
import com.qyjkejigosi.aoweisiweimap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.drarotia.thirtytwenty.ui.activity.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each screen started as the app starts it: from a row of the drawer's header, or by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The cast is unchecked because the class comes from the intent at run time, so a wrong screen
     * fails with a ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A openFromDrawer(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationView.getHeaderView(0).findViewById(row).performClick();
        // This is null when the click started nothing, and the next line then fails with a
        // NullPointerException.
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            // Reusing the started intent hands the screen whatever the row put in it; the privacy
            // test needs this, as one activity class shows two texts.
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void payGrantsTheFeatureOnlyWhenBillingAnswersPaid() {
        MainActivityTest.login("tom");
        PayVipActivity pay = Robolectric.buildActivity(PayVipActivity.class).setup().get();
        pay.findViewById(R.id.btPay).performClick();
        // AccountServer answers unpaid until setPaidForTest(true), so the first click must leave
        // the feature locked and the screen open.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        assertFalse(pay.isFinishing());

        AccountServer.setPaidForTest(true);
        try {
            pay.findViewById(R.id.btPay).performClick();
        } finally {
            // Resetting in finally keeps the static flag from leaking into later tests, even if
            // the click throws.
            AccountServer.setPaidForTest(false);
        }
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void feedbackRefusesBlankTextAndSubmitsText() {
        OpinionActivity opinion = openFromDrawer(R.id.llSetting1);
        // Spaces alone count as blank, so this must be refused.
        opinion.binding.etOpinion.setText("   ");
        opinion.binding.btCommit.performClick();
        idle(0);
        assertEquals("请输入反馈内容", text(opinion, com.google.android.material.R.id.snackbar_text));
        assertFalse(opinion.isFinishing());

        opinion.binding.etOpinion.setText("地图很好用");
        opinion.binding.btCommit.performClick();
        // The dialog shows at once after the click; after idle(2) the test expects it closed, the
        // toast shown and the screen finishing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
    }

    @Test
    public void privacyPolicyAndUserAgreementShowTheirOwnText() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        PrivacyPolicyActivity policy = openFromDrawer(R.id.llSetting2);
        assertEquals(res.getString(R.string.privacy_policy_title), text(policy, R.id.titleBar));
        assertEquals(res.getString(R.string.privacy_policy), text(policy, R.id.tvContent));

        PrivacyPolicyActivity agreement = openFromDrawer(R.id.llSetting3);
        assertEquals(res.getString(R.string.user_agreement_title), text(agreement, R.id.titleBar));
        assertEquals(res.getString(R.string.user_agreement), text(agreement, R.id.tvContent));
    }

    @Test
    public void shareSendsTextNamingTheApp() {
        ShareActivity share = openFromDrawer(R.id.llSetting4);
        share.findViewById(R.id.btShare).performClick();
        // A chooser is started, and it carries the real send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the app name's presence is checked, so the rest of the text may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share.getString(R.string.app_name)));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = openFromDrawer(R.id.llSetting5);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tvAppName));
        assertEquals("V1.0", text(about, R.id.tvVersion));
    }

    @Test
    public void meShowsItsTitleAndFragment() {
        MeActivity me = Robolectric.buildActivity(MeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeActivity.class)).setup().get();
        assertEquals("我的", text(me, R.id.tvTitle));
        assertTrue(me.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof MeFragment);
    }

    @Test
    public void titleBarSitsBelowTheStatusBarOnEveryResume() {
        ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class).setup();
        Resources res = controller.get().getResources();
        // Reads the platform's status_bar_height by name; requiring it above zero keeps the
        // padding check from passing with zero padding.
        int statusBar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        // Pausing and then resuming means the padding is checked as a resume sets it, not only as
        // creation set it.
        controller.pause().resume();
        assertEquals(statusBar, controller.get().binding.titleBar.getPaddingTop());
    }
}
