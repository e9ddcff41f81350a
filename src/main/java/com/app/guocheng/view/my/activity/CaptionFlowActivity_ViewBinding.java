/*
 * Binds a fund-flow activity's RecyclerView and SmartRefreshLayout by id from the given root, and
 * clears them on unbind. No listeners are set here; the activity attaches its own refresh and
 * load-more listeners.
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

public class CaptionFlowActivity_ViewBinding implements Unbinder {
  private CaptionFlowActivity target;

  @UiThread
  public CaptionFlowActivity_ViewBinding(CaptionFlowActivity target) {
    // The window's decor view is the root, so both ids must be in the current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptionFlowActivity_ViewBinding(CaptionFlowActivity target, View source) {
    this.target = target;

    target.rvCaption = Utils.findRequiredViewAsType(source, R.id.rv_caption, "field 'rvCaption'", RecyclerView.class);
    target.srCaption = Utils.findRequiredViewAsType(source, R.id.sr_caption, "field 'srCaption'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptionFlowActivity target = this.target;
    // unbind runs once; a second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCaption = null;
    target.srCaption = null;
  }
}
