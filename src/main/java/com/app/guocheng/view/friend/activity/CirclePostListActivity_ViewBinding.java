/*
 * Finds the list, refresh layout and toolbar by id, in the activity's window or in a given root
 * view, and stores them in the activity's fields. unbind clears those fields again and may run
 * only once.
 */
package com.app.guocheng.view.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CirclePostListActivity_ViewBinding implements Unbinder {
  private CirclePostListActivity target;

  @UiThread
  public CirclePostListActivity_ViewBinding(CirclePostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePostListActivity_ViewBinding(CirclePostListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not of the named class, and the
    // quoted field name appears in the error message.
    target.rvCirclepost = Utils.findRequiredViewAsType(source, R.id.rv_circlepost, "field 'rvCirclepost'", RecyclerView.class);
    target.srCirclepost = Utils.findRequiredViewAsType(source, R.id.sr_circlepost, "field 'srCirclepost'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePostListActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCirclepost = null;
    target.srCirclepost = null;
    target.toolbar = null;
  }
}
