/*
 * Looks up the toolbar and the performance list by ID in the activity's view and assigns them to
 * the activity's fields. unbind sets both fields to null and may run only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class TeamPerformanceActivity_ViewBinding implements Unbinder {
  private TeamPerformanceActivity target;

  @UiThread
  public TeamPerformanceActivity_ViewBinding(TeamPerformanceActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPerformanceActivity_ViewBinding(TeamPerformanceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.rvTeamperformance = Utils.findRequiredViewAsType(source, R.id.rv_teamperformance, "field 'rvTeamperformance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPerformanceActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvTeamperformance = null;
  }
}
