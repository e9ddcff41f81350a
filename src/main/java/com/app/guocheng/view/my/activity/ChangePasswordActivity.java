/*
 * Changes the login password using a verification code sent to the stored phone number. The phone
 * shown comes from SPUtil "phone". The get-code button asks the presenter to send a code, and
 * getCodeSuccess then starts a TimeCount on that button. Confirm validates the inputs and sends
 * the code with the hashed new password. On success the message is shown, gologin() runs and the
 * screen closes.
 */
package com.app.guocheng.view.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.ChangeLoginPassWordPresenter;
import com.app.guocheng.utils.MD5Utils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.TimeCount;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity<ChangeLoginPassWordPresenter> implements ChangeLoginPassWordPresenter.ChangeLoginPassWordBaseMvpView {


    @BindView(R.id.tv_forgot)
    TextView tvForgot;
    @BindView(R.id.forgot_phone)
    TextView forgotPhone;
    @BindView(R.id.forgot_code)
    EditText forgotCode;
    @BindView(R.id.forgot_getcode)
    Button forgotGetcode;
    @BindView(R.id.real_code)
    RelativeLayout realCode;
    @BindView(R.id.forgot_passwords)
    EditText forgotPasswords;
    @BindView(R.id.real_password)
    RelativeLayout realPassword;
    @BindView(R.id.forgot_passwords_again)
    EditText forgotPasswordsAgain;
    @BindView(R.id.real_password_again)
    RelativeLayout realPasswordagain;
    @BindView(R.id.forgot_confirm)
    Button forgotConfirm;


    @Override
    protected int initContentView() {
        return R.layout.activity_change_password;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
       mPresenter = new ChangeLoginPassWordPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        forgotPhone.setText(SPUtil.getString("phone"));
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.forgot_confirm, R.id.forgot_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgot_confirm:
                // Checks run in order: code, new password, repeat, match. The first failure shows
                // its toast and returns, so no request is sent.
                String vcode = forgotCode.getText().toString();
                String password = forgotPasswords.getText().toString();
                String passwordAgain = forgotPasswordsAgain.getText().toString();
                if (TextUtils.isEmpty(vcode)) {
                    ToastUtil.shortShow("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.shortShow("新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(passwordAgain)) {
                    ToastUtil.shortShow("新密码不能为空");
                    return;
                }
                if (!password.equals(passwordAgain)) {
                    ToastUtil.shortShow("两次输入密码不一致");
                    return;
                }
                HashMap<String,String> map = new HashMap<>();
                map.put("vCode",vcode);
                // Only the MD5Utils result of the password is put in the request, never the plain
                // text. The phone number is not part of this map.
                map.put("password", MD5Utils.parseStrToMd5L32(password));
                mPresenter. ChangePassWord(map);

                break;
            case R.id.forgot_getcode:
                // The stored phone is read again before sending, so the code goes to the saved
                // value rather than whatever the view last held.
                forgotPhone.setText(SPUtil.getString("phone"));
                mPresenter.getcode(forgotPhone.getText().toString());
                break;
        }
    }


    @Override
    public void ChangeLoginPassWordSuccess(String message) {
        ToastUtil.shortShow(message);
        // gologin() runs before finish(), so whatever it starts is launched while this screen
        // still exists.
        gologin();
        finish();

    }
    /**
     * getcode
     */
    @Override
    public void getCodeSuccess(String message) {
        // A new TimeCount is created on every success, with 60000 and 1000 as arguments, and is
        // attached to the get-code button.
        new TimeCount(forgotGetcode, 60000, 1000).start();
    }
}
