/*
 * Wires the system-message activity's countdown label and notice image to their fields and to a
 * shared click handler, then undoes that in unbind. Both views must exist in the layout, or the
 * constructor throws. unbind may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  private View view2131296331;

  private View view2131296329;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.advert_tv, "field 'advertTV' and method 'onViewClicked'");
    target.advertTV = Utils.castView(view, R.id.advert_tv, "field 'advertTV'", TextView.class);
    // Kept so unbind can remove the label's listener after the activity's field has been set to
    // null.
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the label and the image forward the clicked view, and the activity's switch on its
        // id picks the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advert_iv, "field 'advertIv' and method 'onViewClicked'");
    target.advertIv = Utils.castView(view, R.id.advert_iv, "field 'advertIv'", ImageView.class);
    view2131296329 = view;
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
    SystemMessageActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertTV = null;
    target.advertIv = null;

    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
  }
}
