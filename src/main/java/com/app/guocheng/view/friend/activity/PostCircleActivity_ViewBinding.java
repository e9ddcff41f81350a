/*
 * Binds PostCircleActivity's toolbar, text field and photo grid to views found by id, and nulls
 * them on unbind.
 */
package com.app.guocheng.view.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class PostCircleActivity_ViewBinding implements Unbinder {
  private PostCircleActivity target;

  @UiThread
  public PostCircleActivity_ViewBinding(PostCircleActivity target) {
    // Without a root view the lookup starts at the window's decor view, which needs the layout
    // already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCircleActivity_ViewBinding(PostCircleActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested class, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCircleActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edContent = null;
    target.rvPhoto = null;
  }
}
