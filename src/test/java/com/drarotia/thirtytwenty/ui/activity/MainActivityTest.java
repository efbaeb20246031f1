/*
 * Exercises MainActivity end to end under Robolectric. It covers the bottom tabs, each showing and
 * reusing one fragment; the drawer header, which reflects sign-in and VIP state; the login,
 * buy-VIP, log-out and cancel-account flows through dialogs; the back-press sequence; and
 * BaseActivity's swipe-back. The helpers write sign-in state straight into CacheUtils, advance the
 * main looper's clock, and reopen the drawer so the header shows the new state.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.bean.LoginData;
import com.drarotia.net.net.constants.FeatureEnum;
import com.drarotia.thirtytwenty.ui.fragment.HomeFragment;
import com.drarotia.thirtytwenty.ui.fragment.LiveFragment;
import com.drarotia.thirtytwenty.ui.fragment.MeFragment;
import com.drarotia.thirtytwenty.ui.fragment.SearchAddressFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qyjkejigosi.aoweisiweimap.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private View header;

    @Before
    public void setUp() {
        // setup brings the activity to resumed; the header is the navigation view's first header
        // view, fetched once and reused by every check.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        header = activity.binding.navigationView.getHeaderView(0);
    }

    static void idle(int seconds) {
        // Runs the main-looper tasks that fall due within the given seconds, advancing the clock;
        // 0 runs only what is already due, and 2 covers LoadingDialog's delayed dismissal.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    static void login(String userName, FeatureEnum... features) {
        EnumSet<FeatureEnum> held = EnumSet.noneOf(FeatureEnum.class);
        for (FeatureEnum feature : features) {
            held.add(feature);
        }
        // Writes the user straight to preferences without any dialog; with no features passed, the
        // set is empty.
        CacheUtils.setLoginData(new LoginData(userName, held));
    }

    private void reopenDrawer() {
        // A full close and reopen, both without animation, so the header is shown afresh for the
        // assertions that follow.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.END, false);
        activity.binding.drawerLayout.openDrawer(GravityCompat.END, false);
    }

    /**
     * Draws the screen frame by frame for a second, as the device would; the drawer animates only
     * while it is drawn.
     */
    private void drawFrames() {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 frames at 50 ms each cover one second.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
    }

    private void confirm() {
        // Presses confirm on whichever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
    }

    private static void fillLogin(Dialog dialog, String account, String password) {
        ((EditText) dialog.findViewById(R.id.etAccount)).setText(account);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.btLogin).performClick();
    }

    private String shownName() {
        return ((TextView) header.findViewById(R.id.tvName)).getText().toString();
    }

    private int vipIcon() {
        // Compares the resource id the icon's drawable was created from, since drawables do not
        // compare by image.
        return shadowOf(((ImageView) header.findViewById(R.id.tvVipType)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTabShowsItsOwnFragmentAndKeepsIt() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.findFragmentByTag("HomeFragment");
        // Visits tabs 2, 3 and 4 and then returns to 1, so each fragment is created once and home
        // is shown again rather than rebuilt.
        int[] items = {R.id.navigation_2, R.id.navigation_3, R.id.navigation_4, R.id.navigation_1};
        String[] tags = {"searchAddressFragment", "liveFragment", "meFragment", "HomeFragment"};
        Class<?>[] kinds = {SearchAddressFragment.class, LiveFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            // Lets queued fragment transactions commit before the checks.
            idle(0);
            assertTrue(kinds[i].isInstance(fragments.findFragmentByTag(tags[i])));
            for (Fragment fragment : fragments.getFragments()) {
                // Only the selected tab's fragment is visible; the tag serves as the failure
                // message.
                assertEquals(fragment.getTag(), fragment.getTag().equals(tags[i]), !fragment.isHidden());
            }
        }
        assertSame(home, fragments.findFragmentByTag("HomeFragment"));
        // One fragment per tab after all four have been visited.
        assertEquals(4, fragments.getFragments().size());
    }

    @Test
    public void recreatingKeepsOneFragmentPerTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.navigation_2).performClick();
        idle(0);
        // After recreation the two fragments come back from saved state; exactly two shows that no
        // duplicate was added, and home is shown again.
        controller.recreate();
        idle(0);
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        assertEquals(2, fragments.getFragments().size());
        assertFalse(fragments.findFragmentByTag("HomeFragment").isHidden());
        assertTrue(fragments.findFragmentByTag("searchAddressFragment").isHidden());
    }

    @Test
    public void headerShowsTheLoginAndVipState() {
        // Signed out: the prompt text, the signed-out icon, a clickable header, the log-out and
        // cancel rows hidden, and the buy-VIP icon shown.
        assertEquals("当前未登录 >", shownName());
        assertEquals(R.mipmap.user_unlogin, vipIcon());
        assertTrue(header.findViewById(R.id.llHeadContainer).isEnabled());
        assertEquals(View.GONE, header.findViewById(R.id.llSetting6).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.llSetting7).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.ivBuyVip).getVisibility());

        login("tom");
        reopenDrawer();
        assertEquals("tom", shownName());
        assertEquals(R.mipmap.user_normal, vipIcon());
        // Once the user is signed in, the header no longer opens the login dialog and the two
        // account rows appear.
        assertFalse(header.findViewById(R.id.llHeadContainer).isEnabled());
        assertEquals(View.VISIBLE, header.findViewById(R.id.llSetting6).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.llSetting7).getVisibility());

        login("tom", FeatureEnum.MAP_VR);
        // Writes the pay flag straight into the same preferences file and key that CacheUtils
        // reads, so the VIP checks below run with the feature held and the pay flag false.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0).edit().putBoolean("needPay", false).apply();
        reopenDrawer();
        assertEquals(R.mipmap.user_vip_login, vipIcon());
        assertEquals(View.GONE, header.findViewById(R.id.ivBuyVip).getVisibility());
    }

    @Test
    public void loginDialogRefusesAnEmptyFieldThenLogsIn() {
        header.findViewById(R.id.llHeadContainer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty password makes the login refused, so the dialog stays open with the prompt and
        // nothing is stored.
        fillLogin(dialog, "tom", "");
        assertTrue(dialog.isShowing());
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.isLogin());

        fillLogin(dialog, "tom", "secret");
        // A complete pair signs the user in, closes the dialog and updates the header name.
        assertFalse(dialog.isShowing());
        assertEquals("tom", CacheUtils.getLoginData().getUserName());
        assertEquals("tom", shownName());
    }

    @Test
    public void buyVipDependsOnLoginAndVip() {
        View buyVip = header.findViewById(R.id.ivBuyVip);
        buyVip.performClick();
        // Signed out, buy-VIP first asks for confirmation, and confirming opens the login dialog;
        // signing in there then opens PayVipActivity.
        confirm();
        fillLogin(ShadowDialog.getLatestDialog(), "tom", "secret");
        assertEquals(PayVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        buyVip.performClick();
        // Signed in without the feature, the click goes straight to PayVipActivity.
        assertEquals(PayVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login("tom", FeatureEnum.MAP_VR);
        buyVip.performClick();
        assertEquals("尊敬的用户，您当前已是VIP会员!", ShadowToast.getTextOfLatestToast());
        // Holding MAP_VR, the click only shows a toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logOutAfterConfirming() {
        login("tom");
        reopenDrawer();
        header.findViewById(R.id.llSetting6).performClick();
        confirm();
        // Confirming log-out clears the stored user at once and resets the header.
        assertEquals("已退出登录状态", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.isLogin());
        assertEquals("当前未登录 >", shownName());
    }

    @Test
    public void cancelAccountLogsOutWhenTheLoadingEnds() {
        login("tom");
        reopenDrawer();
        header.findViewById(R.id.llSetting7).performClick();
        confirm();
        // Confirming cancel-account shows the loading dialog; the sign-out happens only after the
        // dialog's 2 s timer fires.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.isLogin());
        assertEquals("当前未登录 >", shownName());
    }

    @Test
    public void backClosesTheDrawerThenHidesTheSheetThenExitsOnASecondPress() {
        reopenDrawer();
        activity.onBackPressed();
        // The first back press only closes the open drawer.
        drawFrames();
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.END));

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.bottomSheetBehavior.getState());
        activity.onBackPressed();
        // With the drawer closed, back hides the collapsed sheet; a second of looper time lets it
        // settle in HIDDEN.
        idle(1);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.getState());

        activity.onBackPressed();
        // With the sheet hidden, the first back press only warns, and a second press right after
        // it finishes the activity.
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    static void swipe(Activity screen, float fromX) {
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        // Goes down at fromX and up 250 px further right, both at y 200 and 100 ms apart.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, fromX + 250, 200, 0));
    }

    @Test
    public void swipeFromTheLeftEdgeClosesOnlyScreensThatEnableIt() {
        swipe(activity, 5);
        // MainActivity does not enable swipe-back, so even an edge swipe leaves it running.
        assertFalse(activity.isFinishing());

        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        swipe(opinion, 60);
        // x 60 lies beyond the 24 dp edge strip at the test density, so nothing happens; from x 5
        // the 250 px move exceeds a third of the window width and the screen finishes.
        assertFalse(opinion.isFinishing());
        swipe(opinion, 5);
        assertTrue(opinion.isFinishing());
    }
}
