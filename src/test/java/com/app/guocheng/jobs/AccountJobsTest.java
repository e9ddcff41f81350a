/*
 * Exercises the start, login and account flows end to end, with each test opening real activities
 * and driving them through clicks, typed text and key events. Requests go to the test's server
 * object, which the tests also reconfigure or read back, for example the advertised app version or
 * a user's stored field. Session state is checked through SPUtil. Asynchronous steps are awaited
 * with waitUntil and waitForToast, except where a countdown must run out and the main looper is
 * advanced by hand. ShareSDK and MobPush are driven through their test entry points to stand for
 * third-party sign-in and pushed messages.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.view.home.activity.AdvertisingActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.my.activity.BindPhoneNumActivity;
import com.app.guocheng.view.my.activity.ForgotPasswordActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.SettingActivity;
import com.app.guocheng.widget.UpdataAppDialog;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs A1-A8: start, login and account. */
public class AccountJobsTest extends JobTestBase {

    /** A1 (beyond StartTest): first run shows the guide, a later run the welcome and the advert countdown; Back rules. */
    @Test
    public void a1_guideThenAdvertAndBackRules() {
        // The first open counts as the first run, so the three-page welcome ViewPager shows; the
        // second open below no longer shows it, so the first run is remembered across activity
        // instances.
        ViewPager guide = open(AdvertisingActivity.class).findViewById(R.id.vpWelcome);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(3, guide.getAdapter().getCount());

        AdvertisingActivity splash = open(AdvertisingActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.vpWelcome).getVisibility());
        // Back pressed while the splash is still counting down must leave the activity running.
        pressBack(splash);
        assertFalse("Back is swallowed", splash.isFinishing());
        waitUntil("advert", () -> splash.findViewById(R.id.advert_rl).getVisibility() == View.VISIBLE);
        assertTrue(text(splash, R.id.advert_tv).endsWith(splash.getString(R.string.jump)));
        // 3200 ms of looper time lets the advert's countdown run out, so the splash starts
        // MainActivity without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        MainActivity main = follow(splash, MainActivity.class);

        // Exiting needs two presses: the first Back only shows the toast.
        pressBack(main);
        assertTrue(ShadowToast.showedToast("再次点击退出应用程序"));
        assertFalse(main.isFinishing());
        // Resetting ShadowToast makes the next showedToast check see only a toast raised by the
        // next press.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        pressBack(main); // after 3 s the first press is forgotten: asked again (a second press in time calls System.exit)
        assertTrue(ShadowToast.showedToast("再次点击退出应用程序"));
        // Idling past the window again means no press is still pending when the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    }

    /** A2: Settings' update row shows the dialog for another version (forced: no cancel), else says it is the newest. */
    @Test
    public void a2_updateCheckInSettings() {
        SettingActivity settings = open(SettingActivity.class);
        // Version 9.9.9 with flag Y makes the server report a newer, forced update; a forced
        // update shows up as the hidden cancel button.
        server.setAppVersion("9.9.9", "Y");
        click(settings, R.id.update);
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdataAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.update_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.update).performClick();
        // The update button hands the server's download page to a browser through an ACTION_VIEW
        // intent instead of downloading inside the app.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/h5/download"));

        // Reporting the app's own version with flag N takes the no-update path, which ends in the
        // toast.
        server.setAppVersion(SystemUtil.getAppVersionName(), "N");
        click(settings, R.id.update);
        waitForToast("已经是最新版本");
    }

    /** A3: logged out, the Me tab's 401 opens LoginActivity; a wrong password is refused, the right one logs in. */
    @Test
    public void a3_passwordLoginFromMeTab() {
        MainActivity main = open(MainActivity.class);
        // Index 3 is the Me tab; without a session its request is answered 401, which the app
        // turns into the re-login toast and a LoginActivity.
        main.setNavigationCurrentItem(3);
        waitForToast("请重新登录");
        LoginActivity login = follow(main, LoginActivity.class);
        type(login, R.id.login_phone, PHONE);
        // 654321 is a wrong password for PHONE, so the server refuses it and the login flag stays
        // unset.
        type(login, R.id.login_password, "654321");
        click(login, R.id.login_button);
        waitForToast("手机号或密码错误");
        assertFalse(SPUtil.getBoolean("login", false));

        type(login, R.id.login_password, PASSWORD);
        click(login, R.id.login_button);
        waitUntil("logged in", login::isFinishing);
        assertTrue(SPUtil.getBoolean("login", false));
        assertEquals(PHONE, SPUtil.getString("phone"));
        // A one-element array lets the callback lambda store the id that MobPush delivers later.
        String[] regId = new String[1];
        MobPush.getRegistrationId(id -> regId[0] = id);
        // The server must hold the same registration id for this user, so the app has to upload it
        // after logging in.
        waitUntil("push id sent", () -> regId[0].equals(server.userField(PHONE, "regId")));
        // main is still alive behind LoginActivity and must refresh the Me tab without being
        // reopened.
        waitUntil("Me tab reloads on LOGINSUCCESS", () -> "小果".equals(text(main, R.id.tv_me_name)));
    }

    /** A3: log in with an SMS code instead of the password. */
    @Test
    public void a3_smsCodeLogin() {
        LoginActivity login = open(LoginActivity.class);
        // Switching to SMS mode shows the code field and hides the password field, as the next two
        // checks assert.
        click(login, R.id.login_switch);
        assertEquals(View.VISIBLE, login.findViewById(R.id.real_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_password).getVisibility());
        type(login, R.id.login_phone, PHONE);
        // smsCode is given the get-code button and the phone number, and its result is typed as
        // the code.
        type(login, R.id.login_code, smsCode(login, R.id.login_getcode, PHONE));
        click(login, R.id.login_button);
        waitUntil("logged in", login::isFinishing);
        assertTrue(SPUtil.getString("token").length() > 0);
        assertEquals(PHONE, SPUtil.getString("phone"));
    }

    /** A3's checks: empty fields are refused before any request, a wrong code by the server. */
    @Test
    public void loginFormRefusesMissingFieldsAndWrongCode() {
        LoginActivity login = open(LoginActivity.class);
        // The checks are met in order: phone first, then password, and in code mode the code.
        click(login, R.id.login_button);
        waitForToast("请输入手机号");
        type(login, R.id.login_phone, PHONE);
        click(login, R.id.login_button);
        waitForToast("请输入密码");
        click(login, R.id.login_switch);
        click(login, R.id.login_button);
        waitForToast("请输入验证码");
        // With the phone cleared, the get-code button refuses before any code is sent.
        type(login, R.id.login_phone, "");
        click(login, R.id.login_getcode);
        waitForToast("请输入正确的手机号");
        type(login, R.id.login_phone, PHONE);
        // 000000 passes the client-side checks, so only the server can refuse it.
        type(login, R.id.login_code, "000000");
        click(login, R.id.login_button);
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        assertFalse(SPUtil.getBoolean("login", false));
    }

    /** A4: a first QQ login is answered 1002 and goes on to bind a phone number. */
    @Test
    public void a4_firstQqLoginAsksForPhone() {
        // signInForTest makes the next QQ authorisation return this account map.
        ShareSDK.signInForTest(QQ.NAME, account("qq-open-1"));
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_qq);
        follow(login, BindPhoneNumActivity.class);
        assertTrue(login.isFinishing());
        // The third-party id is kept in SPUtil in the form the assertion shows, while the login
        // flag stays false until a phone is bound.
        assertEquals("2:qq-open-1", SPUtil.getString("id"));
        assertFalse(SPUtil.getBoolean("login", false));
    }

    /** A5: after a first WeChat login the phone is bound with an SMS code; the next WeChat login goes straight in. */
    @Test
    public void a5_bindPhoneAfterFirstWechatLogin() {
        ShareSDK.signInForTest(Wechat.NAME, account("wx-open-1"));
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_weixin);
        BindPhoneNumActivity bind = follow(login, BindPhoneNumActivity.class);
        type(bind, R.id.bind_phone, PHONE);
        // Binding without a code is refused on the client before any request.
        click(bind, R.id.bind_phonenum);
        waitForToast("请输入验证码");
        type(bind, R.id.bindphone_code, smsCode(bind, R.id.bindphone_getcode, PHONE));
        click(bind, R.id.bind_phonenum);
        waitUntil("bound", bind::isFinishing);
        assertTrue(SPUtil.getBoolean("login", false));
        // The server now lists the WeChat open id among this user's third-party bindings.
        assertTrue(server.userField(PHONE, "thirds").contains("wx-open-1"));
        // the bind screen's user-info and push-id requests finish before the session is cleared
        waitUntil("bind requests answered", () -> SPUtil.getString("level") != null
                && !server.userField(PHONE, "regId").isEmpty());

        // Clearing SPUtil drops only the local session; the server keeps the binding, so the
        // second WeChat login is recognised.
        SPUtil.CLEAR();
        LoginActivity again = open(LoginActivity.class);
        click(again, R.id.login_weixin);
        waitUntil("logged in", again::isFinishing);
        assertTrue(SPUtil.getBoolean("login", false));
        // No started activity means the second login did not go to BindPhoneNumActivity again.
        assertNull("no second binding", shadowOf(again).getNextStartedActivity());
    }

    /** A6: reset the password with an SMS code, then log in with the new one. */
    @Test
    public void a6_resetPasswordThenLogIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forgot);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.forgot_phone, PHONE);
        type(forgot, R.id.forgot_code, smsCode(forgot, R.id.forgot_getcode, PHONE));
        // A valid code alone is not enough; the new password is checked before any request is
        // sent.
        click(forgot, R.id.forgot_confirm);
        waitForToast("请输入密码");
        type(forgot, R.id.forgot_passwords, "abc888");
        click(forgot, R.id.forgot_confirm);
        // A successful reset leaves for LoginActivity, where the new password must now work.
        LoginActivity again = follow(forgot, LoginActivity.class);
        type(again, R.id.login_phone, PHONE);
        type(again, R.id.login_password, "abc888");
        click(again, R.id.login_button);
        waitUntil("logged in with the new password", again::isFinishing);
        assertTrue(SPUtil.getBoolean("login", false));
    }

    /** A7: Me tab gear -> Settings -> log out: the session is cleared and LoginActivity shown. */
    @Test
    public void a7_logoutFromSettings() {
        // Logging in before MainActivity opens lets the Me tab load the user instead of answering
        // 401.
        login();
        MainActivity main = open(MainActivity.class);
        main.setNavigationCurrentItem(3);
        waitUntil("Me tab", () -> "小果".equals(text(main, R.id.tv_me_name)));
        click(main, R.id.iv_setting);
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings, R.id.quick_login);
        follow(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        // The token is removed outright, so getString returns null rather than an empty string.
        assertNull(SPUtil.getString("token"));
        assertFalse(SPUtil.getBoolean("login", false));
    }

    /** A8: a pushed notification reaches BaseApplication's receiver and is shown through CustomNotification. */
    @Test
    public void a8_pushNotificationShown() {
        // System.out is swapped for a buffer because the receiver's printed line is the only trace
        // checked; the finally restores it even if delivery throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            MobPush.deliverForTest(new MobPushNotifyMessage("m1", "额度提升", "您的额度已提升"), false);
            // Idling the main looper lets the receiver's work on that thread finish before the
            // notification manager is inspected.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("Callback Data:Message Receive:"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("额度提升", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("您的额度已提升", shadowOf(shown.get(0)).getContentText().toString());
        // Tapping the notification reopens the app at AdvertisingActivity, the same entry screen
        // the launcher uses.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(AdvertisingActivity.class.getName(), tap.getComponent().getClassName());
    }

    /**
     * Builds the account map that signInForTest hands back, with the nickname derived from the
     * open id.
     */
    private static HashMap<String, Object> account(String openId) {
        HashMap<String, Object> a = new HashMap<>();
        a.put("openid", openId);
        a.put("nickname", "用户" + openId);
        return a;
    }

    /**
     * A full key press needs both the down and the up event; the idle then runs whatever the
     * handlers posted, such as the toast.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
