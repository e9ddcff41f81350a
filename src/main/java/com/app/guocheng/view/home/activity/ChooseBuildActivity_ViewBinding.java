/*
 * Binds ChooseBuildActivity's rvBuild RecyclerView under a source view, by default the window
 * decor view, and clears it in unbind, which throws if called a second time.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class ChooseBuildActivity_ViewBinding implements Unbinder {
  private ChooseBuildActivity target;

  @UiThread
  public ChooseBuildActivity_ViewBinding(ChooseBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBuildActivity_ViewBinding(ChooseBuildActivity target, View source) {
    this.target = target;

    // Throws if rv_build is missing from the source or is not a RecyclerView, naming the field in
    // the message.
    target.rvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'rvBuild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuild = null;
  }
}
