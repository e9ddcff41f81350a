/*
 * Connects MessageActivity's annotated view fields and its click method to views in the activity's
 * layout. The constructor looks up each view by id and fails with a descriptive error when a view
 * is missing or has the wrong type. It then attaches click listeners that forward to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.app.guocheng.view.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View ivShaixuanView;

  private View ivBackView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.rvFragmentNews = Utils.findRequiredViewAsType(source, R.id.rv_fragment_news, "field 'rvFragmentNews'", RecyclerView.class);
    target.smFragmentNews = Utils.findRequiredViewAsType(source, R.id.sm_fragment_news, "field 'smFragmentNews'", SmartRefreshLayout.class);
    // The description string names both the field and the method, and it appears in the error
    // raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_shaixuan, "field 'ivShaixuan' and method 'onViewClicked'");
    target.ivShaixuan = Utils.castView(view, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    ivShaixuanView = view;
    // Taps go to onViewClicked, which switches on the view id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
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
    MessageActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentNews = null;
    target.smFragmentNews = null;
    target.ivShaixuan = null;
    target.ivBack = null;

    // Removing the listeners drops the views' references back to the activity.
    ivShaixuanView.setOnClickListener(null);
    ivShaixuanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
