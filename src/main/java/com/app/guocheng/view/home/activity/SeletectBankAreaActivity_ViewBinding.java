/*
 * Looks up the RecyclerViews with ids rv_province and rv_city in the activity's view tree, stores
 * them in rvProvince and rvCity, and nulls both on unbind; each instance binds one target once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

/**
 * Binds the province and city lists.
 */
public class SeletectBankAreaActivity_ViewBinding implements Unbinder {
  private SeletectBankAreaActivity target;

  @UiThread
  public SeletectBankAreaActivity_ViewBinding(SeletectBankAreaActivity target) {
    // Without an explicit root the window decor view is searched, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeletectBankAreaActivity_ViewBinding(SeletectBankAreaActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the layout lacks that id, so both
    // ids must exist in the inflated layout.
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeletectBankAreaActivity target = this.target;
    // A target already cleared means unbind ran before; the exception stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvince = null;
    target.rvCity = null;
  }
}
