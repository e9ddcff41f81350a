/*
 * Fills the three @BindView fields of ProductLinkActivity by looking up each view by id in a
 * source view, and sets them back to null on unbind.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class ProductLinkActivity_ViewBinding implements Unbinder {
  private ProductLinkActivity target;

  @UiThread
  public ProductLinkActivity_ViewBinding(ProductLinkActivity target) {
    // With no explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductLinkActivity_ViewBinding(ProductLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is the wrong type. The quoted
    // field name is put in that error message.
    target.taProductlink = Utils.findRequiredViewAsType(source, R.id.ta_productlink, "field 'taProductlink'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLinkActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taProductlink = null;
    target.viewpager = null;
    target.toolbar = null;
  }
}
