/*
 * Looks up ComPanyOrderFrgament's rvCompanyorder and srCompanyorder in the given view and assigns
 * them; unbind sets both back to null.
 */
package com.app.guocheng.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComPanyOrderFrgament_ViewBinding implements Unbinder {
  private ComPanyOrderFrgament target;

  @UiThread
  public ComPanyOrderFrgament_ViewBinding(ComPanyOrderFrgament target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.rvCompanyorder = Utils.findRequiredViewAsType(source, R.id.rv_companyorder, "field 'rvCompanyorder'", RecyclerView.class);
    target.srCompanyorder = Utils.findRequiredViewAsType(source, R.id.sr_companyorder, "field 'srCompanyorder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComPanyOrderFrgament target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompanyorder = null;
    target.srCompanyorder = null;
  }
}
