/*
 * Links MyNewInvicationActivity's three view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. Each lookup is required, so a missing view or one of the wrong type fails when the
 * binding is constructed. unbind works once; a second call throws IllegalStateException because
 * target has already been set to null.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyNewInvicationActivity_ViewBinding implements Unbinder {
  private MyNewInvicationActivity target;

  @UiThread
  public MyNewInvicationActivity_ViewBinding(MyNewInvicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewInvicationActivity_ViewBinding(MyNewInvicationActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is absent or has the
    // wrong type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewInvicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails at the check above instead of
    // writing again.
    this.target = null;

    target.magicIndicator = null;
    target.viewpager = null;
    target.toolbar = null;
  }
}
