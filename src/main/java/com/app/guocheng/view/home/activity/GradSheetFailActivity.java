/*
 * Shows the fixed failure layout with a white status bar; it creates no presenter, does not
 * register with EventBus and loads no data.
 */
package com.app.guocheng.view.home.activity;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;

/**
 * 用户抢单失败
 */

public class GradSheetFailActivity extends BaseActivity {

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_grad_sheet_fail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {

    }
}
