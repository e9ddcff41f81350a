/*
 * Fills the four @BindView fields of PromotionHistoryActivity by looking up each view by id in a
 * source view, and sets them back to null on unbind.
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

public class PromotionHistoryActivity_ViewBinding implements Unbinder {
  private PromotionHistoryActivity target;

  @UiThread
  public PromotionHistoryActivity_ViewBinding(PromotionHistoryActivity target) {
    // With no explicit source, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionHistoryActivity_ViewBinding(PromotionHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout that
    // lacks any of these four ids fails at bind time.
    target.selete = Utils.findRequiredViewAsType(source, R.id.selete, "field 'selete'", HistorySeleteView.class);
    target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rvPromotion'", RecyclerView.class);
    target.srPromotion = Utils.findRequiredViewAsType(source, R.id.sr_promotion, "field 'srPromotion'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionHistoryActivity target = this.target;
    // target is set to null on the first call, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selete = null;
    target.rvPromotion = null;
    target.srPromotion = null;
    target.title = null;
  }
}
