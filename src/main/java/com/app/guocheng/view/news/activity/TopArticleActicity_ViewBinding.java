/*
 * Looks up TopArticleActicity's toolbar, list and refresh layout in a root view and stores them in
 * the activity's fields; unbind clears them.
 */
package com.app.guocheng.view.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopArticleActicity_ViewBinding implements Unbinder {
  private TopArticleActicity target;

  @UiThread
  public TopArticleActicity_ViewBinding(TopArticleActicity target) {
    // The decor view is used as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopArticleActicity_ViewBinding(TopArticleActicity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing from the layout or its view has another
    // type.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.srHot = Utils.findRequiredViewAsType(source, R.id.sr_hot, "field 'srHot'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopArticleActicity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
    target.srHot = null;
    target.tvTitle = null;
  }
}
