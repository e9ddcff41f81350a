/*
 * Binds RepaymentPlanActivity's list, refresh layout and add-plan button to views found under a
 * source view, and sends clicks on that button to the activity's onViewClicked. The constructors
 * must run on the UI thread before the activity reads those fields. Calling unbind clears the
 * fields and the click listener, and it works only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepaymentPlanActivity_ViewBinding implements Unbinder {
  private RepaymentPlanActivity target;

  private View view2131296384;

  @UiThread
  public RepaymentPlanActivity_ViewBinding(RepaymentPlanActivity target) {
    // With no source given, lookups search the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentPlanActivity_ViewBinding(final RepaymentPlanActivity target, View source) {
    this.target = target;

    View view;
    target.rvRepaymentplan = Utils.findRequiredViewAsType(source, R.id.rv_repaymentplan, "field 'rvRepaymentplan'", RecyclerView.class);
    target.srRepaymentplan = Utils.findRequiredViewAsType(source, R.id.sr_repaymentplan, "field 'srRepaymentplan'", SmartRefreshLayout.class);
    // Keeps a plain View reference so unbind can still detach the listener after the target field
    // is nulled.
    view = Utils.findRequiredView(source, R.id.bt_adddrawupplan, "field 'btAdddrawupplan' and method 'onViewClicked'");
    target.btAdddrawupplan = Utils.castView(view, R.id.bt_adddrawupplan, "field 'btAdddrawupplan'", Button.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentPlanActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRepaymentplan = null;
    target.srRepaymentplan = null;
    target.btAdddrawupplan = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds it.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
