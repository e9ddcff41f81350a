/*
 * Looks up rvDate under the activity's decor view, or under a given source view, and stores it on
 * SeleteDateActivity. unbind clears the field and throws if the bindings were already cleared.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class SeleteDateActivity_ViewBinding implements Unbinder {
  private SeleteDateActivity target;

  @UiThread
  public SeleteDateActivity_ViewBinding(SeleteDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleteDateActivity_ViewBinding(SeleteDateActivity target, View source) {
    this.target = target;

    // Throws if the layout has no rv_date view of type RecyclerView.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
  }
}
