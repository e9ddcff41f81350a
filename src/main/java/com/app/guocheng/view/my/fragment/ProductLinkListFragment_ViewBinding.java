/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in a given root view, stores them in
 * its fields, and nulls them again in unbind. The target reference is dropped on the first unbind,
 * so a second call throws IllegalStateException.
 */
package com.app.guocheng.view.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductLinkListFragment_ViewBinding implements Unbinder {
  private ProductLinkListFragment target;

  @UiThread
  public ProductLinkListFragment_ViewBinding(ProductLinkListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.srNews = Utils.findRequiredViewAsType(source, R.id.sr_news, "field 'srNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLinkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.srNews = null;
  }
}
