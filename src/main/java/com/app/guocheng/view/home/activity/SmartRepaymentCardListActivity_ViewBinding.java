/*
 * Binds the activity's ButterKnife fields to views found by ID and wires the add-card button to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view, and a missing view fails with a message naming the field.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRepaymentCardListActivity_ViewBinding implements Unbinder {
  private SmartRepaymentCardListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View addbankClickView;

  @UiThread
  public SmartRepaymentCardListActivity_ViewBinding(SmartRepaymentCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartRepaymentCardListActivity_ViewBinding(final SmartRepaymentCardListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvCreditCard = Utils.findRequiredViewAsType(source, R.id.rv_credit_card, "field 'rvCreditCard'", RecyclerView.class);
    target.srCreditCard = Utils.findRequiredViewAsType(source, R.id.sr_credit_card, "field 'srCreditCard'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.creditcardlist_addbank, "field 'creditcardlistAddbank' and method 'onViewClicked'");
    target.creditcardlistAddbank = Utils.castView(view, R.id.creditcardlist_addbank, "field 'creditcardlistAddbank'", Button.class);
    addbankClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartRepaymentCardListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCreditCard = null;
    target.srCreditCard = null;
    target.creditcardlistAddbank = null;
    target.toolbar = null;

    // Clearing the listener stops the button from holding a reference back to the activity.
    addbankClickView.setOnClickListener(null);
    addbankClickView = null;
  }
}
