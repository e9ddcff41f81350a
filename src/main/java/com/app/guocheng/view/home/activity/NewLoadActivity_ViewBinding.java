/*
 * Links NewLoadActivity's @BindView fields to views found by id. It searches the window's decor
 * view, or a given root view, and unbind clears the same fields again.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewLoadActivity_ViewBinding implements Unbinder {
  private NewLoadActivity target;

  @UiThread
  public NewLoadActivity_ViewBinding(NewLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoadActivity_ViewBinding(NewLoadActivity target, View source) {
    this.target = target;

    // Each lookup fails with the named field in its message if the id is missing or the view has a
    // different type.
    target.rvLoad = Utils.findRequiredViewAsType(source, R.id.rv_load, "field 'rvLoad'", RecyclerView.class);
    target.srLoad = Utils.findRequiredViewAsType(source, R.id.sr_load, "field 'srLoad'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoadActivity target = this.target;
    // Because target is nulled below, a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoad = null;
    target.srLoad = null;
    target.toolbar = null;
  }
}
