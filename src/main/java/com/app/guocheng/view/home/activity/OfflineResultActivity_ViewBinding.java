/*
 * Connects an OfflineResultActivity to its layout by looking up the result RecyclerView under a
 * root view and storing it in rvResult. unbind clears that field and may run only once per
 * binding.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class OfflineResultActivity_ViewBinding implements Unbinder {
  private OfflineResultActivity target;

  @UiThread
  public OfflineResultActivity_ViewBinding(OfflineResultActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineResultActivity_ViewBinding(OfflineResultActivity target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineResultActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
