/*
 * Lets the user reset a password in two steps, first asking for a verification code for a phone
 * number and then sending that code with a new password. Clicks on both buttons reach
 * onViewClicked, which checks the inputs and calls ForgetPasswordPresenter. The presenter reports
 * back through getCodeSuccess, which starts a TimeCount on the get-code button, and through
 * ChangeLoginPassWordSuccess, which goes to login. The phone number is sent only with the code
 * request, and the password change sends just the code and the hashed password.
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
import com.app.guocheng.presenter.my.ForgetPasswordPresenter;
import com.app.guocheng.utils.MD5Utils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.TimeCount;

import java.util.HashMap;

public class ForgotPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordPresenter.ForgetPasswordMvpView {

   @BindView(R.id.tv_forgot)
   TextView tvForgot;
   @BindView(R.id.forgot_phone)
   EditText forgotPhone;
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
   @BindView(R.id.forgot_confirm)
   Button forgotConfirm;

   @Override
   protected void initPresenter() {
      mPresenter = new ForgetPasswordPresenter(this);
   }

   @Override
   protected int initContentView() {
      return R.layout.activity_forgot_password;
   }

   @Override
   protected boolean isInitEventBus() {
      return false;
   }

   @Override
   protected void initstatusbarColor() {
      StatusBarUtils.whiteColor(this);
   }

   @Override
   protected void initEventAndData() {

   }

   /**
    * One handler serves both buttons and branches on the clicked view's id, so a new button needs
    * both a case here and an entry in the annotation.
    */
   @OnClick({R.id.forgot_getcode, R.id.forgot_confirm})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.forgot_getcode:
            // The only check is for empty text; any non-empty string goes to the presenter as the
            // phone number.
            if (TextUtils.isEmpty(forgotPhone.getText().toString())) {
               ToastUtil.shortShow("请输入正确的手机号");
            } else {
               mPresenter.getcode(forgotPhone.getText().toString());
            }
            break;
         case R.id.forgot_confirm:
            String code = forgotCode.getText().toString();
            String password = forgotPasswords.getText().toString();
            // The code is checked before the password, so when both are empty only the code prompt
            // shows.
            if (TextUtils.isEmpty(code)) {
               ToastUtil.shortShow("请输入验证码");
               return;
            }
            if (TextUtils.isEmpty(password)) {
               ToastUtil.shortShow("请输入密码");
               return;
            }
            HashMap<String, String> map = new HashMap<>();

            map.put("vCode", code);
            // The password goes through MD5Utils.parseStrToMd5L32 before it enters the map, so the
            // raw text is never passed to the presenter.
            map.put("password", MD5Utils.parseStrToMd5L32(password));
            mPresenter.ChangePassWord(map);
            break;
      }
   }

   @Override
   public void getCodeSuccess(String message) {
      // Runs only after the presenter reports success, with 60000 ms and 1000 ms as arguments;
      // each success builds and starts a new TimeCount.
      TimeCount timeCount = new TimeCount(forgotGetcode, 60000L, 1000L);
      timeCount.start();
   }

   @Override
   public void ChangeLoginPassWordSuccess(String message) {
      // gologin() comes from BaseActivity; the message is not used.
      gologin();
   }
   
}
