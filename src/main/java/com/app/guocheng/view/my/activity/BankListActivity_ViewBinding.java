/*
 * Butter Knife binding for BankListActivity. The constructor fills the list, refresh-layout and
 * add-button fields from the given root and routes add-button clicks to onViewClicked; unbind
 * clears those fields and the listener. The add-button view is also kept in this class, so its
 * listener can be removed after the activity's field is nulled.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View bankListAddbankView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    target.srBank = Utils.findRequiredViewAsType(source, R.id.sr_bank, "field 'srBank'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bank_list_addbank, "field 'bankListAddbank' and method 'onViewClicked'");
    target.bankListAddbank = Utils.castView(view, R.id.bank_list_addbank, "field 'bankListAddbank'", Button.class);
    bankListAddbankView = view;
    // Calls the no-argument onViewClicked, since that handler takes no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;
    target.srBank = null;
    target.bankListAddbank = null;

    bankListAddbankView.setOnClickListener(null);
    bankListAddbankView = null;
  }
}
