/*
 * Binds the PileLayout from the activity's layout into GradSheetActivity.pileLayout when
 * constructed, and clears that field again in unbind.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.PileLayout;

public class GradSheetActivity_ViewBinding implements Unbinder {
  private GradSheetActivity target;

  @UiThread
  public GradSheetActivity_ViewBinding(GradSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradSheetActivity_ViewBinding(GradSheetActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a PileLayout.
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pileLayout, "field 'pileLayout'", PileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradSheetActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pileLayout = null;
  }
}
