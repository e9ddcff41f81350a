/*
 * Binds the activity's RecyclerView and button from the layout and sends debounced clicks on the
 * button to onViewClicked. unbind clears both fields and the listener, and it may run only once
 * per binding.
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

public class SmartOfflineLoadActivity_ViewBinding implements Unbinder {
  private SmartOfflineLoadActivity target;

  /**
   * The button is kept so unbind can detach its click listener.
   */
  private View view2131296960;

  @UiThread
  public SmartOfflineLoadActivity_ViewBinding(SmartOfflineLoadActivity target) {
    // The window's decor view serves as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartOfflineLoadActivity_ViewBinding(final SmartOfflineLoadActivity target, View source) {
    this.target = target;

    View view;
    target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rv_offline, "field 'rvOffline'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartOfflineLoadActivity target = this.target;
    // The cleared target marks the binding as already released, so a second call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOffline = null;
    target.next = null;

    view2131296960.setOnClickListener(null);
    view2131296960 = null;
  }
}
