/*
 * Fills DrawUpPlanDetailActivity's RecyclerView, SmartRefreshLayout, Button and RelativeLayout
 * fields from a view tree, and sends clicks on the button to onViewClicked through a debouncing
 * listener. Construction binds everything at once, and Utils fails if a required view is missing
 * or has the wrong type. unbind reverses this by clearing the four fields and the button's
 * listener, and it throws on a second call.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrawUpPlanDetailActivity_ViewBinding implements Unbinder {
  private DrawUpPlanDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the action button.
   */
  private View view2131296389;

  @UiThread
  public DrawUpPlanDetailActivity_ViewBinding(DrawUpPlanDetailActivity target) {
    // Uses the activity's decor view as the search root, so every id is looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawUpPlanDetailActivity_ViewBinding(final DrawUpPlanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvCarryoutplan = Utils.findRequiredViewAsType(source, R.id.rv_carryoutplan, "field 'rvCarryoutplan'", RecyclerView.class);
    target.srCarryoutplan = Utils.findRequiredViewAsType(source, R.id.sr_carryoutplan, "field 'srCarryoutplan'", SmartRefreshLayout.class);
    // Fetched once as a plain View so the cast into the field and the click listener share the
    // same instance.
    view = Utils.findRequiredView(source, R.id.bt_carryoutdrawupplan, "field 'btCarryoutdrawupplan' and method 'onViewClicked'");
    target.btCarryoutdrawupplan = Utils.castView(view, R.id.bt_carryoutdrawupplan, "field 'btCarryoutdrawupplan'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rtCarryoutdrawupplan = Utils.findRequiredViewAsType(source, R.id.rt_carryoutdrawupplan, "field 'rtCarryoutdrawupplan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawUpPlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarryoutplan = null;
    target.srCarryoutplan = null;
    target.btCarryoutdrawupplan = null;
    target.rtCarryoutdrawupplan = null;

    // The listener is cleared before the reference is dropped, so the button stops calling into
    // the unbound activity.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
