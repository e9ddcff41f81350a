/*
 * Stores the RecyclerView with id rv_guide, found under the given root, in the activity's rvGuide
 * field, and unbind nulls that field again. Construction throws if the view is missing or is not a
 * RecyclerView, and a second unbind throws because target is already null.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class RookieGuideActivity_ViewBinding implements Unbinder {
  private RookieGuideActivity target;

  @UiThread
  public RookieGuideActivity_ViewBinding(RookieGuideActivity target) {
    // The decor view is the top of the activity's window hierarchy, so rv_guide can be anywhere in
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RookieGuideActivity_ViewBinding(RookieGuideActivity target, View source) {
    this.target = target;

    target.rvGuide = Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'rvGuide'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RookieGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuide = null;
  }
}
