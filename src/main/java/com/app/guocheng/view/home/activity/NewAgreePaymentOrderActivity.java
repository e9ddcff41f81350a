/*
 * Shows an order screen whose single content frame holds one of two fragments, switched by two
 * radio buttons. At start it sets the toolbar title and loads the single-payment fragment. After
 * that, each click builds a fresh fragment and replaces whatever is in frameContent, so the
 * earlier fragment is removed rather than kept hidden.
 */
package com.app.guocheng.view.home.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.fragment.AgreePaymentOrderFragment;
import com.app.guocheng.view.home.fragment.ComPanyOrderFrgament;
import com.app.guocheng.widget.ToolbarGC;

/**
 * 描述: 新的订单页面
 */
public class NewAgreePaymentOrderActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar)//title
            ToolbarGC tvToolbar;
    @BindView(R.id.frameContent)
            FrameLayout frameContent;
    @BindView(R.id.single_pay)
    RadioButton singlePay;
    @BindView(R.id.mounth_pay)
    RadioButton mounthPay;
    /**
     * Holds the newest single-payment fragment; each switch overwrites it, so an earlier instance
     * is never reused.
     */
    private AgreePaymentOrderFragment singlePaymentFragment;//单笔
    /**
     * Holds the newest company-order fragment, overwritten in the same way by every call to
     * initFragment2.
     */
    private ComPanyOrderFrgament componeyPayementFragment;//企业
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_agree_ment;
    }


    @Override
    protected void initEventAndData() {
        tvToolbar.setTitle("企业订单");
        // Puts the single-payment fragment in the frame before any radio button is clicked, so the
        // frame is never empty on start.
        initFragment1();
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    //隐藏fragment的方法
    private void hideFragment(FragmentTransaction ft) {
        if (singlePaymentFragment != null) {
            ft.hide(singlePaymentFragment);
        }
        if (componeyPayementFragment != null) {
            ft.hide(componeyPayementFragment);
        }
    }

    //点击事件
    @OnClick({R.id.single_pay, R.id.mounth_pay})
    public void onViewClicked(View view) {
        // Only the two bound radio ids reach this handler; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.single_pay:
                initFragment1();
                break;
            case R.id.mounth_pay:
                //企业订单
                initFragment2();
                break;
        }
    }

    /**
     * A new fragment is built on every call, so clicking the same button again rebuilds it and
     * loses its state. commit() schedules the replace to run later rather than at once, and it
     * throws if called after the activity's state has been saved.
     */
    private void initFragment1() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        singlePaymentFragment = new AgreePaymentOrderFragment();
        ft.replace(R.id.frameContent, singlePaymentFragment);
        ft.commit();
    }

    /**
     * Works the same as initFragment1 but for the company-order fragment; both use the same frame,
     * so only one fragment is attached at a time.
     */
    private void initFragment2() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        componeyPayementFragment = new ComPanyOrderFrgament();
        ft.replace(R.id.frameContent, componeyPayementFragment);
        ft.commit();
    }

}
