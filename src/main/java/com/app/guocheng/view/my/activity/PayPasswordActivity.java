/*
 * Lets the user enter a payment password and sends its MD5 through PayPasswordPresenter. On
 * success it records locally that a pay password exists and announces this over EventBus, then
 * closes. The entered value lives only in password, filled when the input view reports completion.
 */
package com.app.guocheng.view.my.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.PayPasswordPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.MD5Utils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.PayPsdInputView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PayPasswordActivity extends BaseActivity<PayPasswordPresenter> implements PayPasswordPresenter.PayPasswordBaseView {
    @BindView(R.id.psw)
    PayPsdInputView psw;
    @BindView(R.id.tv_pay_password)
    TextView tvPayPassword;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.bt_complete)
    Button btComplete;
    private String password;

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PayPasswordPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The button stays unclickable until inputFinished stores a password; before that,
        // password is null.
        btComplete.setClickable(false);
        psw.setComparePassword(new PayPsdInputView.onPasswordListener() {
            @Override
            public void inputFinished(String inputPsd) {
                password = inputPsd;
                btComplete.setClickable(true);
                // The coloured background marks the button as ready; nothing in this class reverts
                // it.
                btComplete.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }
        });

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }



    @OnClick(R.id.bt_complete)
    public void onViewClicked() {
        HashMap<String, String> map = new HashMap<>();
        // Only the hash from parseStrToMd5L32 is sent, under the key payPwd, never the raw input.
        map.put("payPwd", MD5Utils.parseStrToMd5L32(password));
        mPresenter.SetPassWord(map);
    }

    @Override
    public void SetPayPasswordSuccess(String msg) {
        // payPwdFlag "1" records that a pay password now exists. The PAYPASSWORDSUCCESS event lets
        // listening screens react, and finish returns to the caller.
        SPUtil.putString("payPwdFlag", "1");
        Event event2 = new Event();
        event2.setmIntTag(Event.EventTag.PAYPASSWORDSUCCESS.getValue());
        EventBus.getDefault().post(event2);
        ToastUtil.shortShow(msg);
        finish();
    }

    @Override
    public void CheckPayPasswrdSuccess(String msg) {

    }
}
