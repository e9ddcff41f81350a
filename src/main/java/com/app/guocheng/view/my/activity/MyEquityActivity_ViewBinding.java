/*
 * Binds MyEquityActivity's view fields to views found by id under a root view, and sends clicks on
 * the back and share buttons to the activity's onViewClicked. unbind undoes all of it. The
 * constructor must run on the UI thread after the activity's layout is set, because each lookup
 * throws if its id is absent. unbind may run once; after it, the activity's bound fields are null.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class MyEquityActivity_ViewBinding implements Unbinder {
  private MyEquityActivity target;

  /**
   * Kept here so unbind can detach the click listener even after the activity's own ivBack field
   * has been nulled.
   */
  private View ivBackView;

  private View btShareView;

  @UiThread
  public MyEquityActivity_ViewBinding(MyEquityActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEquityActivity_ViewBinding(final MyEquityActivity target, View source) {
    this.target = target;

    View view;
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    // Back and share clicks share one handler, which tells them apart by the view passed to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEquityActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail here instead of
    // silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.ivBack = null;
    target.btShare = null;
    target.rvBottom = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
