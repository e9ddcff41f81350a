/*
 * Binds the list and refresh-layout views of BigDataHistoryActivity's layout into its fields, and
 * clears them again in unbind. There are no click listeners here, so unbinding only nulls the two
 * fields. A second unbind call throws.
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

public class BigDataHistoryActivity_ViewBinding implements Unbinder {
  private BigDataHistoryActivity target;

  @UiThread
  public BigDataHistoryActivity_ViewBinding(BigDataHistoryActivity target) {
    // Looks the views up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataHistoryActivity_ViewBinding(BigDataHistoryActivity target, View source) {
    this.target = target;

    target.rvBigdatahistory = Utils.findRequiredViewAsType(source, R.id.rv_bigdatahistory, "field 'rvBigdatahistory'", RecyclerView.class);
    target.srBigdatahistory = Utils.findRequiredViewAsType(source, R.id.sr_bigdatahistory, "field 'srBigdatahistory'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataHistoryActivity target = this.target;
    // Nulling the target marks the binding as spent, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBigdatahistory = null;
    target.srBigdatahistory = null;
  }
}
