/*
 * Links MyNewTeamActivity's four view fields to views found by id, and sends clicks on the recruit
 * button to onViewClicked. The button is also kept in recruitmentClickView so that unbind can
 * remove its listener. Lookups are required, so a missing view, or one of the wrong type, fails
 * when the binding is constructed. unbind works once, then throws IllegalStateException.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyNewTeamActivity_ViewBinding implements Unbinder {
  private MyNewTeamActivity target;

  /**
   * Holds the recruit button separately from the activity field, so its listener can still be
   * removed after the field is nulled.
   */
  private View recruitmentClickView;

  @UiThread
  public MyNewTeamActivity_ViewBinding(MyNewTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewTeamActivity_ViewBinding(final MyNewTeamActivity target, View source) {
    this.target = target;

    target.rvMyteam = Utils.findRequiredViewAsType(source, R.id.rv_myteam, "field 'rvMyteam'", RecyclerView.class);
    target.srMyteam = Utils.findRequiredViewAsType(source, R.id.sr_myteam, "field 'srMyteam'", SmartRefreshLayout.class);
    View view;
    // Looked up as a plain View because it serves both the field and the click listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_Immediate_recruitment, "field 'btImmediateRecruitment' and method 'onViewClicked'");
    target.btImmediateRecruitment = Utils.castView(view, R.id.bt_Immediate_recruitment, "field 'btImmediateRecruitment'", Button.class);
    recruitmentClickView = view;
    // The debouncing listener lets only one of several rapid taps through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewTeamActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyteam = null;
    target.srMyteam = null;
    target.btImmediateRecruitment = null;
    target.toolbar = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // listener.
    recruitmentClickView.setOnClickListener(null);
    recruitmentClickView = null;
  }
}
