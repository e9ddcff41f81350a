/*
 * Looks up the rv_build RecyclerView of a ChooseHouseActivity and stores it in its rvBuild field,
 * using the window's decor view unless a source view is passed. unbind clears that field and
 * throws IllegalStateException on a second call.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class ChooseHouseActivity_ViewBinding implements Unbinder {
  private ChooseHouseActivity target;

  @UiThread
  public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView, naming the field in
    // the message.
    target.rvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'rvBuild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseActivity target = this.target;
    // target is nulled on the first unbind, so this check turns a repeated unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuild = null;
  }
}
