/*
 * Connects SeletectCityActivity's annotated fields to views found under a given root and routes
 * clicks on three of them to onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as that root. Each required lookup fails, citing the
 * quoted field description, when the view is missing or of another type. unbind may run only once,
 * since a second call throws IllegalStateException.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.WaveSideBar;

public class SeletectCityActivity_ViewBinding implements Unbinder {
  private SeletectCityActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach the listeners after the
   * target's fields are cleared.
   */
  private View view2131297497;

  private View view2131297434;

  private View view2131296791;

  @UiThread
  public SeletectCityActivity_ViewBinding(SeletectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeletectCityActivity_ViewBinding(final SeletectCityActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", WaveSideBar.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mLlIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'mLlIndex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_current, "field 'tvCurrent' and method 'onViewClicked'");
    target.tvCurrent = Utils.castView(view, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view2131297434 = view;
    // DebouncingOnClickListener ignores repeated clicks arriving in quick succession before
    // passing the click on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_p_cancel, "field 'ivPCancel' and method 'onViewClicked'");
    target.ivPCancel = Utils.castView(view, R.id.iv_p_cancel, "field 'ivPCancel'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPSearch = Utils.findRequiredViewAsType(source, R.id.et_p_search, "field 'etPSearch'", EditText.class);
    target.llPTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_p_top_search, "field 'llPTopSearch'", LinearLayout.class);
    // Found without a cast because the field is declared as plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeletectCityActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running the clearing
    // steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSidebar = null;
    target.mTvIndex = null;
    target.mLlIndex = null;
    target.tvCurrent = null;
    target.tvLocation = null;
    target.ivPCancel = null;
    target.etPSearch = null;
    target.llPTopSearch = null;
    target.view = null;

    // Listeners are removed so the retained views no longer reference the activity.
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
