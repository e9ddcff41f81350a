/*
 * Looks up TopVideoActivity's toolbar, grid and refresh layout in a root view and stores them in
 * the activity's fields; unbind nulls them again.
 */
package com.app.guocheng.view.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopVideoActivity_ViewBinding implements Unbinder {
  private TopVideoActivity target;

  @UiThread
  public TopVideoActivity_ViewBinding(TopVideoActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopVideoActivity_ViewBinding(TopVideoActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws at bind time, with the quoted field name in
    // the message.
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.srRoom = Utils.findRequiredViewAsType(source, R.id.sr_room, "field 'srRoom'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopVideoActivity target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoom = null;
    target.srRoom = null;
    target.toolbar = null;
  }
}
