/*
 * Binds BankCardDetailActivity's four view fields from its layout and sends clicks on both buttons
 * to onViewClicked. unbind reverses this, nulling fields and listeners, and may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  private View btShareView;
  private View btApplyView;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequired throws if the id is missing, naming the field in the message.
    target.bankcardTitle = Utils.findRequiredViewAsType(source, R.id.bankcard_title, "field 'bankcardTitle'", ToolbarGC.class);
    target.rvBankdetail = Utils.findRequiredViewAsType(source, R.id.rv_bankdetail, "field 'rvBankdetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    // Kept so unbind can remove the listener after the target field is nulled.
    btShareView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply, "field 'btApply' and method 'onViewClicked'");
    target.btApply = Utils.castView(view, R.id.bt_apply, "field 'btApply'", Button.class);
    btApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcardTitle = null;
    target.rvBankdetail = null;
    target.btShare = null;
    target.btApply = null;

    // Removing the listeners drops the views' references to the target activity.
    btShareView.setOnClickListener(null);
    btShareView = null;
    btApplyView.setOnClickListener(null);
    btApplyView = null;
  }
}
