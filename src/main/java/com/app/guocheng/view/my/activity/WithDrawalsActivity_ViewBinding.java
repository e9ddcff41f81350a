/*
 * Connects WithDrawalsActivity's annotated fields to views found by id, and routes clicks on the
 * month row to onViewClicked. It also clears all of these links again in unbind. Required lookups
 * fail at bind time if a view is absent or has the wrong type.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithDrawalsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null once unbind runs.
   */
  private WithDrawalsActivity target;

  /**
   * Keeps the month view so unbind can detach its click listener.
   */
  private View view2131296935;

  @UiThread
  public WithDrawalsActivity_ViewBinding(WithDrawalsActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawalsActivity_ViewBinding(final WithDrawalsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The month row is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onViewClicked'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", RelativeLayout.class);
    view2131296935 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so the picker isn't opened twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvWithDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_money, "field 'tvWithDrawMoney'", TextView.class);
    target.rvWithdraw = Utils.findRequiredViewAsType(source, R.id.rv_withdraw, "field 'rvWithdraw'", RecyclerView.class);
    target.srWithdraw = Utils.findRequiredViewAsType(source, R.id.sr_withdraw, "field 'srWithdraw'", SmartRefreshLayout.class);
    target.realTime = Utils.findRequiredViewAsType(source, R.id.real_time, "field 'realTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawalsActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.month = null;
    target.tvWithDrawMoney = null;
    target.rvWithdraw = null;
    target.srWithdraw = null;
    target.realTime = null;

    // Detaches the click listener so the view no longer holds a reference to the activity.
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
