/*
 * Finds the ToolbarGC with id tool_title and the TextView with id tv_content in
 * MessageDetailActivity's view tree, assigns them to toolTitle and tvContent, and sets both to
 * null on unbind.
 */
package com.app.guocheng.view.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

/**
 * Binds the title bar and the message text.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Searching the decor view covers the whole window, so the layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type ends in an exception naming the field, instead of a
    // null field surfacing later.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", ToolbarGC.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call throws rather than repeating
    // the work.
    this.target = null;

    target.toolTitle = null;
    target.tvContent = null;
  }
}
