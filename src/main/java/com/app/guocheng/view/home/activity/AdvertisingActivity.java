/*
 * Runs the launch screen: on the first launch it shows three swipeable guide pages, otherwise it
 * fades in a welcome image, reveals an advert with a skip countdown after three seconds, then
 * opens MainActivity. A SharedPreferences flag picks the branch; a java.util.Timer task hands off
 * to the main-thread handler ahandler, which shows advertRL and starts MyCountDownTimer. onResume
 * can also start the countdown, and startTimer cancels any running countdown first so only one is
 * live. MainActivity is reached either from the skip text or from onFinish, guarded by isOnClick.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AdvertisingActivity extends BaseActivity {

    @BindView(R.id.welcome)
    ImageView welcome;
    @BindView(R.id.vpWelcome)
    ViewPager viewPager;

    @BindView(R.id.advert_rl)
    RelativeLayout advertRL;
    @BindView(R.id.advert_iv)
    ImageView advertIV;
    @BindView(R.id.advert_tv)
    TextView advertTV;
    //权限
    private final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int REQUEST_CODE_PERMISSIONS = 2;
    SharedPreferences preferences;
    /**
     * True when the "first" key in the "flag" preferences is absent or true; read once in
     * initEventAndData.
     */
    boolean firstFlag;
    View guideOne;
    View guideTwo;
    View guideThree;
    Timer mTimer;
    MyCountDownTimer mc;
    //标记是否是点击跳过进入app
    private boolean isOnClick;
    private Context context;

    @Override
    protected int initContentView() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences sharedPreferences = getSharedPreferences("flag", MODE_PRIVATE);
        // The default of true means a fresh install with no saved flag takes the guide branch.
        firstFlag = sharedPreferences.getBoolean("first", true);
        if (firstFlag) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The flag is cleared before the guide is shown, so the guide appears once even if the
            // user leaves part way through.
            editor.putBoolean("first", false);
            editor.apply();
            guideOne = LayoutInflater.from(this).inflate(R.layout.guide_one, null);
            guideTwo = LayoutInflater.from(this).inflate(R.layout.guide_two, null);
            guideThree = LayoutInflater.from(this).inflate(R.layout.guide_three, null);
            // No Timer is scheduled on this path and advertRL is not made visible here, but a
            // countdown started from onResume can still end in MainActivity through onFinish.
            startGuide();
        } else {
            AlphaAnimation animation = new AlphaAnimation(0.3f, 1f);
            animation.setDuration(3000);
            welcome.startAnimation(animation);
            mTimer = new Timer();
            // After 3000 ms, the same length as the fade, task posts message 0, so the advert
            // appears as the fade ends.
            mTimer.schedule(task, 3000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        }

        // 非任务根时由启动器再次打开则直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    // Cancelling the timer first stops task from posting message 0 and starting
                    // the countdown on this finishing instance.
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    private void startGuide() {
        welcome.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        List<View> list = new ArrayList<>();
        list.add(guideOne);
        list.add(guideTwo);
        list.add(guideThree);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, list);
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the user cannot leave the splash or guide before MainActivity
        // opens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.advert_tv)
    void timeEvent(View view) {
        // Set before finishing so a countdown that is still running does not open MainActivity a
        // second time in onFinish.
        isOnClick = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Created on the main thread along with the activity, so messages sent from the Timer's
     * background thread are handled on the main thread, where views may be touched. Message 0
     * reveals the advert and starts the countdown; message 1 goes straight to MainActivity.
     */
    private Handler ahandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                advertRL.setVisibility(View.VISIBLE);
                startTimer();
            } else if (msg.what == 1) {
                startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
                finish();
            }
        }
    };

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            ahandler.sendEmptyMessage(0);
        }
    };

    private void startTimer() {
        if (mc != null) {
            mc.cancel();
        }
        // 3100 ms with 1000 ms ticks: the first tick sees about 3100 and shows 3, then about 2100
        // and 1100 show 2 and 1, and onFinish shows 0.
        mc = new MyCountDownTimer(3100, 1000);
        mc.start();
    }

    /**
     * @role 广告页倒计时
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Integer division turns the remaining milliseconds into whole seconds placed
                // before the jump label text; errors are printed and ignored, so the countdown
                // still reaches onFinish.
                advertTV.setText((millisUntilFinished / 1000) + AdvertisingActivity.this.getResources()
                        .getString(R.string.jump));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            try {
                advertTV.setText("0" + AdvertisingActivity.this.getResources().getString(R.string.jump));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Skips navigation when the skip text has already opened MainActivity.
            if (!isOnClick) {
                Intent intent = new Intent(AdvertisingActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the permission dialog. Each time
        // all permissions are held it calls startTimer, which replaces the running MyCountDownTimer.
        requestMorePermissions();
    }

    private void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(mContext, PERMISSIONS,
                REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        startTimer();
                    }
                });
    }
}
