/*
 * Finds CircleFragment's three views in its layout, assigns them to its fields and sends clicks on
 * the create button to onViewClicked. unbind undoes this and may run only once.
 */
package com.app.guocheng.view.friend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  private View creatcircleView;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.creatcircle, "field 'creatcircle' and method 'onViewClicked'");
    target.creatcircle = Utils.castView(view, R.id.creatcircle, "field 'creatcircle'", ImageView.class);
    creatcircleView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvLatestposting = Utils.findRequiredViewAsType(source, R.id.rv_latestposting, "field 'rvLatestposting'", RecyclerView.class);
    target.srCircle = Utils.findRequiredViewAsType(source, R.id.sr_circle, "field 'srCircle'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creatcircle = null;
    target.rvLatestposting = null;
    target.srCircle = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    creatcircleView.setOnClickListener(null);
    creatcircleView = null;
  }
}
