/*
 * Connects the layout of LoadInformationActivity to its @BindView fields and its @OnClick method.
 * The constructor resolves ten views by id under a root, by default the activity's decor view, and
 * casts each to the field's declared type. A view that is absent or of another type makes the
 * lookup fail with the field name quoted in the message. tv_choice and bt_feedback_submit get
 * debouncing listeners that both call onViewClicked, which switches on the view id to open the
 * choice popup or to submit. Those two views are also held here so unbind can clear their
 * listeners after nulling the target's fields.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class LoadInformationActivity_ViewBinding implements Unbinder {
  private LoadInformationActivity target;

  /**
   * Kept after binding only to detach the click listener in unbind.
   */
  private View tvChoiceView;
  private View btFeedbackSubmitView;

  @UiThread
  public LoadInformationActivity_ViewBinding(LoadInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadInformationActivity_ViewBinding(final LoadInformationActivity target, View source) {
    this.target = target;

    View view;
    target.ivItemApply = Utils.findRequiredViewAsType(source, R.id.iv_item_apply, "field 'ivItemApply'", ImageView.class);
    target.tvItemApplyName = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_name, "field 'tvItemApplyName'", TextView.class);
    target.applyname = Utils.findRequiredViewAsType(source, R.id.applyname, "field 'applyname'", TextView.class);
    target.tvItemApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_time, "field 'tvItemApplyTime'", TextView.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onViewClicked'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    tvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFail = Utils.findRequiredViewAsType(source, R.id.rv_fail, "field 'rvFail'", RecyclerView.class);
    // The submit button is bound through the same two-step find-and-cast as tv_choice, so the raw
    // View can be kept for listener removal while the field gets the Button type.
    view = Utils.findRequiredView(source, R.id.bt_feedback_submit, "field 'btFeedbackSubmit' and method 'onViewClicked'");
    target.btFeedbackSubmit = Utils.castView(view, R.id.bt_feedback_submit, "field 'btFeedbackSubmit'", Button.class);
    btFeedbackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.allLin = Utils.findRequiredViewAsType(source, R.id.all_lin, "field 'allLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadInformationActivity target = this.target;
    // A second unbind finds target already null here and throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemApply = null;
    target.tvItemApplyName = null;
    target.applyname = null;
    target.tvItemApplyTime = null;
    target.rvName = null;
    target.tvChoice = null;
    target.rvFail = null;
    target.btFeedbackSubmit = null;
    target.edReason = null;
    target.allLin = null;

    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
    btFeedbackSubmitView.setOnClickListener(null);
    btFeedbackSubmitView = null;
  }
}
