/*
 * Shows a submission-success screen whose single button opens the new agree-payment order list and
 * closes this screen.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;

public class SubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.see_order)
    Button seeOrder;

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick(R.id.see_order)
    public void onViewClicked() {
        Intent in_xz = new Intent(SubmitSuccessActivity.this, NewAgreePaymentOrderActivity.class);
        startActivity(in_xz);
        // Finishing here removes the success page from the back stack, so pressing back from the
        // order list does not return to it.
        finish();
    }
}
