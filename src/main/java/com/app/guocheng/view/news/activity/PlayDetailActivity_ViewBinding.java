/*
 * Finds PlayDetailActivity's views inside a root view, stores them in the activity's fields, and
 * sends clicks on two of them to the activity's onViewClicked. unbind reverses this by clearing
 * the fields and detaching the listeners. The one-argument constructor uses the window's decor
 * view as the root. unbind may run only once; a second call throws.
 */
package com.app.guocheng.view.news.activity;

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

import cn.jzvd.JZVideoPlayerStandard;

import com.app.guocheng.R;

public class PlayDetailActivity_ViewBinding implements Unbinder {
  private PlayDetailActivity target;

  /**
   * The ed_pinglun view is kept here so unbind can still remove its click listener after the
   * activity's field has been cleared; view1268 plays the same role for iv_dianzan.
   */
  private View view1299;

  private View view1268;

  /**
   * This binds against the whole window, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  @UiThread
  public PlayDetailActivity_ViewBinding(PlayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayDetailActivity_ViewBinding(final PlayDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, findRequiredViewAsType throws here, at
    // bind time, with the quoted field name in the message.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", JZVideoPlayerStandard.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    // The view is fetched as a plain View so the same instance can be cast for the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ed_pinglun, "field 'edPinglun' and method 'onViewClicked'");
    target.edPinglun = Utils.castView(view, R.id.ed_pinglun, "field 'edPinglun'", Button.class);
    view1299 = view;
    // Both listeners call the same onViewClicked, so the activity must tell the two views apart by
    // the view it is passed.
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
    view1268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianzailiang = Utils.findRequiredViewAsType(source, R.id.tv_dianzailiang, "field 'tvDianzailiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDetailActivity target = this.target;
    // target is cleared first, so a repeated unbind fails at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.rvDetail = null;
    target.edPinglun = null;
    target.ivYueduliang = null;
    target.tvPinglunliang = null;
    target.ivDianzan = null;
    target.tvDianzailiang = null;

    // The anonymous listeners capture target, so they are removed here so the views no longer
    // reach the activity.
    view1299.setOnClickListener(null);
    view1299 = null;
    view1268.setOnClickListener(null);
    view1268 = null;
  }
}
