/*
 * Assigns HomeFragment's BindView fields from the inflated layout by id. It also routes clicks on
 * four of those views to onViewClicked through debouncing listeners. unbind nulls the fields and
 * detaches the listeners, and a second call throws.
 */
package com.app.guocheng.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The four click-target views are kept here so unbind can remove their listeners after the
 * fragment's fields are cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View imgLocationView;
  private View tvCityView;
  private View ivSearchView;
  private View rvMessageView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every id used
    // here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.imgLocation, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    imgLocationView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned; no click handling is attached to them.
    target.homeRecycleview = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'homeRecycleview'", RecyclerView.class);
    target.homeSm = Utils.findRequiredViewAsType(source, R.id.home_sm, "field 'homeSm'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_message, "field 'rvMessage' and method 'onViewClicked'");
    target.rvMessage = Utils.castView(view, R.id.rv_message, "field 'rvMessage'", RelativeLayout.class);
    rvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLocation = null;
    target.tvCity = null;
    target.homeRecycleview = null;
    target.homeSm = null;
    target.ivSearch = null;
    target.index = null;
    target.ivMessage = null;
    target.rvMessage = null;

    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    rvMessageView.setOnClickListener(null);
    rvMessageView = null;
  }
}
