/*
 * Connects GradHistoryActivity's annotated fields to views inside a root view and sends clicks on
 * both tab buttons to onViewClicked; unbind clears all of it. The one-argument constructor uses
 * the window's decor view as the root. Each lookup throws when its id is missing or the view has
 * the wrong type.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GradHistoryActivity_ViewBinding implements Unbinder {
  private GradHistoryActivity target;

  /**
   * view2131297015 and view2131297221 keep the qiangdan and shuaidan views so unbind can remove
   * their listeners.
   */
  private View view2131297015;

  private View view2131297221;

  @UiThread
  public GradHistoryActivity_ViewBinding(GradHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradHistoryActivity_ViewBinding(final GradHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qiangdan, "field 'qiangdan' and method 'onViewClicked'");
    target.qiangdan = Utils.castView(view, R.id.qiangdan, "field 'qiangdan'", RadioButton.class);
    view2131297015 = view;
    // Both tabs pass the clicked view p0 to one onViewClicked, which tells them apart by view id.
    // Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaidan, "field 'shuaidan' and method 'onViewClicked'");
    target.shuaidan = Utils.castView(view, R.id.shuaidan, "field 'shuaidan'", RadioButton.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned to fields; no listeners are attached to them.
    target.loginRg = Utils.findRequiredViewAsType(source, R.id.login_rg, "field 'loginRg'", RadioGroup.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.smHistory = Utils.findRequiredViewAsType(source, R.id.sm_history, "field 'smHistory'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradHistoryActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiangdan = null;
    target.shuaidan = null;
    target.loginRg = null;
    target.rvHistory = null;
    target.smHistory = null;

    // Listeners are removed so the tab buttons no longer reference the old activity.
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
