/*
 * Binds the rv_load RecyclerView into LoadEvaluationListActivity.rvLoad and sets it back to null
 * on unbind; no click listeners are attached. The one-argument constructor searches the activity
 * window's decor view. unbind clears its target first, so a second call throws
 * IllegalStateException.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class LoadEvaluationListActivity_ViewBinding implements Unbinder {
  private LoadEvaluationListActivity target;

  @UiThread
  public LoadEvaluationListActivity_ViewBinding(LoadEvaluationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadEvaluationListActivity_ViewBinding(LoadEvaluationListActivity target, View source) {
    this.target = target;

    target.rvLoad = Utils.findRequiredViewAsType(source, R.id.rv_load, "field 'rvLoad'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadEvaluationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoad = null;
  }
}
