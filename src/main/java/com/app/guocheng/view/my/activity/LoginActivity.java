/*
 * Collects the phone number and either an MD5-hashed password or an SMS code and sends them to
 * LoginPresenter, or takes WeChat or QQ authorization data and sends that instead. The presenter
 * answers through the view callbacks: both login kinds meet in loginSuccess, which stores the
 * session, binds the push registration id and asks for the user's base info, and only that last
 * answer closes the screen. A third-party account with no phone yet is answered by
 * getFirstLoginSuccess. The codeLogin flag decides which input is shown and which key goes into
 * the phone login request.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.presenter.my.LoginPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.MD5Utils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.TimeCount;
import com.app.guocheng.widget.ToolbarGC;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: phone with password or SMS code, or WeChat / QQ. A first third-party login goes on to
 * BindPhoneNumActivity. On success the token and login flag are stored, the push id is sent and,
 * once the user's base info is in, LOGINSUCCESS is posted and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginPresenter.LoginMvpView {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.real_code)
    LinearLayout realCode;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_getcode)
    Button loginGetcode;
    @BindView(R.id.login_switch)
    TextView loginSwitch;
    /** false: password login, true: SMS code login. */
    boolean codeLogin;

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        // The screen only posts events through EventBus and never receives them, so it returns
        // false here.
        return false;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setTitle("登录");
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.login_getcode, R.id.login_switch, R.id.tv_forgot, R.id.login_button, R.id.login_weixin, R.id.login_qq})
    public void onViewClicked(View view) {
        // The phone text is read once for every click, even for buttons that never use it.
        String phone = loginPhone.getText().toString();
        switch (view.getId()) {
            case R.id.login_getcode:
                // Only emptiness is checked; the number's format is not validated before the code
                // request.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.shortShow("请输入正确的手机号");
                } else {
                    mPresenter.getcode(phone);
                }
                break;
            case R.id.login_switch:
                // Each tap flips the mode and swaps the visible input, so the visible field always
                // matches the key sent at login.
                codeLogin = !codeLogin;
                loginPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                realCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                loginSwitch.setText(codeLogin ? "密码登录" : "验证码登录");
                break;
            case R.id.tv_forgot:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.login_button:
                // Both inputs are read whatever the mode; only the one that belongs to codeLogin
                // is checked and sent, and the hidden one is ignored even if it holds text.
                String password = loginPassword.getText().toString();
                String code = loginCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.shortShow("请输入手机号");
                    return;
                }
                // The request always holds phoneNum plus exactly one of vCode or password.
                HashMap<String, String> map = new HashMap<>();
                map.put("phoneNum", phone);
                if (codeLogin) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.shortShow("请输入验证码");
                        return;
                    }
                    map.put("vCode", code);
                } else {
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.shortShow("请输入密码");
                        return;
                    }
                    // Only the 32-character MD5 form from MD5Utils goes into the request; the
                    // typed password is never put in the map.
                    map.put("password", MD5Utils.parseStrToMd5L32(password));
                }
                mPresenter.phonelogin(map);
                break;
            case R.id.login_weixin:
                // The loginType string tells the server the platform: "1" for WeChat, "2" for QQ.
                thirdLogin(ShareSDK.getPlatform(Wechat.NAME), "1");
                break;
            case R.id.login_qq:
                thirdLogin(ShareSDK.getPlatform(QQ.NAME), "2");
                break;
        }
    }

    /** Same authorization as SettingActivity's binding: the exported auth data goes to loginThird. */
    private void thirdLogin(Platform platform, final String loginType) {
        // Any stored authorization is removed first, so every third-party login asks the user to
        // authorize again and yields fresh data.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        ShareSDK.setActivity(this);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                HashMap<String, String> params = new HashMap<>();
                params.put("loginType", loginType);
                // The platform's whole stored auth record, exported as one string, is what the
                // server receives under json.
                params.put("json", platform.getDb().exportData());
                mPresenter.login(params);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failure and cancel make no presenter call and show nothing, so the screen simply
                // stays open.
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.SSOSetting(false);
        // Starts the authorization; the listener set above receives its result.
        platform.showUser(null);
    }

    private void loginSuccess(String token, String alias) {
        // The token and the login flag are written before the push binding and the user-info
        // request start.
        SPUtil.putString("token", token);
        SPUtil.putBoolean("login", true);
        MobPush.setAlias(alias);
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String registrationId) {
                mPresenter.httpBindMob(registrationId);
            }
        });
        // The chain ends in getUserBaseInfoSuccess, which posts LOGINSUCCESS and closes the
        // screen.
        mPresenter.getUserBaseInfo();
    }

    @Override
    public void getPhoneLoginSuccess(String accessToken, String alias) {
        // Phone and third-party logins take the same path from here on.
        loginSuccess(accessToken, alias);
    }

    @Override
    public void getThirdLoginSuccess(String accessToken, String alias) {
        loginSuccess(accessToken, alias);
    }

    @Override
    public void getFirstLoginSuccess(String openId) {
        // BindPhoneNumActivity sends this id with the phone number.
        SPUtil.putString("id", openId);
        // finish keeps the login screen off the back stack while the phone number is bound.
        startActivity(new Intent(this, BindPhoneNumActivity.class));
        finish();
    }

    @Override
    public void getUserBaseInfoSuccess(UserInfoBean userInfoBean) {
        // The info is saved before the event is posted, so LOGINSUCCESS receivers already find the
        // new user data stored.
        SPUtil.updateInfo(userInfoBean);
        Event event = new Event();
        event.setmIntTag(Event.EventTag.LOGINSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void getCodeSuccess(String result) {
        // A TimeCount on the get-code button with a total of 60 * 1000 = 60000 ms and a 1000 ms
        // step, started only after the code request succeeds.
        new TimeCount(loginGetcode, 60 * 1000, 1000).start();
    }

    @Override
    public void getBindMob(String bindMod) {
    }

    @Override
    public void UpUserHeadImageSuccess(String value) {
    }
}
