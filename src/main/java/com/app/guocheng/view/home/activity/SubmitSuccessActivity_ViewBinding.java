/*
 * Connects the success activity's see_order button to its field and click handler, and undoes both
 * in unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  private View view2131297194;

  @UiThread
  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.see_order, "field 'seeOrder' and method 'onViewClicked'");
    target.seeOrder = Utils.castView(view, R.id.see_order, "field 'seeOrder'", Button.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeOrder = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
  }
}
