/*
 * Binds a phone number to the account whose id is stored under the "id" preference. The user first
 * requests an SMS code for the typed number, then submits the number and code through
 * BindPhonePresenter. On BindPhoneSuccess the returned token and a login flag are saved and the
 * push alias is set to the returned id. It then fetches user info, sends the push registration id
 * to the server and posts a LOGINSUCCESS event before closing. Pressing back opens MainActivity.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.presenter.my.BindPhonePresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.widget.TimeCount;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneNumActivity extends BaseActivity<BindPhonePresenter> implements BindPhonePresenter.BindPhoneMvpView {


    @BindView(R.id.bind_phone)
    EditText bindPhone;
    @BindView(R.id.bindphone_code)
    EditText bindphoneCode;
    @BindView(R.id.real_code)
    RelativeLayout realCode;
    @BindView(R.id.tv_forgot)
    TextView tvForgot;
    @BindView(R.id.bindphone_getcode)
    Button bindphoneGetcode;
    @BindView(R.id.bind_phonenum)
    Button bindPhonenum;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindPhonePresenter(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_bind_phone_num;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * The two edit fields are listed too, but the switch has no case for them, so tapping them
     * does nothing.
     */
    @OnClick({R.id.bind_phone, R.id.bindphone_code, R.id.bindphone_getcode, R.id.bind_phonenum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phonenum:
                String phoneNum = bindPhone.getText().toString();
                String vCode = bindphoneCode.getText().toString();
                // Both checks only test for empty text; the toast names the first missing field
                // and nothing is sent.
                if (TextUtils.isEmpty(phoneNum)) {

                    ToastUtil.shortShow("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(vCode)) {
                    ToastUtil.shortShow("请输入验证码");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("phoneNum", phoneNum);
                // The account id comes from preferences and is an empty string when none is
                // stored.
                map.put("id", SPUtil.getString("id", ""));
                map.put("vCode", vCode);
                mPresenter.BindPhoneNum(map);

                break;
            case R.id.bindphone_getcode:
                // As on the submit path, only emptiness is tested before the code is requested.
                if (TextUtils.isEmpty(bindPhone.getText().toString())) {
                    ToastUtil.shortShow("请输入正确的手机号");
                    return;
                }else{
                    mPresenter.getcode(bindPhone.getText().toString());
                }

                break;

        }
    }

    @Override
    public void BindPhoneSuccess(String token, String id) {
        // The token and login flag are saved before the user-info request is issued.
        SPUtil.putString("token", token);
        MobPush.setAlias(id);
        SPUtil.putBoolean("login", true);
        mPresenter.getUserBaseInfo();
        // The registration id arrives later in this callback and is then sent to the server
        // through the presenter.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String registrationId) {
                mPresenter.httpBindMob(registrationId);
            }
        });
        Event event=new Event();
        // Subscribers tell this event apart from others by its integer tag.
        event.setmIntTag(Event.EventTag.LOGINSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void close() {

    }

    @Override
    public void getBindMob(String clientId) {

    }

    @Override
    public void getUserBaseInfoSuccess(UserInfoBean userinfoBean) {
        // Stores the fetched profile in preferences; no view is updated.
        SPUtil.updateInfo(userinfoBean);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity and returns false without calling super.onKeyDown for this key;
        // other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void getCodeSuccess(String result) {
        // The countdown starts only after the presenter reports that the code was sent, with 60 ×
        // 1000 ms and 1000 ms as its arguments.
        new TimeCount(bindphoneGetcode, 60 * 1000, 1000).start();
    }
}
