/*
 * Connects WalletActivity's annotated fields and its click handler to the views under a source
 * view. The constructor finds each id, stores the view in the activity's field, and for the six
 * clickable ids also keeps its own reference. It gives each of those six a debouncing listener
 * that forwards to onViewClicked, which switches on the view id. unbind reverses all of this: it
 * clears the activity fields, detaches every listener and drops the stored views. It may run only
 * once per binding.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private WalletActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach each view and detach its
   * listener after those fields are nulled.
   */
  private View drawClickView;
  private View discountCouponClickView;
  private View bankCardClickView;
  private View repmentCardClickView;
  private View zijinliushuiClickView;
  private View yitixianClickView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // description appears in that error.
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvWanlleMoney = Utils.findRequiredViewAsType(source, R.id.tv_wanlle_money, "field 'tvWanlleMoney'", TextView.class);
    target.tvYestday = Utils.findRequiredViewAsType(source, R.id.tv_yestday, "field 'tvYestday'", TextView.class);
    target.tvYestdayMoney = Utils.findRequiredViewAsType(source, R.id.tv_yestday_money, "field 'tvYestdayMoney'", TextView.class);
    target.tvCumulativeWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_Cumulative_withdrawal, "field 'tvCumulativeWithdrawal'", TextView.class);
    target.CumulativeWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.Cumulative_withdrawal_money, "field 'CumulativeWithdrawalMoney'", TextView.class);
    target.tvDeductableAmount = Utils.findRequiredViewAsType(source, R.id.tv_Deductable_amount, "field 'tvDeductableAmount'", TextView.class);
    target.tvDeductableAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_Deductable_amount_money, "field 'tvDeductableAmountMoney'", TextView.class);
    // Clickable views are looked up untyped first, so one View object serves for the cast, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.draw, "field 'draw' and method 'onViewClicked'");
    target.draw = Utils.castView(view, R.id.draw, "field 'draw'", TextView.class);
    drawClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next posted
    // task, so a quick double tap does not start two screens. Each of the six listeners forwards
    // the clicked view, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon' and method 'onViewClicked'");
    target.tvDiscountCoupon = Utils.castView(view, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    discountCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
    target.tvBankCard = Utils.castView(view, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    bankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repment_card, "field 'tvRepmentCard' and method 'onViewClicked'");
    target.tvRepmentCard = Utils.castView(view, R.id.tv_repment_card, "field 'tvRepmentCard'", TextView.class);
    repmentCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zijinliushui, "field 'tvZijinliushui' and method 'onViewClicked'");
    target.tvZijinliushui = Utils.castView(view, R.id.tv_zijinliushui, "field 'tvZijinliushui'", TextView.class);
    zijinliushuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yitixian, "field 'tvYitixian' and method 'onViewClicked'");
    target.tvYitixian = Utils.castView(view, R.id.tv_yitixian, "field 'tvYitixian'", TextView.class);
    yitixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar takes no clicks here, so it only needs a typed lookup and no stored reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call throws instead of passing silently, because the target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.tvWallet = null;
    target.tvWanlleMoney = null;
    target.tvYestday = null;
    target.tvYestdayMoney = null;
    target.tvCumulativeWithdrawal = null;
    target.CumulativeWithdrawalMoney = null;
    target.tvDeductableAmount = null;
    target.tvDeductableAmountMoney = null;
    target.draw = null;
    target.tvDiscountCoupon = null;
    target.tvBankCard = null;
    target.tvRepmentCard = null;
    target.tvZijinliushui = null;
    target.tvYitixian = null;
    target.toolbar = null;

    // Removing each listener drops the anonymous class that refers to the activity. The stored
    // view is then released as well.
    drawClickView.setOnClickListener(null);
    drawClickView = null;
    discountCouponClickView.setOnClickListener(null);
    discountCouponClickView = null;
    bankCardClickView.setOnClickListener(null);
    bankCardClickView = null;
    repmentCardClickView.setOnClickListener(null);
    repmentCardClickView = null;
    zijinliushuiClickView.setOnClickListener(null);
    zijinliushuiClickView = null;
    yitixianClickView.setOnClickListener(null);
    yitixianClickView = null;
  }
}
