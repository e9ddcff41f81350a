/*
 * Connects SeleteYongTuActivity's rv field to the RecyclerView with id rv in the given view tree,
 * and nulls it again on unbind.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

/**
 * Binds the list of uses (用途) to pick from.
 */
public class SeleteYongTuActivity_ViewBinding implements Unbinder {
  private SeleteYongTuActivity target;

  @UiThread
  public SeleteYongTuActivity_ViewBinding(SeleteYongTuActivity target) {
    // With no root given, the whole window decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleteYongTuActivity_ViewBinding(SeleteYongTuActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteYongTuActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
