/*
 * Finds the rejection screen's card stack and toolbar in the given root, or in the activity's
 * decor view, and stores them on the activity. unbind nulls both.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.PileLayout;
import com.app.guocheng.widget.ToolbarGC;

public class RejectionOrderActivity_ViewBinding implements Unbinder {
  private RejectionOrderActivity target;

  @UiThread
  public RejectionOrderActivity_ViewBinding(RejectionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectionOrderActivity_ViewBinding(RejectionOrderActivity target, View source) {
    this.target = target;

    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pileLayout, "field 'pileLayout'", PileLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectionOrderActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pileLayout = null;
    target.toolbar = null;
  }
}
