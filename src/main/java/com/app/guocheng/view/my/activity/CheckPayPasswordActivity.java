/*
 * Screen that checks the payment password the user types. When the PayPsdInputView reports a
 * finished entry, the input is hashed and sent to the presenter in a map. On success, this screen
 * opens PayPasswordActivity and closes itself.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.PayPasswordPresenter;
import com.app.guocheng.utils.MD5Utils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.PayPsdInputView;

import java.util.HashMap;

//验证支付密码
public class CheckPayPasswordActivity extends BaseActivity<PayPasswordPresenter> implements PayPasswordPresenter.PayPasswordBaseView {


    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_pay_password)
    TextView tvPayPassword;
    @BindView(R.id.check_psw)
    PayPsdInputView check_psw;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_pay_password;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PayPasswordPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Only inputFinished acts. onDifference and onEqual are empty, so nothing happens until
        // the input view reports a complete entry.
        check_psw.setComparePassword(new PayPsdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }

            @Override
            public void inputFinished(String inputPsd) {
                HashMap<String, String> hashMap = new HashMap<>();
                // The entry goes through MD5Utils.parseStrToMd5L32 before it is stored under
                // "payPwd", so the map never holds the typed text.
                hashMap.put("payPwd", MD5Utils.parseStrToMd5L32(inputPsd));
                mPresenter.CheckPasswd(hashMap);
            }
        });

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
    public void SetPayPasswordSuccess(String t) {

    }

    @Override
    public void CheckPayPasswrdSuccess(String t) {
        // Calling finish() after starting the next screen removes this one from the back stack, so
        // Back does not return to the check.
        startActivity(new Intent(CheckPayPasswordActivity.this, PayPasswordActivity.class));
        finish();
    }
}
