/*
 * Binds BuySuccessActivity's five text views and two buttons under a source view, and sends clicks
 * on the back-home and see-order buttons to target.onViewClicked. Both buttons are kept in fields
 * so that unbind can remove their listeners after clearing the activity's fields. unbind can
 * succeed only once.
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

public class BuySuccessActivity_ViewBinding implements Unbinder {
  private BuySuccessActivity target;

  private View view7f080076;

  private View view7f080544;

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
    // Uses the window decor view as the root for every lookup, so ids are searched across the
    // whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", Button.class);
    view7f080076 = view;
    // The debouncing listener drops rapid repeat taps, so one tap on see-order sends a single
    // detail request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_order, "field 'seeOrder' and method 'onViewClicked'");
    target.seeOrder = Utils.castView(view, R.id.see_order, "field 'seeOrder'", Button.class);
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySuccessActivity target = this.target;
    // A second unbind throws, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccess = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvTime = null;
    target.backHome = null;
    target.seeOrder = null;

    // The kept button references let their listeners be cleared even though the activity's button
    // fields are already null.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
  }
}
