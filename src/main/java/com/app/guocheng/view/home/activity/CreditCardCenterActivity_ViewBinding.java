/*
 * Looks up the product list and the refresh layout of CreditCardCenterActivity in a source view,
 * and clears them on unbind. The one-argument constructor searches the activity's decor view, and
 * each lookup throws if the id is missing or the view has a different type. A repeated unbind
 * throws because target is already null.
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

public class CreditCardCenterActivity_ViewBinding implements Unbinder {
  private CreditCardCenterActivity target;

  @UiThread
  public CreditCardCenterActivity_ViewBinding(CreditCardCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardCenterActivity_ViewBinding(CreditCardCenterActivity target, View source) {
    this.target = target;

    target.rvMembercenter = Utils.findRequiredViewAsType(source, R.id.rv_membercenter, "field 'rvMembercenter'", RecyclerView.class);
    target.srCreditcardCenter = Utils.findRequiredViewAsType(source, R.id.sr_creditcard_center, "field 'srCreditcardCenter'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the layout; no listeners were attached
    // here, so none need removing.
    target.rvMembercenter = null;
    target.srCreditcardCenter = null;
  }
}
