/*
 * Hosts the app's four main tabs as fragments inside the `R.id.tb` container and drives them from
 * a bottom navigation bar. At start `initEventAndData` may ask the presenter for an update, then
 * shows the home tab, builds the bar, starts the websocket service if it is absent and registers a
 * screen-state receiver. `onDestroy` unregisters that receiver. Switching tabs goes through
 * `setFragments`, which keeps one instance per tab and only hides and shows them. The static
 * `enableExit` flag is shared between `onKeyDown` and `MyHandler` to build the
 * press-back-twice-to-exit window.
 */
package com.app.guocheng.view.home.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UpdateAppBean;
import com.app.guocheng.presenter.home.MainPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.view.friend.fragment.CircleFragment;
import com.app.guocheng.view.home.fragment.HomeFragment;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.fragment.MeFragment;
import com.app.guocheng.view.news.fragment.NewsFragment;
import com.app.guocheng.widget.UpdataAppDialog;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import java.util.List;

/**
 * 描述：主页
 */

public class MainActivity extends BaseActivity<MainPresenter> implements MainPresenter.MainMvpView {

    /**
     * These tags let `setFragments` find fragments the `FragmentManager` restored after
     * recreation, so it reuses them instead of adding a second copy.
     */
    public static final String KEY_HOME_FRAGMENT = "home_fragment";
    public static final String KEY_NEWS_FRAGMENT = "news_fragment";
    public static final String KEY_CIRCLE_FRAGMENT = "circle_fragment";
    public static final String KEY_ME_FRAGMENT = "me_fragment";

    @BindView(R.id.bottomNavigationView)
    BottomNavigationBar bottomNavigation;
    @BindView(R.id.tb)
    FrameLayout frameLayout;

    /**
     * Static so the static `MyHandler` can reset it; it is true only during the 3-second window
     * after the first back press.
     */
    private static boolean enableExit;
    private Fragment currentFragmetn;

    private HomeFragment fg_home;
    private CircleFragment fg_circle;
    private NewsFragment fg_news;
    private MeFragment fg_me;
    private int currentPosition;
    /**
     * Index equals tab position and `FRAGMENT_TAGS` index: 0 home, 1 news, 2 circle, 3 me, the
     * same order as the items added to the bottom bar.
     */
    private Fragment[] fragments = new Fragment[]{new HomeFragment(), new NewsFragment(), new CircleFragment(), new MeFragment()};
    private static final String[] FRAGMENT_TAGS = new String[]{KEY_HOME_FRAGMENT, KEY_NEWS_FRAGMENT, KEY_CIRCLE_FRAGMENT, KEY_ME_FRAGMENT};

    /**
     * Registered in `RegisterScreen` during `initEventAndData` and unregistered in `onDestroy`.
     */
    BootCompletedReceiver receiver;
    UpdataAppDialog updataAppDialog;

    boolean islogin;
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initContentView();
    }

    @Override
    protected void initEventAndData() {
        // Read once at setup; `switchFragment` checks the stored login flag again on each call
        // instead of using this field.
        islogin = SPUtil.getBoolean("login", false);
        String isUpperShelf = SPUtil.getString("isUpperShelf", "0");
        // The update check runs only when the stored `isUpperShelf` flag is "1"; when the flag was
        // never stored it defaults to "0" and the check is skipped.
        if (isUpperShelf.equals("1")) {
            mPresenter.getUpdate("2");
        }
        // Shows the home tab before the bar exists, matching the bar's
        // `setFirstSelectedPosition(0)`.
        setFragments(0);
        initBottomNavigationBar();
        if (!isServiceRunning()) {
            startLocalService();
        }
        RegisterScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private void initBottomNavigationBar() {
        // Items must stay in the same order as the `fragments` array, because the tab position is
        // used as an index into it.
        bottomNavigation.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.colorPrimary).setInActiveColor(R.color.bar_color)
                .addItem(new BottomNavigationItem
                        (R.drawable.blue_home, "首页").setInactiveIconResource(R.drawable.blue_unselectedhome))
                .addItem(new BottomNavigationItem
                        (R.drawable.jinrongketang_lan, "金融资讯").setInactiveIconResource(R.drawable.jinrongketang_hui))
                .addItem(new BottomNavigationItem
                        (R.drawable.blue_quanzi, "圈子").setInactiveIconResource(R.drawable.blue_unselectedquanzi))
                .addItem(new BottomNavigationItem
                        (R.drawable.blue_my, "我的").setInactiveIconResource(R.drawable.blue_unselectedmy))
                .setBarBackgroundColor(R.color.white).setFirstSelectedPosition(0).initialise();
        //底部tab的监听事件
        bottomNavigation.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                setFragments(position);
                switch (position) {
                    case 0:
                        StatusBarUtils.SystemColor(MainActivity.this);
                        break;
                    case 1:
                        StatusBarUtils.whiteColor(MainActivity.this);
                        break;
                    case 2:
                        StatusBarUtils.SystemColor(MainActivity.this);
                        break;
                    case 3:
                        StatusBarUtils.MycenterColor(MainActivity.this);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting reruns the same hide/show transaction, which leaves the same
                // fragment visible.
                setFragments(position);
            }
        });

    }

    /**
     * Replaces the container with a new fragment instance instead of reusing the cached ones. For
     * tab 3 without a stored login it opens `LoginActivity` and returns before committing, so the
     * visible fragment stays unchanged.
     */
    public void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.replace(R.id.tb, HomeFragment.newInstance());
                break;
            case 1:
                transaction.replace(R.id.tb, NewsFragment.newInstance());
                break;
            case 2:
                transaction.replace(R.id.tb, CircleFragment.newInstance());
                break;
            case 3:
                if (!SPUtil.getBoolean("login", false)) {
                    Intent intent1 = new Intent(this, LoginActivity.class);
                    startActivity(intent1);
                    return;
                }
                transaction.replace(R.id.tb, MeFragment.newInstance());
                break;
        }
        transaction.commit();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.SystemColor(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press sets `enableExit`, shows a toast and posts message 0 with a 3000 ms
        // delay to clear the flag. A second press within that time removes the stored "adcode",
        // finishes the activity and ends the process. Returning true stops the default back
        // handling in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!enableExit) {
                enableExit = true;
                Toast.makeText(this, "再次点击退出应用程序", Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                SPUtil.removeString("adcode");
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setNavigationCurrentItem(int position) {
        // Lets other screens change the selected bottom tab from code.
        bottomNavigation.selectTab(position);
    }

    @Override
    public void getUpdateSuccess(UpdateAppBean bean) {
        // Compares two strings: the server's version code and the local version name. Any
        // difference, not only a newer server value, opens the dialog. For example "1.0" against
        // "1.1" shows it, and equal strings skip it.
        String versionCode = bean.getVersionCode();
        String versionName = String.valueOf(SystemUtil.getAppVersionName());
        Log.e("版本", versionName);
        if (!versionName.equals(versionCode)) {
            showUpdateDialog(bean.getUpdateDescri(), bean.getForceFlag(), bean.getUpdateUrl());
        }
    }

    private void showUpdateDialog(String updateDescri, String forceFlag, final String loadurl) {
        updataAppDialog = new UpdataAppDialog(MainActivity.this, new UpdataAppDialog.Callback() {
            @Override
            public void callback(int type) {
                // Callback type 0 only dismisses the dialog; type 1 opens the download URL and
                // then dismisses it.
                switch (type) {
                    case 0:
                        updataAppDialog.dismiss();
                        break;
                    case 1:
                        downloadByManager(loadurl);
                        updataAppDialog.dismiss();
                        break;
                }
            }
        });
        updataAppDialog.setTvContent(updateDescri);
        // `cancela` is true only when the force flag is "Y"; "N" and any other value leave it
        // false before it goes to `hidecancel`.
        boolean cancela = false;
        if (forceFlag.equals("Y")) {
            cancela = true;
        } else if (forceFlag.equals("N")) {
            cancela = false;
        }
        updataAppDialog.hidecancel(cancela);
        // Back presses and outside touches cannot close the dialog, so it closes only through its
        // own callback.
        updataAppDialog.setCancelable(false);
        updataAppDialog.setCanceledOnTouchOutside(false);
        updataAppDialog.show();
    }

    private void downloadByManager(String loadurl) {
        // Hands the URL to any browsable activity that can view it, rather than downloading inside
        // the app.
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(loadurl));
        startActivity(intent);
    }
    /**
     * In one transaction this first swaps in any fragment restored under its tag, then hides every
     * added fragment, then shows or adds the selected one. For example, position 2 on a first
     * launch with home already added hides home and adds the circle fragment with its tag.
     * `commitAllowingStateLoss` avoids the exception a plain commit throws after state has been
     * saved.
     */
    private void setFragments(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAGS[i]);
            if (restored != null) {
                fragments[i] = restored;
            }
            Fragment fragment = fragments[i];
            // The selected fragment is also hidden here, but its `show` comes later in the same
            // transaction and so takes effect.
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.tb, fragment, FRAGMENT_TAGS[i]);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }


    @Override
    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most 100 running services for the websocket client service's class name.
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
            if ("com.app.guocheng.websocket.JWebSocketClientService".equals(serviceInfo.service.getClassName())){
                return true;
            }
        }
        return false;
    }

    private void RegisterScreen() {
        // Registered at run time for screen on, screen off and user present.
        receiver = new BootCompletedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(receiver, filter);
    }

    private class BootCompletedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_BOOT_COMPLETED:
                    Log.e("TAG", "手机开机了" );
                    break;
                case Intent.ACTION_SHUTDOWN:
                    Log.e("TAG", "手机关机了" );
                    break;
                // On screen on or unlock the service is started again if it is not running; the
                // other actions are only logged.
                case Intent.ACTION_SCREEN_ON:
                    Log.e("TAG", "亮屏" );
                    if (!isServiceRunning()) {
                        startLocalService();
                    }
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    Log.e("TAG", "息屏");
                    break;
                case Intent.ACTION_USER_PRESENT:
                    Log.e("TAG", "手机解锁");
                    if (!isServiceRunning()) {
                        startLocalService();
                    }
                    break;
            }
        }
    }

    /**
     * Hides whichever of the four fragment fields are non-null, all in one transaction.
     */
    public void hideAllFragement() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.fg_home != null) {
            transaction.hide(this.fg_home);
        }
        if (this.fg_circle != null) {
            transaction.hide(this.fg_circle);
        }
        if (this.fg_news != null) {
            transaction.hide(this.fg_news);
        }
        if (this.fg_me != null) {
            transaction.hide(this.fg_me);
        }
        transaction.commit();
    }

    /**
     * Ignores null and the fragment already current. Otherwise it adds the fragment if needed and
     * shows it, then hides the previous one in a separate transaction before recording the new
     * current fragment.
     */
    private void ShowFragment(Fragment fragement) {
        if (null == fragement) {
            return;
        }
        if (null != currentFragmetn && currentFragmetn == fragement) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragement.isAdded()) {
            transaction.add(R.id.tb, fragement);
        }
        transaction.show(fragement);
        transaction.commit();
        hideLastFragment(currentFragmetn);
        currentFragmetn = fragement;
    }

    public void hideLastFragment(Fragment lastFragement) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null != lastFragement) {
            transaction.hide(lastFragement);
        }
        transaction.commit();
    }

    /**
     * As a static nested class it holds no reference to the activity; it only clears the static
     * exit flag when message 0 arrives.
     */
    private static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                enableExit = false;
            }
        }
    }
}
