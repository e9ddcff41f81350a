package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class AppraisalReportActivity_ViewBinding implements Unbinder {
  private AppraisalReportActivity target;

  /**
   * Kept so unbind can detach the listener, which holds the activity.
   */
  private View reportBuyClickView;

  @UiThread
  public AppraisalReportActivity_ViewBinding(AppraisalReportActivity target) {
    // Looks views up in the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraisalReportActivity_ViewBinding(final AppraisalReportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_buy, "field 'reportBuy' and method 'onViewClicked'");
    target.reportBuy = Utils.castView(view, R.id.report_buy, "field 'reportBuy'", Button.class);
    reportBuyClickView = view;
    // Debounced, so a quick second tap is dropped and the purchase screen opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.toolbar = null;
    target.reportContent = null;
    target.reportBuy = null;

    reportBuyClickView.setOnClickListener(null);
    reportBuyClickView = null;
  }
}
