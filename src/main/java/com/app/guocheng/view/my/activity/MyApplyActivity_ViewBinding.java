/*
 * Connects MyApplyActivity's @BindView fields to views. Each field is looked up by id under the
 * source view and cast to its declared type; a missing or wrongly typed view throws. unbind clears
 * those fields and the held activity reference, and a second call throws IllegalStateException.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.HistorySeleteView;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyApplyActivity_ViewBinding implements Unbinder {
  private MyApplyActivity target;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    // By default the source is the window's decor view, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target, View source) {
    this.target = target;

    target.selete = Utils.findRequiredViewAsType(source, R.id.selete, "field 'selete'", HistorySeleteView.class);
    target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rvPromotion'", RecyclerView.class);
    target.srPromotion = Utils.findRequiredViewAsType(source, R.id.sr_promotion, "field 'srPromotion'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the null check and fails fast.
    this.target = null;

    target.selete = null;
    target.rvPromotion = null;
    target.srPromotion = null;
    target.title = null;
  }
}
