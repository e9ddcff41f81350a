/*
 * Binds AgreePaymentOrderListFragment's rvPaymentorder and srPaymentorder from the given view and
 * releases them on unbind; both views must exist with these types, or construction throws.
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

public class AgreePaymentOrderListFragment_ViewBinding implements Unbinder {
  private AgreePaymentOrderListFragment target;

  @UiThread
  public AgreePaymentOrderListFragment_ViewBinding(AgreePaymentOrderListFragment target,
      View source) {
    this.target = target;

    // The description string names the field in the exception that is thrown when the id is
    // missing or the view has another type.
    target.rvPaymentorder = Utils.findRequiredViewAsType(source, R.id.rv_paymentorder, "field 'rvPaymentorder'", RecyclerView.class);
    target.srPaymentorder = Utils.findRequiredViewAsType(source, R.id.sr_paymentorder, "field 'srPaymentorder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreePaymentOrderListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentorder = null;
    target.srPaymentorder = null;
  }
}
