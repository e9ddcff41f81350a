/*
 * Assigns MoreInvicationActivity's toolbar and rvMore from the ids toolbar and rv_more in its view
 * tree and nulls both on unbind; each binding object serves a single unbind.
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

/**
 * Binds the title bar and the poster grid.
 */
public class MoreInvicationActivity_ViewBinding implements Unbinder {
  private MoreInvicationActivity target;

  @UiThread
  public MoreInvicationActivity_ViewBinding(MoreInvicationActivity target) {
    // The decor view root means the search covers the activity's entire window, so the content
    // view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInvicationActivity_ViewBinding(MoreInvicationActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws with the field named, so both views must be in the
    // layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInvicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw.
    this.target = null;

    target.toolbar = null;
    target.rvMore = null;
  }
}
