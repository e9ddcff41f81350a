/*
 * Home screen for graduate order grabbing. On start it asks GradSheetHomePresenter for the grab
 * status and the grab history, and sends a type 10 websocket message. getGeadSheetSucess then does
 * one of three things: shows a blocking dialog when the profile is incomplete, enables grabbing
 * with a stored robId and an RxJava countdown, or disables grabbing and zeroes the time labels.
 * Tapping grab sends a type 3 message with robId and opens GradSheetActivity with the same id.
 * EventBus events and onRestart reload the status, and onDestroy stops the history scroller and
 * disposes the countdown.
 */
package com.app.guocheng.view.home.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.GradSheetHomePresenter;
import com.app.guocheng.utils.DateUtils;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.GradOrderAdapter;
import com.app.guocheng.view.my.activity.EmploymentInformationActivity;
import com.app.guocheng.websocket.JWebSocketClientService;
import com.app.guocheng.widget.AutoPollRecycleview;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.ToolbarGC;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 毕业生接单首页
 */

public class GradSheetHomeActivity extends BaseActivity<GradSheetHomePresenter> implements GradSheetHomePresenter.GradSheetHomeMvpView {
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_order)
    AutoPollRecycleview rvOrder;
    private List<GradBean> mlist = new ArrayList<>();
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.qiandan)
    RelativeLayout qiandan;
    @BindView(R.id.shuaidan)
    RelativeLayout shuaidan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Subscription of the running countdown; it is disposed before a new countdown starts and in
     * onDestroy, so an old ticker does not keep writing tvTime.
     */
    private Disposable mDisposable;
    /**
     * 订单id
     */
    private String robId = "0";
    /**
     * A value of "0" means the work-profile data is incomplete.
     */
    private String bPerfectFlag;
    /**
     * Remaining time in seconds from the last status response; the countdown runs this many ticks.
     */
    private long Daojishitime;
    /**
     * Created on first need and reused by later status responses.
     */
    ConfirmDialog confirmDialog;
    GradOrderAdapter adapter;
    private String name;

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GradSheetHomePresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_grad_sheet_home;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        // The toolbar title comes from the "name" extra, and the calendar button opens
        // GradHistoryActivity.
        name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        toolbar.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View v) {
                startActivity(new Intent(GradSheetHomeActivity.this, GradHistoryActivity.class));
            }
        });
        // Both requests go out together; their answers arrive in getGeadSheetSucess and
        // getGradHistorySuccess.
        mPresenter.getGradSheetdata();
        mPresenter.getGradSheetHistory();
        // The same type 10 message with robId "0" that GradSheetActivity sends on its own start.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("robId", "0");
        map1.put("token", SPUtil.getString("token"));
        map1.put("type", "10");
        String gradSheetHOme = new Gson().toJson(map1);
        if (isServiceRunning()) {
            JWebSocketClientService.sendMsg(gradSheetHOme);
        } else {
            Log.e("Base", "service没开启");
            startLocalService();
            JWebSocketClientService.sendMsg(gradSheetHOme);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // EMPLOYMENTSUCCESS reloads only the status, LOGINSUCCESS reloads both status and history,
        // and other tags are ignored.
        if (event.getmIntTag() == Event.EventTag.EMPLOYMENTSUCCESS.getValue()
            ) {//完善个人信息成功
            mPresenter.getGradSheetdata();
        } else if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {//重新登录成功
            mPresenter.getGradSheetdata();
            mPresenter.getGradSheetHistory();
        }
    }

    @OnClick({R.id.qiandan, R.id.shuaidan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qiandan://抢单
                // Sends a type 3 message with the current robId, then opens the card screen with
                // the same id without waiting for any reply.
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("robId", robId);
                map2.put("token", SPUtil.getString("token"));
                map2.put("type", "3");
                String gradsheetOrder = new Gson().toJson(map2);
                if (isServiceRunning()) {
                    JWebSocketClientService.sendMsg(gradsheetOrder);
                } else {
                    startLocalService();
                    JWebSocketClientService.sendMsg(gradsheetOrder);
                }
                Intent intent = new Intent(this, GradSheetActivity.class);
                intent.putExtra("robId", robId);
                startActivity(intent);
                break;
            case R.id.shuaidan://甩单
                startActivity(new Intent(this, RejectionOrderActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the history auto-scroll and the countdown so that neither keeps running after the
        // screen is gone.
        if (rvOrder != null) {
            rvOrder.stop();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void getGeadSheetSucess(ThirdBean entity) {
        bPerfectFlag = entity.getbPerfectFlag();
        // On "0" nothing else is filled in; only the dialog appears.
        if (bPerfectFlag.equals("0")) {               //未完成个人从业信息资料
            showdeleteDialog();
            return;
        }
        // robFlag "0" shows the next-grab time, starts the countdown if timeStamp is positive,
        // stores robId and enables the button. Any other value disables the button and zeroes both
        // time labels.
        if (entity.getRobFlag().equals("0")) {//         可抢单
            tvTiem.setText(DateUtils.getDistanceTimeToHM(entity.getBeginTime()));///距离下一次可抢单时间
            // timeStamp is parsed as seconds; a non-numeric value throws NumberFormatException
            // here.
            Daojishitime = Long.parseLong(entity.getTimeStamp());///毕业生毕业剩余时间 单位 秒
            // String.valueOf of a long is never empty, so in effect only timeStamp > 0 decides.
            // For example, "90" disposes any running countdown and starts a 90-second one, while
            // "0" leaves tvTime unchanged.
            if (!TextUtils.isEmpty(String.valueOf(Daojishitime)) && Long.parseLong(entity.getTimeStamp()) > 0) {
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                daojishi(Daojishitime);///剩余锁单时间
            }
            robId = entity.getRobId();///抢单id
            qiandan.setEnabled(true);
        } else {
            qiandan.setEnabled(false);
            tvTiem.setText("00-00 00:00");
            tvTime.setText("00天00小时00分00秒");
        }
        // Set in both the grabbable and the non-grabbable branch, but not when the profile is
        // incomplete.
        tvCount.setText(entity.getCusTotalNum() + "个");        ///可抢单数量

    }

    private void showdeleteDialog() {
        // Built once; later calls just show the existing dialog again.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int which) {
                    // which 1 opens the profile form and keeps this screen, while which 0 closes
                    // both the dialog and this screen.
                    if (which == 1) {
                        startActivity(new Intent(GradSheetHomeActivity.this, EmploymentInformationActivity.class));
                        dialog.dismiss();
                    } else if (which == 0) {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("去完善");
            confirmDialog.setContent("需要完善个人从业信息资料，才能抢单甩单");
            // Neither cancelable nor closed by outside touches, so the user has to pick a button
            // or press back.
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Back on its first press (repeat count 0) closes the dialog and the activity;
                    // returning false does not consume the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        confirmDialog.dismiss();
                        finish();
                    }
                    return false;
                }
            });

        }
        confirmDialog.show();
    }

    @Override
    public void getGradSheetNoOrder() {//不可抢单
        qiandan.setEnabled(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the card screen or the profile form,
        // reloads only the grab status, not the history.
        if (mPresenter != null) {
            mPresenter.getGradSheetdata();
        }
    }

    /**
     * 抢单历史
     */
    @Override
    public void getGradHistorySuccess(GradEntity entity) {
        // An empty or missing list leaves the scroller as it was; otherwise a new adapter replaces
        // any earlier one and auto-scrolling starts.
        mlist = entity.getList();
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        adapter = new GradOrderAdapter(this, mlist);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(manager);
        rvOrder.setAdapter(adapter);
        rvOrder.start();
        adapter.notifyDataSetChanged();
    }

    /**
     * A second countdown built on CountDownTimer that is started and cancelled only through
     * timerStart and timerCancel. Every 1000 ms it writes DateUtils.longToStringTime of the
     * remaining value into tvTime.
     */
    private CountDownTimer timer = new CountDownTimer(Daojishitime * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // tvTime becomes null when the view binding is unbound, so ticks that arrive after
            // that are ignored.
            if (tvTime != null) tvTime.setText(DateUtils.longToStringTime(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            if (tvTime != null) {
                tvTime.setText("00天00小时00分00秒");
            }
        }
    };

    private void daojishi(long time) {
        // Emits at 0 s and then once per second; take(time) limits it to time items, and map turns
        // tick n into time - n. For time 3 the label shows 3, 2 and 1, and then onComplete writes
        // the zero text.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //设置循环次数为 总时间
                .take(time)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        //每执行一次代表每个1秒,秒-1  总时间t秒,每次执行减1 最后变成 0秒
                        return time - aLong;
                    }
                })
                //在 UI 线程 监听回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that the next status response and onDestroy can stop this
                        // countdown.
                        mDisposable = d;

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (tvTime != null && aLong != null) tvTime.setText(DateUtils.longToStringTime(aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (tvTime != null) {
                            tvTime.setText("00天00小时00分00秒");
                        }
                    }
                });
    }

    /**
     * 判断Service是否开启
     */
    @Override
    public boolean isServiceRunning() {
        // Scans up to 100 running services for JWebSocketClientService by class name and returns
        // true on the first match.
        ActivityManager manager = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(100)) {
            if ("com.app.guocheng.websocket.JWebSocketClientService".equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void timerCancel() {
        timer.cancel();
    }

    public void timerStart() {
        timer.start();
    }
}
