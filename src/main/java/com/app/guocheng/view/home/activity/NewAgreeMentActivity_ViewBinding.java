/*
 * Looks up NewAgreeMentActivity's frame and its two radio buttons and routes clicks on both
 * buttons to onViewClicked; unbind clears the fields and removes the listeners, and throws if run
 * a second time.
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

public class NewAgreeMentActivity_ViewBinding implements Unbinder {
  private NewAgreeMentActivity target;

  /**
   * Held here so unbind can still detach their listeners after the target's fields are nulled.
   */
  private View singlePayView;
  private View mounthPayView;

  @UiThread
  public NewAgreeMentActivity_ViewBinding(NewAgreeMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAgreeMentActivity_ViewBinding(final NewAgreeMentActivity target,
      View source) {
    this.target = target;

    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.single_pay, "field 'singlePay' and method 'onViewClicked'");
    target.singlePay = Utils.castView(view, R.id.single_pay, "field 'singlePay'", RadioButton.class);
    singlePayView = view;
    // The debounced listener forwards to onViewClicked, which picks the fragment to show by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mounth_pay, "field 'mounthPay' and method 'onViewClicked'");
    target.mounthPay = Utils.castView(view, R.id.mounth_pay, "field 'mounthPay'", RadioButton.class);
    mounthPayView = view;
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
    NewAgreeMentActivity target = this.target;
    // Nulling target first is what makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContent = null;
    target.singlePay = null;
    target.mounthPay = null;

    // The listeners capture the target, so detaching them lets the activity be released with its
    // views.
    singlePayView.setOnClickListener(null);
    singlePayView = null;
    mounthPayView.setOnClickListener(null);
    mounthPayView = null;
  }
}
