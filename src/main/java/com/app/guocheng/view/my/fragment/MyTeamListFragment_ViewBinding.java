/*
 * ButterKnife binding for MyTeamListFragment. It assigns the list RecyclerView and the refresh
 * layout found under source, and nulls both on unbind.
 */
package com.app.guocheng.view.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamListFragment_ViewBinding implements Unbinder {
  private MyTeamListFragment target;

  @UiThread
  public MyTeamListFragment_ViewBinding(MyTeamListFragment target, View source) {
    this.target = target;

    // Throws if R.id.rv_myteam is missing or is not a RecyclerView.
    target.rvMyteam = Utils.findRequiredViewAsType(source, R.id.rv_myteam, "field 'rvMyteam'", RecyclerView.class);
    target.srMyteam = Utils.findRequiredViewAsType(source, R.id.sr_myteam, "field 'srMyteam'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamListFragment target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyteam = null;
    target.srMyteam = null;
  }
}
