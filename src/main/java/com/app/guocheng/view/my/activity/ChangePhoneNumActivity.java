/*
 * Screen that moves the account to a new phone number. The stored number is shown, and the user
 * requests one code for it and another for the new number through the presenter, whose success
 * callbacks start a TimeCount on the matching button. Confirm checks the three fields and sends
 * them in one map. On success it shows the returned message and closes the screen.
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
import com.app.guocheng.presenter.my.ChangePhoneNumPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.TimeCount;

import java.util.HashMap;

//更换绑定手机号码
public class ChangePhoneNumActivity extends BaseActivity<ChangePhoneNumPresenter> implements ChangePhoneNumPresenter.ChangePhoneNumMvpView {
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
    @BindView(R.id.forgot_newphone)
    EditText forgotnewphone;
    @BindView(R.id.real_password)
    RelativeLayout realPassword;
    @BindView(R.id.forgot_newcode)
    EditText forgotNewcode;
    @BindView(R.id.forgot_getnewcode)
    Button forgotGetnewcode;
    @BindView(R.id.real_newcode)
    RelativeLayout realNewcode;
    @BindView(R.id.forgot_confirm)
    Button forgotConfirm;

    @Override
    protected void initPresenter() {
        mPresenter = new ChangePhoneNumPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Shows the number saved under "phone" in SPUtil. The get-code branch later sends this
        // displayed text, so the old-number code request uses whatever was stored.
        forgotPhone.setText(SPUtil.getString("phone"));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_change_phone_num;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @OnClick({R.id.forgot_getcode, R.id.forgot_getnewcode, R.id.forgot_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgot_getcode:
                mPresenter.getcode(forgotPhone.getText().toString());
                break;
            case R.id.forgot_getnewcode:
                // Only emptiness is checked here, not the number's format. Non-empty text goes
                // straight to the presenter.
                if (!TextUtils.isEmpty(forgotnewphone.getText().toString())) {
                    mPresenter.getNewcode(forgotnewphone.getText().toString());
                } else {
                    ToastUtil.shortShow("请输入正确的手机号");
                    return;
                }
                break;
            case R.id.forgot_confirm:
                String s = forgotCode.getText().toString();
                String s1 = forgotnewphone.getText().toString();
                String s2 = forgotNewcode.getText().toString();
                // The checks run in this order: new number, then its code, then the old-number
                // code. The first missing field in that order is the one reported; for example,
                // with all three empty the user only sees the new-number prompt.
                if (TextUtils.isEmpty(s1)) {
                    ToastUtil.shortShow("请输入新的手机号");
                    return;
                }
                if (TextUtils.isEmpty(s2)) {
                    ToastUtil.shortShow("请输入新手机号验证码");
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.shortShow("请输入原手机号验证码");
                    return;
                }
                // The key names must match what the server call reads.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("phoneNum", s1);
                hashMap.put("vNewCode", s2);
                hashMap.put("vCode", s);
                mPresenter.ChangePhoneNum(hashMap);

                break;
        }
    }

    @Override
    public void ChangePhoneNumSuccess(String t) {
        // Shows the text the presenter passed back, then closes this screen.
        ToastUtil.shortShow(t);
        finish();
    }

    @Override
    public void getCodeSuccess(String t) {
        // Runs only when the presenter reports that the old-number code request succeeded. The
        // new-number button gets its own TimeCount in getNewCodeSuccess, so the two are
        // independent.
        new TimeCount(forgotGetcode, 60000, 1000).start();
    }

    @Override
    public void getNewCodeSuccess(String t) {
        new TimeCount(forgotGetnewcode, 60000, 1000).start();
    }
}
