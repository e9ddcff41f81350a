/*
 * Binds the two views NewLoadFragment reads through @BindView by looking up rv_load and sr_load in
 * its layout, and unbind clears them so the fragment keeps no view references.
 */
package com.app.guocheng.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewLoadFragment_ViewBinding implements Unbinder {
  private NewLoadFragment target;

  @UiThread
  public NewLoadFragment_ViewBinding(NewLoadFragment target, View source) {
    this.target = target;

    target.rvLoad = Utils.findRequiredViewAsType(source, R.id.rv_load, "field 'rvLoad'", RecyclerView.class);
    target.srLoad = Utils.findRequiredViewAsType(source, R.id.sr_load, "field 'srLoad'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoadFragment target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoad = null;
    target.srLoad = null;
  }
}
