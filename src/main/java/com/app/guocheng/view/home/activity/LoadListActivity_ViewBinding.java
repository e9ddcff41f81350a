/*
 * ButterKnife view binding for `LoadListActivity`. The constructor finds the tab indicator, the
 * pager and the toolbar by their IDs and assigns them to the activity's fields. A view that is
 * missing or of the wrong type fails the lookup. `unbind` clears those fields, and a second call
 * throws.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoadListActivity_ViewBinding implements Unbinder {
  private LoadListActivity target;

  @UiThread
  public LoadListActivity_ViewBinding(LoadListActivity target) {
    // With no source view given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadListActivity_ViewBinding(LoadListActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpLoad = Utils.findRequiredViewAsType(source, R.id.vp_load, "field 'vpLoad'", ViewPager.class);
    target.toolbartile = Utils.findRequiredViewAsType(source, R.id.toolbartile, "field 'toolbartile'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadListActivity target = this.target;
    // The target is set to null first, so a repeated `unbind` is caught here rather than clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpLoad = null;
    target.toolbartile = null;
  }
}
