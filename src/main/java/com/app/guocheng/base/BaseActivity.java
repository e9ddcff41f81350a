/*
 * Base activity for presenter-driven screens. onCreate sets the layout, optionally registers with
 * EventBus, binds views, creates and attaches the presenter, runs subclass setup, and finally
 * registers a receiver for in-app socket broadcasts. Each broadcast is parsed into a SocketBean
 * and routed through a main-thread handler: code 1 pops a grab dialog on the current foreground
 * activity, and code 2 closes it and opens the success screen. The grab button sends a type-4 JSON
 * request through the socket service. A static flag shared by all instances stops a second grab
 * dialog from appearing while one is showing.
 */
package com.app.guocheng.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.SocketBean;
import com.app.guocheng.utils.ActivityManagerUtil;
import com.app.guocheng.utils.ButtonUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.WeiboDialogUtils;
import com.app.guocheng.view.home.activity.GradSheetSuccessActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.websocket.JWebSocketClientService;
import com.app.guocheng.widget.QiangDialogFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected Activity mContext;
    protected T mPresenter;
    private Unbinder mUnBinder;
    private Dialog dialog;
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * Static because every live BaseActivity has its own receiver and gets the same broadcast. It
     * is set once a grab dialog shows and cleared by that dialog's dismiss listener, so only the
     * first instance to handle code 1 shows a dialog.
     */
    private static boolean isShowDialog;

    /** Context.RECEIVER_NOT_EXPORTED, available from API level 33. */
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;
    /**
     * Compared against SDK_INT to choose the registerReceiver overload that accepts flags.
     */
    private static final int API_LEVEL_RECEIVER_FLAGS = 33;

    private QiangDialogFragment fragment;
    AlertDialog alertDialog;

    ImageView ivqiang, ivcancel;

    /**
     * Holds the id from the latest broadcast that had both fields. The grab button reads it at tap
     * time, so a newer broadcast changes the id that an already open dialog sends.
     */
    private String RobId;
    
    View mEmptyView ;

    /**
     * Created on the main thread with the activity, so dialog and navigation work runs there.
     * msg.what comes from the broadcast's isRob value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showGradDialog();
                    break;
                case 2:
                    // Only the instance whose alertDialog is set (the one that showed the dialog)
                    // opens the success screen; the other instances drop the message.
                    if (alertDialog == null) break;
                    disGradDialog();
                    SocketBean socketBean = (SocketBean) msg.obj;
                    Intent intent = new Intent(BaseActivity.this, GradSheetSuccessActivity.class);
                    intent.putExtra("RobId", socketBean.getRobId());
                    startActivity(intent);
                    break;
                default:
            }
        }
    };

    /**
     * The implicit action is pinned to this package so it resolves to the app's own service. From
     * Android 8.0 a foreground start is used.
     */
    protected void startLocalService() {
        Intent intent = new Intent("custom.MY_SERVICE");
        intent.setPackage(getPackageName());
        //注意 android 8.0以后调用此方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Stops the service matched by the same action and package as startLocalService.
     */
    protected void stopLocalService() {
        Intent intent = new Intent("custom.MY_SERVICE");
        intent.setPackage(getPackageName());
        stopService(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume so the manager knows the foreground screen; showGradDialog
        // reads currentActivity from it.
        ActivityManagerUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init, because ButterKnife binds views from it.
        setContentView(initContentView());
        if (isInitEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
        initstatusbarColor();
    }

    /**
     * Order matters: views are bound before the presenter and before initEventAndData, so subclass
     * setup can use them. The presenter is attached only if initPresenter assigned one.
     */
    public void init() {
        //初始化黄油刀控件绑定框架
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
        // Registered last, so no broadcast is handled before setup has finished; onDestroy
        // unregisters it without a condition.
        doRegisterReceiver();
    }

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.guocheng.content");
        // From API 33 the receiver is registered as not exported, so only broadcasts from inside
        // the app reach it; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= API_LEVEL_RECEIVER_FLAGS) {
            registerReceiver(chatMessageReceiver, filter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    /**
     * Reads the "message" extra as JSON. Only beans with both robId and isRob are forwarded to the
     * handler.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            Log.e("收到的消息", message);
            SocketBean socketBean = new Gson().fromJson(message,SocketBean.class);
            if (!TextUtils.isEmpty(socketBean.getRobId()) && !TextUtils.isEmpty(socketBean.getIsRob())) {
                Message message1 = new Message();
                RobId = socketBean.getRobId();
                // isRob becomes the handler code: for example "1" shows the grab dialog and "2"
                // opens the success screen. A non-numeric value makes parseInt throw.
                message1.what = Integer.parseInt(socketBean.getIsRob());
                message1.obj = socketBean;
                handler.sendMessage(message1);
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Teardown runs after super.onDestroy in the order EventBus, presenter, activity manager
        // entry, view bindings, then the receiver registered in init.
        super.onDestroy();
        Log.e("生命周期走了吗", "ssssssssssssssssssss");

        if (isInitEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityManagerUtil.getInstance().finishActivity(this);
        mUnBinder.unbind();
        unregisterReceiver(chatMessageReceiver);//取消注册
    }

    /**
     * @return View的LayoutID
     */
    protected abstract int initContentView();

    /**
     * 初始化presenter对象
     */
    protected abstract void initPresenter();

    /**
     * 是否初始化EventBus
     *
     * @return true：初始化 false：不初始化
     */
    protected abstract boolean isInitEventBus();

    /**
     * 初始化界面和数据 ，绑定控件的监听
     */
    protected abstract void initEventAndData();

    /**
     * 初始化沉浸式状态颜色
     */
    protected abstract void initstatusbarColor();





    /**
     * Resets the configuration to defaults on every fetch, which sets font scale to 1, so the
     * system font size setting doesn't resize layouts. The display metrics are kept.
     */
    @Override
    public Resources getResources() { //防止用户改变设置中字体大小而导致应用界面发生变化
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 弹框视图
     */
    public void showGradDialog() {
        // Blocks a new dialog while one from any instance is showing.
        if (isShowDialog) return;
        Log.e("dialog弹出情况", "showGradDialog");
        //dialog弹出
        Activity activity = ActivityManagerUtil.getInstance().currentActivity();
        if (null == activity) return;
        Log.e("dialog弹出情况", getClass().getSimpleName());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = View.inflate(this, R.layout.rejectionorder_bg_layout, null);
        builder.setView(v);
        alertDialog = builder.create();
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                alertDialog.dismiss();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        Log.e("dialog弹出情况", alertDialog.isShowing() + "");
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Screen width minus 60 pixels: for example 1080 px gives 1020. It is applied after
        // show().
        int with = (int) (getWindowWeidth() - 60);
        alertDialog.getWindow().setLayout(with, ViewGroup.LayoutParams.WRAP_CONTENT);

        ivqiang = v.findViewById(R.id.iv_qiang);
        ivcancel = v.findViewById(R.id.iv_cancel);
        ivcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disGradDialog();
            }
        });
        // Sends {robId, token, type "4"} as JSON over the socket service. If the service isn't
        // running, the tap only logs.
        ivqiang.setOnClickListener(clickedView -> {
            HashMap<String, String> param = new HashMap<>();
            param.put("robId", RobId);
            param.put("token", SPUtil.getString("token"));
            param.put("type", "4");
            String message = new Gson().toJson(param);
            if (isServiceRunning()) {
                JWebSocketClientService.sendMsg(message);
            } else {
                Log.e("Base", "service没开启");
            }
        });

        // Any dismiss, including one from disGradDialog or the cancel button, clears the flag so
        // the next broadcast can show a dialog.
        alertDialog.setOnDismissListener(dialog1 -> isShowDialog = false);


        // The flag is set only if show() actually displayed the dialog.
        if (alertDialog.isShowing()) {
            isShowDialog = true;
        }
    }

    /**
     * Also clears the reference, which handler case 2 uses to tell whether this instance owns an
     * open dialog.
     */
    public void disGradDialog() {
        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * 获取屏幕的宽度
     *
     * @return float类型
     */
    public float getWindowWeidth() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        float width = displayMetrics.widthPixels;
        return width;
    }


    /**
     * Inflated once and cached, so every caller gets the same view instance.
     */
    public View getEmptyView(){
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_empty_view, null);
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mEmptyView ;
    }


    /**
     * The first call only creates the dialog through WeiboDialogUtils; later calls show the cached
     * one.
     */
    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = WeiboDialogUtils.createLoadingDialog(this, "");
        } else {
            dialog.show();
        }
    }

    /**
     * msg is used only when the dialog is created here. Once a dialog is cached, a new msg has no
     * effect.
     */
    protected void showloadingDialog(String msg) {
        if (dialog == null) {
            dialog = WeiboDialogUtils.createLoadingDialog(this, msg);
        } else {
            dialog.show();
        }
    }

    /**
     * Closes the loading dialog only if it is showing; the reference is kept for reuse.
     */
    protected void hideIsShowingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                WeiboDialogUtils.closeDialog(dialog);
            }
        }
    }

    @Override
    public void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                WeiboDialogUtils.closeDialog(dialog);
            }
        }
    }

    public void gologin() {
        startActivity(new Intent(this, LoginActivity.class));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An ACTION_DOWN that ButtonUtils reports as a fast double click is consumed here, before
        // any view sees it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ButtonUtils.isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Looks through at most 100 running services for the socket service's fully qualified class
     * name. An empty list means not running.
     */
    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(100);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals("com.app.guocheng.websocket.JWebSocketClientService")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Implements BaseView.close by finishing the activity; the teardown happens in onDestroy.
     */
    @Override
    public void close() {
        finish();
    }
}
