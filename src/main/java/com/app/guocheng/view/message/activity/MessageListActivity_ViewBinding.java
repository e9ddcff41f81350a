/*
 * Assigns the title bar, list and refresh layout of MessageListActivity from its layout by id,
 * throwing a descriptive error if any is missing or has the wrong type. unbind clears those fields
 * and throws on a second call. No click handlers are bound here.
 */
package com.app.guocheng.view.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the root, so every view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.messagetitle = Utils.findRequiredViewAsType(source, R.id.messagetitle, "field 'messagetitle'", ToolbarGC.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.srMessage = Utils.findRequiredViewAsType(source, R.id.sr_message, "field 'srMessage'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagetitle = null;
    target.rvMessage = null;
    target.srMessage = null;
  }
}
