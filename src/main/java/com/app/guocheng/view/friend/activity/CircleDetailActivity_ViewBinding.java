/*
 * Connects CircleDetailActivity's bound fields to views in its layout, and routes clicks on the
 * comment button and the like icon to onViewClicked through a debouncing listener. unbind clears
 * every field and detaches both listeners, and it works only once.
 */
package com.app.guocheng.view.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  /**
   * Holds the like icon so that unbind can detach its click listener.
   */
  private View view2131296755;

  /**
   * Holds the comment button so that unbind can detach its click listener.
   */
  private View view2131296565;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups check each id and type, so a layout without one of these views fails
    // here instead of leaving a null field.
    target.rvCircledetail = Utils.findRequiredViewAsType(source, R.id.rv_circledetail, "field 'rvCircledetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ed_pinglun, "field 'edPinglun' and method 'onViewClicked'");
    target.edPinglun = Utils.castView(view, R.id.ed_pinglun, "field 'edPinglun'", Button.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYueduliang = Utils.findRequiredViewAsType(source, R.id.iv_yueduliang, "field 'ivYueduliang'", ImageView.class);
    target.tvPinglunliang = Utils.findRequiredViewAsType(source, R.id.tv_pinglunliang, "field 'tvPinglunliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
    target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianzailiang = Utils.findRequiredViewAsType(source, R.id.tv_dianzailiang, "field 'tvDianzailiang'", TextView.class);
    target.srCircledetail = Utils.findRequiredViewAsType(source, R.id.sr_circledetail, "field 'srCircledetail'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircledetail = null;
    target.edPinglun = null;
    target.ivYueduliang = null;
    target.tvPinglunliang = null;
    target.ivDianzan = null;
    target.tvDianzailiang = null;
    target.srCircledetail = null;

    // The listeners are detached so the old click handlers no longer call into the cleared
    // activity.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
