/*
 * Connects HotCircleActivity's two view fields to the views with ids rv_myfriend and sr_myfriend,
 * and sets them to null again on unbind. The one-argument constructor searches the activity's
 * decor view; the two-argument one searches the given root view.
 */
package com.app.guocheng.view.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotCircleActivity_ViewBinding implements Unbinder {
  private HotCircleActivity target;

  @UiThread
  public HotCircleActivity_ViewBinding(HotCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotCircleActivity_ViewBinding(HotCircleActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.rvMyfriend = Utils.findRequiredViewAsType(source, R.id.rv_myfriend, "field 'rvMyfriend'", RecyclerView.class);
    target.srMyfriend = Utils.findRequiredViewAsType(source, R.id.sr_myfriend, "field 'srMyfriend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCircleActivity target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyfriend = null;
    target.srMyfriend = null;
  }
}
