/*
 * Screen that shows a fixed layout under a white status bar and does no setup of its own: it
 * creates no presenter, does not register for the event bus, and initializes no data.
 */
package com.app.guocheng.view.my.activity;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;

/**
 * Describe:优惠券
 */
public class DiscountCouponActivity extends BaseActivity {

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

    }
}
