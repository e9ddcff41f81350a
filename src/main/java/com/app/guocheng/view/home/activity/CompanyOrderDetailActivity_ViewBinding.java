/*
 * Connects the order-detail activity to its layout: the constructor finds the four required views,
 * stores them in the activity's fields and sends clicks on the status button to onViewClicked.
 * unbind clears those fields and removes the click listener. unbind may be called only once; a
 * second call throws.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyOrderDetailActivity_ViewBinding implements Unbinder {
  private CompanyOrderDetailActivity target;

  /**
   * Keeps the clickable view so that unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View view7f090097;

  @UiThread
  public CompanyOrderDetailActivity_ViewBinding(CompanyOrderDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyOrderDetailActivity_ViewBinding(final CompanyOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, so a layout without
    // these views fails at bind time.
    target.rvCompanydetail = Utils.findRequiredViewAsType(source, R.id.rv_companydetail, "field 'rvCompanydetail'", RecyclerView.class);
    target.srCompanydetail = Utils.findRequiredViewAsType(source, R.id.sr_companydetail, "field 'srCompanydetail'", SmartRefreshLayout.class);
    target.btRemorkplan = Utils.findRequiredViewAsType(source, R.id.bt_remorkplan, "field 'btRemorkplan'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_status, "field 'btStatus' and method 'onViewClicked'");
    target.btStatus = Utils.castView(view, R.id.bt_status, "field 'btStatus'", Button.class);
    view7f090097 = view;
    // ButterKnife's debouncing listener ignores clicks that come too fast after one it has already
    // handled, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyOrderDetailActivity target = this.target;
    // Clearing target first is what makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompanydetail = null;
    target.srCompanydetail = null;
    target.btRemorkplan = null;
    target.btStatus = null;

    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
