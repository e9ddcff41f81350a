/*
 * Screen that checks a code sent to the stored phone number before opening PayPasswordActivity.
 * The number is read from SPUtil and shown. The get-code button asks the presenter to send a code,
 * and success starts a TimeCount on that button. The confirm button sends the typed code for
 * checking; once it is accepted, the next screen opens and this one closes.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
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
import com.app.guocheng.presenter.my.CheckVcodePresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.TimeCount;

//校验更换验证码
public class CheckVcodeActivity extends BaseActivity<CheckVcodePresenter> implements CheckVcodePresenter.CheckVcodeMvpView {


    @BindView(R.id.tv_forgot)
    TextView tvForgot;
    @BindView(R.id.bind_phone)
    TextView bindPhone;
    @BindView(R.id.bindphone_code)
    EditText bindphoneCode;
    @BindView(R.id.bindphone_getcode)
    Button bindphoneGetcode;
    @BindView(R.id.real_code)
    RelativeLayout realCode;
    @BindView(R.id.bind_phonenum)
    Button bindPhonenum;
    String payPwdFlag;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_vcode;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CheckVcodePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        payPwdFlag = SPUtil.getString("payPwdFlag", "0");
        bindPhone.setText(SPUtil.getString("phone"));
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.bind_phonenum, R.id.bindphone_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phonenum:
                // bindPhone is filled from SPUtil in initEventAndData, so this check tests the
                // stored number, not typed input.
                if (TextUtils.isEmpty(bindPhone.getText().toString())) {
                    ToastUtil.shortShow("请输入正确的手机号");
                    return;
                }
                // An empty code shows a prompt and falls through to break. Only a non-empty code
                // reaches ChcekCode.
                if (TextUtils.isEmpty(bindphoneCode.getText().toString())) {
                    ToastUtil.shortShow("请输入验证码");
                } else {
                    mPresenter.ChcekCode(bindphoneCode.getText().toString());

                }
                break;
            case R.id.bindphone_getcode:
                if (TextUtils.isEmpty(bindPhone.getText().toString())) {
                    ToastUtil.shortShow("请输入正确的手机号");
                    return;
                }else {
                    mPresenter.getcode(bindPhone.getText().toString());
                }

                break;
        }
    }

    @Override
    public void getCodeSuccess(String t) {
        // Runs only when the presenter reports success, so the button is handed to a new TimeCount
        // only after a code was requested successfully.
        new TimeCount(bindphoneGetcode, 60000, 1000).start();
    }

    @Override
    public void CheckCodeSuccess() {
        // Calling finish() drops this screen from the back stack, so leaving PayPasswordActivity
        // does not return to code entry.
        startActivity(new Intent(CheckVcodeActivity.this,PayPasswordActivity.class));
        finish();
    }
}
