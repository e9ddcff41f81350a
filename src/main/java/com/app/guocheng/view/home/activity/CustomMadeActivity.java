/*
 * Collects a name, a phone number and a free-text note, checks that the first two are filled in,
 * and passes all three to CustomMadePresenter as a string map. The presenter reports success
 * through submitSuccess, which shows a fixed confirmation toast and closes the screen. The other
 * overrides supply the presenter, the layout and the white status bar, and turn EventBus
 * registration off for the base class.
 */
package com.app.guocheng.view.home.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.home.CustomMadePresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;

import java.util.HashMap;

public class CustomMadeActivity extends BaseActivity<CustomMadePresenter> implements CustomMadePresenter.CustomMadeMvpView{


    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_beizhu)
    EditText edBeizhu;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void initPresenter() {
        mPresenter = new CustomMadePresenter(this);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_custom_made;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Name is checked before phone, so with both empty only the name prompt shows; either
        // failure returns before any request is built.
        if (TextUtils.isEmpty(edName.getText().toString())) {
            ToastUtil.shortShow("请输入姓名");
            return;
        }



        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            ToastUtil.shortShow("请输入手机号");
            return;
        }

        // Keys phoneNum, userName and applyDesc are what the presenter receives; the note is not
        // checked and may be sent as an empty string.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNum", edPhone.getText().toString());
        map.put("userName", edName.getText().toString());
        map.put("applyDesc", edBeizhu.getText().toString());
        mPresenter.Submit(map);
    }


    @Override
    public void submitSuccess(String msg) {
        ToastUtil.shortShow("您的信息已经提交成功， 稍后会有客服经理与您联系。");
        finish();
    }
}
