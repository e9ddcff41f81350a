/*
 * Binds the activity's toolbar and article RecyclerView to its fields and nulls them on unbind.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set for the required lookups to succeed. A second unbind throws IllegalStateException because
 * the first one clears the target.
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

public class ArticleHomeActivity_ViewBinding implements Unbinder {
  private ArticleHomeActivity target;

  @UiThread
  public ArticleHomeActivity_ViewBinding(ArticleHomeActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleHomeActivity_ViewBinding(ArticleHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvArticle = null;
  }
}
