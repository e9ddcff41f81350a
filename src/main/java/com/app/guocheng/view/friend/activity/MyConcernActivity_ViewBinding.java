/*
 * Connects MyConcernActivity's grid, refresh layout and toolbar fields to the views rv_myconcern,
 * sr_myconcern and toolbar, and sets all three to null on unbind. The one-argument constructor
 * searches the activity's decor view; the two-argument one searches the given root.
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

public class MyConcernActivity_ViewBinding implements Unbinder {
  private MyConcernActivity target;

  @UiThread
  public MyConcernActivity_ViewBinding(MyConcernActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConcernActivity_ViewBinding(MyConcernActivity target, View source) {
    this.target = target;

    target.rvMyconcern = Utils.findRequiredViewAsType(source, R.id.rv_myconcern, "field 'rvMyconcern'", RecyclerView.class);
    target.srMyconcern = Utils.findRequiredViewAsType(source, R.id.sr_myconcern, "field 'srMyconcern'", SmartRefreshLayout.class);
    // The toolbar must be a ToolbarGC; a missing view or a view of another type makes the lookup
    // throw, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConcernActivity target = this.target;
    // Unbinding a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyconcern = null;
    target.srMyconcern = null;
    target.toolbar = null;
  }
}
