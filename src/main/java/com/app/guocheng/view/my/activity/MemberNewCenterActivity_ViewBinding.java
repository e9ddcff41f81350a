/*
 * Binds the list, back button and share button of MemberNewCenterActivity from its layout. It
 * routes both button clicks to onViewClicked, which branches on the view id. Every lookup is
 * required, so a missing or mistyped view throws at bind time. unbind clears the three fields and
 * both listeners exactly once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class MemberNewCenterActivity_ViewBinding implements Unbinder {
  private MemberNewCenterActivity target;

  /**
   * Holds the back button view so unbind can detach its listener.
   */
  private View view2131296733;

  /**
   * Holds the share button view so unbind can detach its listener.
   */
  private View view2131296406;

  @UiThread
  public MemberNewCenterActivity_ViewBinding(MemberNewCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberNewCenterActivity_ViewBinding(final MemberNewCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296733 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNewCenterActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.ivBack = null;
    target.btShare = null;

    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
