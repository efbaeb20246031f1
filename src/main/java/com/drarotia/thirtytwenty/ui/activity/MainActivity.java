/*
 * Main screen that switches four tab fragments from a bottom navigation bar and runs a side drawer
 * holding the account header and settings rows. initViews wires the bar and the drawer, recovers
 * any tab fragments the fragment manager kept by tag, then draws the account state and shows the
 * first tab. showFragment hides every known tab in one transaction and either adds the chosen tab
 * on first use or shows it again, so each tab is created at most once and keeps its state.
 * refreshUserInfo redraws the header from CacheUtils when the drawer opens and after login, logout
 * or account cancellation. Back presses close the drawer first, then the home bottom sheet, then
 * go through a double-press exit check.
 */
package com.drarotia.thirtytwenty.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drarotia.net.net.CacheUtils;
import com.drarotia.net.net.constants.FeatureEnum;
import com.drarotia.thirtytwenty.callback.SlideCallbacks;
import com.drarotia.thirtytwenty.widget.dialog.ConfirmDialog;
import com.drarotia.thirtytwenty.widget.dialog.LoadingDialog;
import com.drarotia.thirtytwenty.widget.dialog.LoginDialog;
import com.drarotia.thirtytwenty.databinding.ActivityMainBinding;
import com.drarotia.thirtytwenty.ui.fragment.HomeFragment;
import com.drarotia.thirtytwenty.ui.fragment.LiveFragment;
import com.drarotia.thirtytwenty.ui.fragment.MeFragment;
import com.drarotia.thirtytwenty.ui.fragment.SearchAddressFragment;
import com.qyjkejigosi.aoweisiweimap.R;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, SlideCallbacks.SlideListener {


    /**
     * Each tab fragment stays null until it is first shown or found again by tag after a
     * recreation; hideAllFragments and showFragment rely on null meaning not yet added.
     */
    private HomeFragment homeFragment;
    private SearchAddressFragment searchFragment;
    private LiveFragment liveFragment;
    private MeFragment meFragment;
    private FragmentManager fragmentManager;

    /**
     * Returning true consumes the long press, so the bottom navigation items skip their own
     * long-press handling.
     */
    private View.OnLongClickListener longClickBlocker =v -> true;




    /**
     * Delegates to handleNavItemSelected; its return value tells the bar whether to mark the
     * tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> handleNavItemSelected(item);

    /**
     * Queues a hide for every tab already created, so the transaction ends with at most the one
     * tab that showFragment then shows; null tabs are skipped because they were never added.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment != null) transaction.hide(homeFragment);
        if (searchFragment != null) transaction.hide(searchFragment);
        if (liveFragment != null) transaction.hide(liveFragment);
        if (meFragment != null) transaction.hide(meFragment);
    }


    /**
     * These header views are bound in initViews, and refreshUserInfo uses them, so it must not run
     * before initViews has looked them up.
     */
    private TextView nameText;
    private ImageView vipIcon;
    private LinearLayout headerLoginContainer;
    private LinearLayout logoutSetting;
    private LinearLayout cancelAccountSetting;
    private ImageView buyVipIcon;

    /**
     * Reads login and feature state from CacheUtils on every call instead of keeping a copy, so
     * calling it after any login change is enough to redraw the header. The VIP icon has three
     * states: logged out, logged in with MAP_VR usable, or logged in without it. Disabling the
     * header container while logged in stops its clicks from reaching onClick.
     */
    private void refreshUserInfo() {
        nameText.setText(CacheUtils.isLogin() ? CacheUtils.getLoginData().getUserName() : "当前未登录 >"); //获取用户数据
        vipIcon.setImageResource(!CacheUtils.isLogin() ? R.mipmap.user_unlogin : (CacheUtils.canUse(FeatureEnum.MAP_VR) ? R.mipmap.user_vip_login : R.mipmap.user_normal)); //获取用户vip状态
        headerLoginContainer.setEnabled(!CacheUtils.isLogin()); //是否开启登录按钮选项
        logoutSetting.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE); //是否显示退出登录按钮
        cancelAccountSetting.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE); //是否显示注销按钮
        // The buy button depends only on isNeedPay, not on login state; onClick handles the
        // logged-out case with a prompt.
        buyVipIcon.setVisibility(!CacheUtils.isNeedPay() ? View.GONE : View.VISIBLE); //是否显示购买vip按钮
    }

    /**
     * Maps the four menu ids to tab positions 0 to 3; any other id returns false, so the bar
     * leaves the selection unchanged.
     */
    private boolean handleNavItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.navigation_1:
                showFragment(0);
                return true;
            case R.id.navigation_2:
                showFragment(1);
                return true;
            case R.id.navigation_3:
                showFragment(2);
                return true;
            case R.id.navigation_4:
                showFragment(3);
                return true;
            default:
                return false;
        }
    }

    /**
     * A position outside 0 to 3 matches no case, so every tab is hidden, none is shown, and the
     * transaction still commits.
     */
    public void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);

        switch (position) {
            case 0: //首页
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // The tag given here must match the one initViews looks up, or a recreated
                    // activity would add a second copy of the tab.
                    transaction.add(R.id.fragmentContent, homeFragment, HomeFragment.class.getSimpleName());
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:  //搜索地址
                if (searchFragment == null) {
                    searchFragment = new SearchAddressFragment();
                    transaction.add(R.id.fragmentContent, searchFragment, "searchAddressFragment");
                } else {
                    transaction.show(searchFragment);
                }
                break;
            case 2: // 实景模式
                if (liveFragment == null) {
                    liveFragment = new LiveFragment();
                    transaction.add(R.id.fragmentContent, liveFragment, "liveFragment");
                } else {
                    transaction.show(liveFragment);
                }
                break;
            case 3://我的
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fragmentContent, meFragment, "meFragment");
                } else {
                    transaction.show(meFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved.
        // The cost is that such a change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // 先关闭侧边栏
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            return;
        }

        // A collapsed home bottom sheet is hidden instead of leaving the screen; homeFragment is
        // null until the home tab has been created or recovered.
        if (homeFragment != null && homeFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            homeFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            // Exit needs two presses within 1500 ms. A press at 10000 ms shows the hint and
            // records the time; a press at 11000 ms is 1000 ms later and exits, while one at 12000
            // ms is 2000 ms later and shows the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 1500) {
                Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHeadContainer: //登录按钮点击事件
                // On success the login dialog refreshes the header, so the name, icon and logout
                // rows change without reopening the drawer.
                if (!CacheUtils.isLogin()) {
                    LoginDialog loginDialog = new LoginDialog(this);
                    loginDialog.setOnLoginListener(()-> refreshUserInfo());
                    loginDialog.show();
                }
                break;
            case R.id.ivBuyVip: //vip购买按钮点击事件
                // Three outcomes: a logged-in user who can use MAP_VR gets a toast, a logged-in
                // user who cannot opens PayVipActivity, and a logged-out user is asked to log in
                // first.
                if (CacheUtils.isLogin()) {
                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        Toast.makeText(this, "尊敬的用户，您当前已是VIP会员!", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(this, PayVipActivity.class));
                    }
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setTitle("登录享有更多体验");
                    confirmDialog.setMessage("你还未登录，是否立即登录？");
                    confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            LoginDialog loginDialog = new LoginDialog(MainActivity.this);
                            // After a login started from this prompt, the user goes straight to
                            // PayVipActivity.
                            loginDialog.setOnLoginListener(()-> {
                                startActivity(new Intent(MainActivity.this, PayVipActivity.class));
                            });
                            loginDialog.show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    confirmDialog.show();

                }
                break;
            case R.id.llSetting1: //意见反馈按钮点击
                startActivity(new Intent(this, OpinionActivity.class));
                break;
            case R.id.llSetting2:
                PrivacyPolicyActivity.start(this, 2);
                break;
            case R.id.llSetting3:
                PrivacyPolicyActivity.start(this, 1);
                break;
            case R.id.llSetting4://分享设置点击
                startActivity(new Intent(this, ShareActivity.class));
                break;
            case R.id.llSetting5://关于我们点击
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.llSetting6: //退出登录按钮点击
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setMessage("是否退出登录状态？");
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Toast.makeText(MainActivity.this, "已退出登录状态", Toast.LENGTH_SHORT).show();
                        // Login is cleared before the header is redrawn, so refreshUserInfo sees
                        // the logged-out state.
                        CacheUtils.exitLogin();
                        refreshUserInfo();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show();
                break;
            case R.id.llSetting7: //注销账号点击
                ConfirmDialog cancelAccountDialog = new ConfirmDialog(this);
                cancelAccountDialog.setMessage("是否确定注销该账号？\n注销后将会清除该账号所有数据！");
                cancelAccountDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog loadingDialog = new LoadingDialog(MainActivity.this);
                        // The local login is cleared only when the loading dialog reports
                        // completion, not at the moment the user confirms.
                        loadingDialog.setOnCompleteListener(()-> {
                            Toast.makeText(MainActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                            CacheUtils.exitLogin();
                            refreshUserInfo();

                        });
                        loadingDialog.show();

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cancelAccountDialog.show();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull  Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSlide(float slideOffset) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Tapping a tab goes through navListener to handleNavItemSelected and then showFragment.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navListener);

        binding.bottomNavigation.findViewById(R.id.navigation_1).setOnLongClickListener(longClickBlocker);
        binding.bottomNavigation.findViewById(R.id.navigation_2).setOnLongClickListener(longClickBlocker);
        binding.bottomNavigation.findViewById(R.id.navigation_3).setOnLongClickListener(longClickBlocker);
        binding.bottomNavigation.findViewById(R.id.navigation_4).setOnLongClickListener(longClickBlocker);
        // Tabs must be recovered before showFragment(0) runs below, or the home tab would be added
        // again beside the restored one. For example, with home and me restored, both are found
        // here, and showFragment(0) hides me and shows the existing home tab.
        fragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager has restored the tabs already added.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName());
        searchFragment = (SearchAddressFragment) fragmentManager.findFragmentByTag("searchAddressFragment");
        liveFragment = (LiveFragment) fragmentManager.findFragmentByTag("liveFragment");
        meFragment = (MeFragment) fragmentManager.findFragmentByTag("meFragment");

        // The drawer header holds the account row, the buy button and the settings rows llSetting1
        // to llSetting7, so every header lookup and click listener goes through headerView.
        View headerView = binding.navigationView.getHeaderView(0);
        nameText = headerView.findViewById(R.id.tvName);
        vipIcon = headerView.findViewById(R.id.tvVipType);
        buyVipIcon = headerView.findViewById(R.id.ivBuyVip);
        headerLoginContainer = headerView.findViewById(R.id.llHeadContainer);
        logoutSetting = headerView.findViewById(R.id.llSetting6);
        cancelAccountSetting = headerView.findViewById(R.id.llSetting7);

        // The activity itself handles these header clicks; onClick branches on the view id.
        headerView.findViewById(R.id.llSetting1).setOnClickListener(this);
        headerView.findViewById(R.id.llSetting2).setOnClickListener(this);
        headerView.findViewById(R.id.llSetting3).setOnClickListener(this);
        headerView.findViewById(R.id.llSetting4).setOnClickListener(this);
        headerView.findViewById(R.id.llSetting5).setOnClickListener(this);
        logoutSetting.setOnClickListener(this);
        cancelAccountSetting.setOnClickListener(this);

        headerLoginContainer.setOnClickListener(this);
        buyVipIcon.setOnClickListener(this);

        // Only onDrawerOpened does any work: it redraws the header each time the drawer opens, so
        // login state changed elsewhere shows up there.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                refreshUserInfo();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        
        // Runs after the header views are bound, which refreshUserInfo needs, and before the first
        // tab is shown.
        refreshUserInfo();
        showFragment(0);
    }
}
