/*
 * Application entry point that sets up the third-party SDKs before any activity runs.
 * attachBaseContext installs MultiDex first, so classes in secondary dex files can load before
 * onCreate uses them. onCreate configures the stats service, stores the singleton returned by
 * getInstance, then sets up push, crash reporting and the web view core. It also registers a push
 * receiver and installs activity lifecycle callbacks. Push notification events are forwarded as
 * message code 1 to a handler that only prints them.
 */
package com.app.guocheng.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.app.guocheng.MobPush.CustomNotification;
import com.baidu.mobstat.StatService;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application is created.
     */
    private static BaseApplication instance;

    public static synchronized BaseApplication getInstance(){
        return instance;
    }
    private Activity lastAct;
    /**
     * Assigned at the end of initmob; the notification callbacks of the push receiver post to it.
     */
    private Handler handler ;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        // The stats service is configured and its automatic page tracing started before
        // super.onCreate.
        StatService.setDebugOn(false);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);

        StatService.setDebugOn(false);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);
        super.onCreate();

        // Stored before the SDK calls that take it, and before subscribers read it through
        // getInstance.
        instance = this;
        MobSDK.init(instance);
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {}
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is "+ b);
            }
        };
        // Web view core setup reports back asynchronously; the callback only logs whether the view
        // layer loaded.
        QbSdk.initX5Environment(getApplicationContext(),cb);

        initmob();

        //自定义通知
        MobPush.setTailorNotification(CustomNotification.class);

        // Every callback method is empty, so registering them has no effect on activities.
        initActivityLifecycleCallbacks();
    }

    private void initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    private void initmob() {
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                //展示接收到的自定义消息
                System.out.println("接收自定义消息(onCustomMessageReceive:" + message.toString());
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                //展示接收到的通知消息
                System.out.println("接收通知消息MobPush onNotifyMessageReceive:" + message.toString());
                // Both notification callbacks post what = 1 with a prefixed text, so the handler
                // tells them apart only by that prefix.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "Message Receive:" + message.toString();
                handler.sendMessage(msg);
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                //展示点击的通知消息
                System.out.println("MobPush onNotifyMessageOpenedReceive:" + message.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "Click Message:" + message.toString();
                handler.sendMessage(msg);
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                //展示tag操作结果
                System.out.println("onTagsCallback:" + operation + "  " + errorCode);
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                //展示alias操作结果
                System.out.println("onAliasCallback:" + alias + "  " + operation + "  " + errorCode);
            }
        });

        // Bound to the main looper, because onCreate runs on the main thread. Returning false lets
        // Handler.handleMessage run afterwards, and it does nothing here.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    System.out.println("Callback Data:" + msg.obj);
                }
                return false;
            }
        });
    }
}
