package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

/**
 * Binds only rvInvication. The header views are looked up in the activity, so unbind() does not
 * clear them.
 */
public class MyInvicationActivity_ViewBinding implements Unbinder {
  private MyInvicationActivity target;

  @UiThread
  public MyInvicationActivity_ViewBinding(MyInvicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvicationActivity_ViewBinding(MyInvicationActivity target, View source) {
    this.target = target;

    target.rvInvication = Utils.findRequiredViewAsType(source, R.id.rv_invication, "field 'rvInvication'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvicationActivity target = this.target;
    // Calling unbind() twice throws. target is cleared before its fields so that a repeat call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvication = null;
  }
}
