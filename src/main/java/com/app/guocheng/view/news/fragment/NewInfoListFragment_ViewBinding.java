/*
 * Binds the RecyclerView and refresh layout of NewInfoListFragment by id from its root view, and
 * sets them to null again on unbind.
 */
package com.app.guocheng.view.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewInfoListFragment_ViewBinding implements Unbinder {
  private NewInfoListFragment target;

  @UiThread
  public NewInfoListFragment_ViewBinding(NewInfoListFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.srNews = Utils.findRequiredViewAsType(source, R.id.sr_news, "field 'srNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInfoListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.srNews = null;
  }
}
