/*
 * Links LoadBussinessDetailActivity's product RecyclerView and refresh layout fields to views
 * found by id, and clears them on unbind. All lookups happen in the constructor.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadBussinessDetailActivity_ViewBinding implements Unbinder {
  private LoadBussinessDetailActivity target;

  @UiThread
  public LoadBussinessDetailActivity_ViewBinding(LoadBussinessDetailActivity target) {
    // Without an explicit root, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadBussinessDetailActivity_ViewBinding(LoadBussinessDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the requested class.
    target.rvLoadretail = Utils.findRequiredViewAsType(source, R.id.rv_loadretail, "field 'rvLoadretail'", RecyclerView.class);
    target.srLoaddetail = Utils.findRequiredViewAsType(source, R.id.sr_loaddetail, "field 'srLoaddetail'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadBussinessDetailActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoadretail = null;
    target.srLoaddetail = null;
  }
}
