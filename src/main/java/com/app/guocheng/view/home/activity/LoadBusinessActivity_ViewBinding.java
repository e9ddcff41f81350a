/*
 * Links LoadBusinessActivity's pager, tab bar and toolbar fields to views found by id, and clears
 * them again on unbind. The constructor performs all lookups, and unbind resets the three fields
 * to null.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class LoadBusinessActivity_ViewBinding implements Unbinder {
  private LoadBusinessActivity target;

  @UiThread
  public LoadBusinessActivity_ViewBinding(LoadBusinessActivity target) {
    // With no root given, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadBusinessActivity_ViewBinding(LoadBusinessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class; it
    // fails with an exception naming the field if the view is absent or of another type.
    target.vpLoadbusiness = Utils.findRequiredViewAsType(source, R.id.vp_loadbusiness, "field 'vpLoadbusiness'", ViewPager.class);
    target.tabLoadbusiness = Utils.findRequiredViewAsType(source, R.id.tab_loadbusiness, "field 'tabLoadbusiness'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadBusinessActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpLoadbusiness = null;
    target.tabLoadbusiness = null;
    target.toolbar = null;
  }
}
