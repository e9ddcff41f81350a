/*
 * Connects a PayFormalReportActiviy to its layout: the constructor looks up eleven TextViews and
 * the pay Button under a root view and stores them in the activity's fields. It also sends pay
 * clicks to the activity's onViewClicked. unbind nulls every one of those fields, removes the pay
 * listener, and may run only once per binding, because a second call throws.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class PayFormalReportActiviy_ViewBinding implements Unbinder {
  private PayFormalReportActiviy target;

  private View payView;

  @UiThread
  public PayFormalReportActiviy_ViewBinding(PayFormalReportActiviy target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFormalReportActiviy_ViewBinding(final PayFormalReportActiviy target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately with the quoted field name if the id is missing or
    // the view has a different type.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvPinggujieguo = Utils.findRequiredViewAsType(source, R.id.tv_pinggujieguo, "field 'tvPinggujieguo'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvShuifeixinxi = Utils.findRequiredViewAsType(source, R.id.tv_shuifeixinxi, "field 'tvShuifeixinxi'", TextView.class);
    target.tvDiyajingzhi = Utils.findRequiredViewAsType(source, R.id.tv_diyajingzhi, "field 'tvDiyajingzhi'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDikoumongey = Utils.findRequiredViewAsType(source, R.id.tv_dikoumongey, "field 'tvDikoumongey'", TextView.class);
    // The pay view is looked up once, checked as a Button for the field, and kept in payView so
    // that unbind can later detach the listener from that same object.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on pay starts the payment
    // page and finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Lookup order does not matter here: tvPayprice is bound after the listener is attached, and
    // the activity uses its fields only after the constructor returns.
    target.tvPayprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tvPayprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFormalReportActiviy target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.tvHouseAddress = null;
    target.tvPinggujieguo = null;
    target.tvAllPrice = null;
    target.tvSinglePrice = null;
    target.tvShuifeixinxi = null;
    target.tvDiyajingzhi = null;
    target.tvMoney = null;
    target.tvDikoumongey = null;
    target.pay = null;
    target.tvPayprice = null;

    // The listener is removed from the stored view, not through target.pay, because that field was
    // set to null just above.
    payView.setOnClickListener(null);
    payView = null;
  }
}
