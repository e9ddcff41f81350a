/*
 * Fills the activity's rvSysbanklist and srSysbanklist fields with the RecyclerView rv_sysbanklist
 * and the SmartRefreshLayout sr_sysbanklist from the root view, and nulls both fields in unbind.
 * Each lookup throws if its view is missing or of another type. unbind may run once, because
 * target is cleared before the fields are.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeletectBankActivity_ViewBinding implements Unbinder {
  private SeletectBankActivity target;

  @UiThread
  public SeletectBankActivity_ViewBinding(SeletectBankActivity target) {
    // Looks the views up under the window's decor view, so both ids can be anywhere in the
    // activity's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeletectBankActivity_ViewBinding(SeletectBankActivity target, View source) {
    this.target = target;

    target.rvSysbanklist = Utils.findRequiredViewAsType(source, R.id.rv_sysbanklist, "field 'rvSysbanklist'", RecyclerView.class);
    target.srSysbanklist = Utils.findRequiredViewAsType(source, R.id.sr_sysbanklist, "field 'srSysbanklist'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeletectBankActivity target = this.target;
    // A second unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSysbanklist = null;
    target.srSysbanklist = null;
  }
}
