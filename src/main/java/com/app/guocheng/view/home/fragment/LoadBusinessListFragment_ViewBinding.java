/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by ID in the
 * given root view, and clears them in unbind.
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

public class LoadBusinessListFragment_ViewBinding implements Unbinder {
  private LoadBusinessListFragment target;

  @UiThread
  public LoadBusinessListFragment_ViewBinding(LoadBusinessListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this ID is missing or has another type.
    target.rvFragmentLoad = Utils.findRequiredViewAsType(source, R.id.rv_fragment_load, "field 'rvFragmentLoad'", RecyclerView.class);
    target.srFragentLoad = Utils.findRequiredViewAsType(source, R.id.sr_fragent_load, "field 'srFragentLoad'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadBusinessListFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call reaches the check
    // above.
    this.target = null;

    target.rvFragmentLoad = null;
    target.srFragentLoad = null;
  }
}
