/*
 * Binds the views of a LoadDetailActivity layout to fields on that activity and routes clicks on
 * two of them to its onViewClicked method. The constructor looks up each view by resource id under
 * a root view, which is either the one passed in or the activity window's decor view, and stores
 * it on the target. A missing view, or one of the wrong type, makes the lookup throw with the
 * quoted field name in its message. The two clickable views are also kept here so unbind can
 * detach their listeners. unbind works once: it clears every bound field and listener, and a
 * second call throws.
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

public class LoadDetailActivity_ViewBinding implements Unbinder {
  private LoadDetailActivity target;

  /**
   * Held only so unbind can remove the listener; the target's tvChoice field is nulled separately.
   */
  private View tvChoiceView;
  private View btFeedbackSubmitView;

  @UiThread
  public LoadDetailActivity_ViewBinding(LoadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadDetailActivity_ViewBinding(final LoadDetailActivity target, View source) {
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
    // Both listeners forward to the same onViewClicked, which must tell the views apart by their
    // id; the debouncing base class drops repeated clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFail = Utils.findRequiredViewAsType(source, R.id.rv_fail, "field 'rvFail'", RecyclerView.class);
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
    LoadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above and throw.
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
