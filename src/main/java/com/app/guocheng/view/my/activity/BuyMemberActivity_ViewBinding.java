/*
 * Binds a membership-purchase activity's text view, two RecyclerViews and next button by id from
 * the given root. Only the button gets a click listener, which forwards to onViewClicked. unbind
 * clears the fields and detaches that listener, and it may run only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class BuyMemberActivity_ViewBinding implements Unbinder {
  private BuyMemberActivity target;

  /**
   * Keeps the button the listener was set on, so unbind can detach it after target.next is nulled.
   */
  private View nextClickView;

  @UiThread
  public BuyMemberActivity_ViewBinding(BuyMemberActivity target) {
    // The decor view is the search root, so the ids must be in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMemberActivity_ViewBinding(final BuyMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    // The debouncing listener lets only one click through until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMemberActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rvMoney = null;
    target.next = null;
    target.rvMember = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
