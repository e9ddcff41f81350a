/*
 * Connects an OfflineMoneyActivity to its layout: the constructor looks up the money RecyclerView
 * and the add-bank Button under a root view, stores them in the activity's fields and sends
 * add-bank clicks to the activity's onViewClicked. unbind undoes this: it clears both fields and
 * removes the click listener, and it may run only once per binding.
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

public class OfflineMoneyActivity_ViewBinding implements Unbinder {
  private OfflineMoneyActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view object it was attached
   * to.
   */
  private View addbankView;

  @UiThread
  public OfflineMoneyActivity_ViewBinding(OfflineMoneyActivity target) {
    // The single-argument form uses the activity window's decor view as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineMoneyActivity_ViewBinding(final OfflineMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addbank, "field 'addbank' and method 'onViewClicked'");
    target.addbank = Utils.castView(view, R.id.addbank, "field 'addbank'", Button.class);
    addbankView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once rather than twice.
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
    OfflineMoneyActivity target = this.target;
    // A second unbind call fails here instead of silently running again on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoney = null;
    target.addbank = null;

    addbankView.setOnClickListener(null);
    addbankView = null;
  }
}
