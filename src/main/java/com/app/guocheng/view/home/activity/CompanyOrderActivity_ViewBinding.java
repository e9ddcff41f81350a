/*
 * Looks up the order RecyclerView and the SmartRefreshLayout of a CompanyOrderActivity and stores
 * them in its fields, using the window's decor view unless a source view is passed. unbind nulls
 * both fields and throws IllegalStateException if it is called after the bindings were already
 * cleared.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyOrderActivity_ViewBinding implements Unbinder {
  private CompanyOrderActivity target;

  @UiThread
  public CompanyOrderActivity_ViewBinding(CompanyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyOrderActivity_ViewBinding(CompanyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // both views must exist in activity_company_order.
    target.rvCompanyorder = Utils.findRequiredViewAsType(source, R.id.rv_companyorder, "field 'rvCompanyorder'", RecyclerView.class);
    target.srCompanyorder = Utils.findRequiredViewAsType(source, R.id.sr_companyorder, "field 'srCompanyorder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyOrderActivity target = this.target;
    // The first unbind nulls target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompanyorder = null;
    target.srCompanyorder = null;
  }
}
