/*
 * Butter Knife view binding for MessageFragment. The constructor looks up the three views by id in
 * the given root and assigns them to the fragment's fields, failing if one is missing or of the
 * wrong type. unbind clears those fields and the target, so the fragment no longer holds the
 * views, and a second call throws.
 */
package com.app.guocheng.view.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The field description string is used in the exception message when the view is absent.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvFragmentNews = Utils.findRequiredViewAsType(source, R.id.rv_fragment_news, "field 'rvFragmentNews'", RecyclerView.class);
    target.smFragmentNews = Utils.findRequiredViewAsType(source, R.id.sm_fragment_news, "field 'smFragmentNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Guards against a second unbind once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.rvFragmentNews = null;
    target.smFragmentNews = null;
  }
}
