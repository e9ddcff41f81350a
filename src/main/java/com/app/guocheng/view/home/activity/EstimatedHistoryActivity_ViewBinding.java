/*
 * Binds EstimatedHistoryActivity's views for Butter Knife. The constructor looks up each view by
 * id under a root view and stores it in the activity's fields. It also gives the three radio
 * buttons debounced click listeners, and every one of them calls the activity's single
 * onViewClicked handler. unbind undoes this by nulling the activity fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EstimatedHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EstimatedHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the pre-appraisal button; the two
   * fields below do the same for the formal-report and manual-valuation buttons.
   */
  private View view2131297140;

  private View view2131297093;

  private View view2131297116;

  @UiThread
  public EstimatedHistoryActivity_ViewBinding(EstimatedHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimatedHistoryActivity_ViewBinding(final EstimatedHistoryActivity target,
                                              View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.smHistory = Utils.findRequiredViewAsType(source, R.id.sm_history, "field 'smHistory'", SmartRefreshLayout.class);
    // One lookup serves both the field and the listener, so the error text names both uses if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.rv_pre_appraisal, "field 'rvPreAppraisal' and method 'onViewClicked'");
    target.rvPreAppraisal = Utils.castView(view, R.id.rv_pre_appraisal, "field 'rvPreAppraisal'", RadioButton.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share one handler, so onViewClicked must tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_formal_report, "field 'rvFormalReport' and method 'onViewClicked'");
    target.rvFormalReport = Utils.castView(view, R.id.rv_formal_report, "field 'rvFormalReport'", RadioButton.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_manualvaluation, "field 'rvManualvaluation' and method 'onViewClicked'");
    target.rvManualvaluation = Utils.castView(view, R.id.rv_manualvaluation, "field 'rvManualvaluation'", RadioButton.class);
    view2131297116 = view;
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
    EstimatedHistoryActivity target = this.target;
    // Throws instead of returning quietly so that a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.smHistory = null;
    target.rvPreAppraisal = null;
    target.rvFormalReport = null;
    target.rvManualvaluation = null;

    // Detaching listeners releases the anonymous listeners, which keep the activity reachable
    // through the captured target.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
