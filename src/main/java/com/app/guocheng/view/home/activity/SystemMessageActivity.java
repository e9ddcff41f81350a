/*
 * Runs a full-screen notice page: it asks the presenter for a system notice and then leaves for
 * MainActivity by one of three paths. If the notice is null it leaves at once. Otherwise it shows
 * the image and starts a countdown whose label tap or end opens MainActivity. Tapping the image
 * instead opens SystemWebViewActivity with the notice's jump link, but only when the stored
 * "isUpperShelf" flag is not "0". The back key is swallowed, so these paths are the only way off
 * the page.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.SystemMessagePresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.bumptech.glide.Glide;

import java.util.Timer;

public class SystemMessageActivity extends BaseActivity<SystemMessagePresenter> implements SystemMessagePresenter.SystemMessageMvpView {


    @BindView(R.id.advert_tv)
    TextView advertTV;
    @BindView(R.id.advert_iv)
    ImageView advertIv;
    MyCountDownTimer mc;
    Timer mTimer;
    private ThirdBean thirdBeans;
    /**
     * Set when the user taps the countdown label, so the timer's onFinish does not start
     * MainActivity a second time.
     */
    private boolean isOnClick;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SystemMessagePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏幕显示
        mPresenter.getSystemNotice();

        //点击桌面图标进来的，自动关闭
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initstatusbarColor() {

        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getSystemSuccess(ThirdBean thirdBeans) {

        this.thirdBeans = thirdBeans;
        if (this.thirdBeans != null) {
            advertTV.setVisibility(View.VISIBLE);
            Glide.with(this).load(thirdBeans.getSysPic()).into(advertIv);
            startTimer();
        } else {
            Intent in = new Intent(SystemMessageActivity.this, MainActivity.class);
            startActivity(in);
            finish();
        }
    }

    private void startTimer() {
        // With 3100 ms and 1000 ms ticks the label shows 3, 2 and 1 in turn: the first tick gets
        // about 3100, and 3100 / 1000 = 3 by integer division. onFinish then shows 0. The extra
        // 100 ms keeps the first tick at 3.
        mc = new MyCountDownTimer(3100, 1000);
        mc.start();

    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // Returning true consumes the back key, so the activity cannot be left by pressing
            // back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mc != null) {
            // Cancelling stops a running countdown from reaching onFinish after destroy and
            // starting MainActivity from a dead activity.
            mc.cancel();
        }

    }

    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Any failure while updating the label is only printed, so the countdown keeps
                // running and still reaches onFinish.
                advertTV.setText(millisUntilFinished / 1000 + getResources().getString(R.string.jump));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFinish() {
            try {
                advertTV.setText("0" + getResources().getString(R.string.jump));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isOnClick) {
                Intent in = new Intent(SystemMessageActivity.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        }
    }

    @OnClick({R.id.advert_tv, R.id.advert_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advert_tv:
                isOnClick = true;
                Intent in = new Intent(SystemMessageActivity.this, MainActivity.class);
                startActivity(in);
                finish();
                break;
            case R.id.advert_iv:
                // If the flag was never stored, the default "0" applies and tapping the image does
                // nothing.
                String isUpperShelf = SPUtil.getString("isUpperShelf", "0"); //0下架 1上架
                if(isUpperShelf.equals("0")){  //如果是下架
                    return ;
                }else{
                    Intent intent = new Intent(SystemMessageActivity.this, SystemWebViewActivity.class);
                    try {
                        // Navigation happens only when a jump link exists. Any exception here,
                        // including one from reading the notice, is ignored and the page stays
                        // open.
                        if (null != thirdBeans.getJumpLink()) {
                            intent.putExtra("url", thirdBeans.getJumpLink());
                            intent.putExtra("name", "活动详情");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
