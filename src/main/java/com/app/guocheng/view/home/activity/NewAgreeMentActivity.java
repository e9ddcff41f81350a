/*
 * Switches between two payment fragments in frameContent as the single_pay and mounth_pay radio
 * buttons are tapped. Each fragment is created and added once, then only shown or hidden by later
 * transactions, so a hidden one keeps its state. restoreFragments adopts fragments the manager
 * already holds, so after recreation the existing instances are reused instead of a second copy
 * being added; initEventAndData shows the single-payment fragment first, which runs that lookup
 * before any tap.
 */
package com.app.guocheng.view.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.fragment.ComponeyPayementFragment;
import com.app.guocheng.view.home.fragment.SinglePaymentFragment;

public class NewAgreeMentActivity extends BaseActivity {
    @BindView(R.id.frameContent)
    FrameLayout frameContent;
    @BindView(R.id.single_pay)
    RadioButton singlePay;
    @BindView(R.id.mounth_pay)
    RadioButton mounthPay;
    /**
     * Null until first shown or restored; the null checks in hideFragment and both init methods
     * depend on that.
     */
    private SinglePaymentFragment singlePaymentFragment;
    private ComponeyPayementFragment componeyPayementFragment;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        initFragment1();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_agree_ment;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.single_pay, R.id.mounth_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.single_pay:
                initFragment1();
                break;
            case R.id.mounth_pay:
                initFragment2();
                break;
            default:
                break;
        }
    }

    /**
     * Hides every existing fragment in the given transaction; the caller then shows its target in
     * the same transaction, so the later show wins and the frame never displays both.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (singlePaymentFragment != null) {
            transaction.hide(singlePaymentFragment);
        }
        if (componeyPayementFragment != null) {
            transaction.hide(componeyPayementFragment);
        }
    }

    /**
     * Picks up fragments the manager restored after the activity was recreated.
     */
    private void restoreFragments() {
        java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A null list means nothing was restored, so the fields stay as they are.
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            // Only fills a field that is still null, so an instance already held is never replaced
            // by a restored one.
            if (singlePaymentFragment == null && fragment instanceof SinglePaymentFragment) {
                singlePaymentFragment = (SinglePaymentFragment) fragment;
            } else if (componeyPayementFragment == null && fragment instanceof ComponeyPayementFragment) {
                componeyPayementFragment = (ComponeyPayementFragment) fragment;
            }
        }
    }

    private void initFragment1() {
        restoreFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A restored fragment is already attached, so add runs only for a fresh instance; adding
        // an attached fragment again would throw.
        if (singlePaymentFragment == null) {
            singlePaymentFragment = new SinglePaymentFragment();
            transaction.add(R.id.frameContent, singlePaymentFragment);

        }
        hideFragment(transaction);
        transaction.show(singlePaymentFragment);
        // The commit runs later, but the field is set at once, so a quick second tap finds the
        // instance and does not add another.
        transaction.commit();
    }

    private void initFragment2() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (componeyPayementFragment == null) {
            componeyPayementFragment = new ComponeyPayementFragment();
            transaction.add(R.id.frameContent, componeyPayementFragment);

        }
        hideFragment(transaction);
        transaction.show(componeyPayementFragment);
        transaction.commit();
    }
}
