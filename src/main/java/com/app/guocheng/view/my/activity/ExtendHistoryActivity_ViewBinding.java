/*
 * Assigns ExtendHistoryActivity's RecyclerView and SmartRefreshLayout fields from a root view and
 * clears them again in unbind. With no click handlers, binding is just two typed lookups that
 * throw if a view is missing or of another type.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtendHistoryActivity_ViewBinding implements Unbinder {
  private ExtendHistoryActivity target;

  @UiThread
  public ExtendHistoryActivity_ViewBinding(ExtendHistoryActivity target) {
    // The decor view serves as the root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendHistoryActivity_ViewBinding(ExtendHistoryActivity target, View source) {
    this.target = target;

    // Fails when the id is absent or the view is not the stated class.
    target.rvExtendhistory = Utils.findRequiredViewAsType(source, R.id.rv_extendhistory, "field 'rvExtendhistory'", RecyclerView.class);
    target.smExtendhistory = Utils.findRequiredViewAsType(source, R.id.sm_extendhistory, "field 'smExtendhistory'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendHistoryActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExtendhistory = null;
    target.smExtendhistory = null;
  }
}
