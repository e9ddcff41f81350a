/*
 * Connects GradSheetHomeActivity's fields to the views in its layout and routes clicks on the grab
 * and throw buttons to onViewClicked. The constructor looks up each view by id, failing if a view
 * is missing or has the wrong type. It also keeps the two clickable views so unbind can detach
 * their listeners. unbind clears every field it set, and a second unbind on the same instance
 * throws.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.AutoPollRecycleview;
import com.app.guocheng.widget.ToolbarGC;

public class GradSheetHomeActivity_ViewBinding implements Unbinder {
  private GradSheetHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View qiandanView;

  private View shuaidanView;

  @UiThread
  public GradSheetHomeActivity_ViewBinding(GradSheetHomeActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradSheetHomeActivity_ViewBinding(final GradSheetHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", AutoPollRecycleview.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The same view is stored in the field and given a debouncing listener, which ignores rapid
    // repeat taps and forwards to onViewClicked. onViewClicked tells the two buttons apart by id.
    view = Utils.findRequiredView(source, R.id.qiandan, "field 'qiandan' and method 'onViewClicked'");
    target.qiandan = Utils.castView(view, R.id.qiandan, "field 'qiandan'", RelativeLayout.class);
    qiandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaidan, "field 'shuaidan' and method 'onViewClicked'");
    target.shuaidan = Utils.castView(view, R.id.shuaidan, "field 'shuaidan'", RelativeLayout.class);
    shuaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradSheetHomeActivity target = this.target;
    // A second call throws because the first call cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvOrder = null;
    target.tv = null;
    target.tvTiem = null;
    target.time = null;
    target.tvCount = null;
    target.qiandan = null;
    target.shuaidan = null;
    target.tvTime = null;

    // The listeners are removed too, since they hold a reference to the activity.
    qiandanView.setOnClickListener(null);
    qiandanView = null;
    shuaidanView.setOnClickListener(null);
    shuaidanView = null;
  }
}
