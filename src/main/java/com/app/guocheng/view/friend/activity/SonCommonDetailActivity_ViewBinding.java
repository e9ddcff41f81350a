/*
 * Binds the activity's annotated fields to views found under a root view, and routes clicks on
 * `ed_pinglun` and `iv_dianzan` to `onViewClicked`. `unbind` reverses both steps and may be called
 * only once.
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
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SonCommonDetailActivity_ViewBinding implements Unbinder {
  private SonCommonDetailActivity target;

  /**
   * Kept so that `unbind` can detach the click listener from this view.
   */
  private View view2131296565;

  private View view2131296755;

  @UiThread
  public SonCommonDetailActivity_ViewBinding(SonCommonDetailActivity target) {
    // Searches the whole window: the decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SonCommonDetailActivity_ViewBinding(final SonCommonDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not of the requested type, so the
    // layout must contain every bound view.
    target.rvSon = Utils.findRequiredViewAsType(source, R.id.rv_son, "field 'rvSon'", RecyclerView.class);
    target.srSon = Utils.findRequiredViewAsType(source, R.id.sr_son, "field 'srSon'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ed_pinglun, "field 'edPinglun' and method 'onViewClicked'");
    target.edPinglun = Utils.castView(view, R.id.ed_pinglun, "field 'edPinglun'", Button.class);
    view2131296565 = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one is
    // handled, so `onViewClicked` does not run twice for one double tap.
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
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SonCommonDetailActivity target = this.target;
    // A second call finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSon = null;
    target.srSon = null;
    target.edPinglun = null;
    target.ivYueduliang = null;
    target.tvPinglunliang = null;
    target.ivDianzan = null;
    target.tvDianzailiang = null;
    target.toolbarTitle = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
