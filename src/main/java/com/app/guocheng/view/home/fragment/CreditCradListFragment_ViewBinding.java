/*
 * Attaches CreditCradListFragment's RecyclerView and SmartRefreshLayout fields to the views in the
 * inflated layout and clears them again in unbind; no click listeners are set.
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

public class CreditCradListFragment_ViewBinding implements Unbinder {
  private CreditCradListFragment target;

  @UiThread
  public CreditCradListFragment_ViewBinding(CreditCradListFragment target, View source) {
    this.target = target;

    // A required lookup that throws if the id is missing or the view has another type.
    target.rvFragmentCreditcard = Utils.findRequiredViewAsType(source, R.id.rv_fragment_creditcard, "field 'rvFragmentCreditcard'", RecyclerView.class);
    target.srFragmentCreditcard = Utils.findRequiredViewAsType(source, R.id.sr_fragment_creditcard, "field 'srFragmentCreditcard'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCradListFragment target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentCreditcard = null;
    target.srFragmentCreditcard = null;
  }
}
