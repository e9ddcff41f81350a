/*
 * Connects LoadActivity's annotated fields to views in its layout, routes clicks on six of those
 * views to onViewClicked, and undoes both in unbind. The constructor must run after the layout is
 * set, because each lookup requires the view to exist. The description strings name the field or
 * method in the error raised when a view is missing or has the wrong type. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.LoadSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadActivity_ViewBinding implements Unbinder {
  private LoadActivity target;

  /**
   * Click-bound views are kept so unbind can remove their listeners; the three views without click
   * handlers are not stored.
   */
  private View viewLoadBack;

  private View viewOnlineLoad;

  private View viewOfflineLoad;

  private View viewLoadRg;

  private View viewLoadCategory;

  private View viewDaikuanpinggu;

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadActivity_ViewBinding(final LoadActivity target, View source) {
    this.target = target;

    View view;
    // Each click-bound view is looked up, cast to its field's type and stored, then given a
    // listener that forwards the clicked view to onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.load_back, "field 'loadBack' and method 'onViewClicked'");
    target.loadBack = Utils.castView(view, R.id.load_back, "field 'loadBack'", ImageButton.class);
    viewLoadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_load, "field 'onlineLoad' and method 'onViewClicked'");
    target.onlineLoad = Utils.castView(view, R.id.online_load, "field 'onlineLoad'", RadioButton.class);
    viewOnlineLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_load, "field 'offlineLoad' and method 'onViewClicked'");
    target.offlineLoad = Utils.castView(view, R.id.offline_load, "field 'offlineLoad'", RadioButton.class);
    viewOfflineLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_rg, "field 'loadRg' and method 'onViewClicked'");
    target.loadRg = Utils.castView(view, R.id.load_rg, "field 'loadRg'", RadioGroup.class);
    viewLoadRg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_category, "field 'loadCategory' and method 'onViewClicked'");
    target.loadCategory = Utils.castView(view, R.id.load_category, "field 'loadCategory'", TextView.class);
    viewLoadCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are bound by type only and get no click handler.
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadSelectView.class);
    target.rvLoad = Utils.findRequiredViewAsType(source, R.id.rv_load, "field 'rvLoad'", RecyclerView.class);
    target.srLoad = Utils.findRequiredViewAsType(source, R.id.sr_load, "field 'srLoad'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.daikuanpinggu, "field 'daikuanpinggu' and method 'onViewClicked'");
    target.daikuanpinggu = Utils.castView(view, R.id.daikuanpinggu, "field 'daikuanpinggu'", ImageButton.class);
    viewDaikuanpinggu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadBack = null;
    target.onlineLoad = null;
    target.offlineLoad = null;
    target.loadRg = null;
    target.loadCategory = null;
    target.loadview = null;
    target.rvLoad = null;
    target.srLoad = null;
    target.daikuanpinggu = null;

    // Each listener is removed before its view reference is dropped, so later clicks no longer
    // reach the activity.
    viewLoadBack.setOnClickListener(null);
    viewLoadBack = null;
    viewOnlineLoad.setOnClickListener(null);
    viewOnlineLoad = null;
    viewOfflineLoad.setOnClickListener(null);
    viewOfflineLoad = null;
    viewLoadRg.setOnClickListener(null);
    viewLoadRg = null;
    viewLoadCategory.setOnClickListener(null);
    viewLoadCategory = null;
    viewDaikuanpinggu.setOnClickListener(null);
    viewDaikuanpinggu = null;
  }
}
