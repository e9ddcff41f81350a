/*
 * Binds the article RecyclerView and its SmartRefreshLayout to the activity's fields and nulls
 * them on unbind. The one-argument form searches the window's decor view. A missing id or wrong
 * view type fails when binding, and a second unbind throws IllegalStateException.
 */
package com.app.guocheng.view.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticlesColumnActivity_ViewBinding implements Unbinder {
  private ArticlesColumnActivity target;

  @UiThread
  public ArticlesColumnActivity_ViewBinding(ArticlesColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlesColumnActivity_ViewBinding(ArticlesColumnActivity target, View source) {
    this.target = target;

    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.srArticle = Utils.findRequiredViewAsType(source, R.id.sr_article, "field 'srArticle'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesColumnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail immediately.
    this.target = null;

    target.rvArticle = null;
    target.srArticle = null;
  }
}
