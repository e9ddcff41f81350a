/*
 * Connects NewAgreePaymentOrderActivity's fields to views found under a root view and sends clicks
 * on both radio buttons to its onViewClicked. The constructor looks up each view by id and fails
 * at once if one is missing or of the wrong type. It keeps the clickable views so that unbind can
 * detach their listeners. unbind may run only once; it clears the activity's fields and the
 * listeners so the views no longer reach the activity.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class NewAgreePaymentOrderActivity_ViewBinding implements Unbinder {
  private NewAgreePaymentOrderActivity target;

  /**
   * Keeps the single_pay view so unbind can remove the click listener set on it.
   */
  private View view2131297226;

  /**
   * Keeps the mounth_pay view for the same reason.
   */
  private View view2131296936;

  @UiThread
  public NewAgreePaymentOrderActivity_ViewBinding(NewAgreePaymentOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAgreePaymentOrderActivity_ViewBinding(final NewAgreePaymentOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", ToolbarGC.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    // The view is looked up once and then cast, because it serves both as a field and as the
    // source of clicks.
    view = Utils.findRequiredView(source, R.id.single_pay, "field 'singlePay' and method 'onViewClicked'");
    target.singlePay = Utils.castView(view, R.id.single_pay, "field 'singlePay'", RadioButton.class);
    view2131297226 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mounth_pay, "field 'mounthPay' and method 'onViewClicked'");
    target.mounthPay = Utils.castView(view, R.id.mounth_pay, "field 'mounthPay'", RadioButton.class);
    view2131296936 = view;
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
    NewAgreePaymentOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbar = null;
    target.frameContent = null;
    target.singlePay = null;
    target.mounthPay = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
