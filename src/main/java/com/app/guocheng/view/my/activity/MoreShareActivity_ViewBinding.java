/*
 * Assigns MoreShareActivity's magicIndicator and viewpager from the ids magic_indicator and
 * viewpager in its view tree and nulls both on unbind, which works once per binding.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the poster-type indicator and its pager.
 */
public class MoreShareActivity_ViewBinding implements Unbinder {
  private MoreShareActivity target;

  @UiThread
  public MoreShareActivity_ViewBinding(MoreShareActivity target) {
    // Passing the window's decor view makes the lookup span the activity's whole hierarchy, which
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreShareActivity_ViewBinding(MoreShareActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class throws and names the
    // field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind call sees null and throws instead of clearing twice.
    this.target = null;

    target.magicIndicator = null;
    target.viewpager = null;
  }
}
