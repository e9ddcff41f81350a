/*
 * Binds the smart-repayment plan screen's views to its activity: it looks up each required view
 * under a root, casts it to the field's type, and stores it on the activity. Two clickable views,
 * the add-day image and the draw-up-plan button, also get click listeners that forward to the
 * activity's onViewClicked. unbind must be called exactly once, after construction, and clears
 * every field and listener.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.CirclePhotoView;

public class SmartRepaymentDrawUpPlanActivity_ViewBinding implements Unbinder {
  private SmartRepaymentDrawUpPlanActivity target;

  /**
   * Holds the iv_addday view so unbind can detach its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131296730;

  private View view2131296395;

  @UiThread
  public SmartRepaymentDrawUpPlanActivity_ViewBinding(
      SmartRepaymentDrawUpPlanActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartRepaymentDrawUpPlanActivity_ViewBinding(final SmartRepaymentDrawUpPlanActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBankBg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'ivBankBg'", ImageView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", CirclePhotoView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCagegory = Utils.findRequiredViewAsType(source, R.id.tv_bank_cagegory, "field 'tvBankCagegory'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvStatementDate = Utils.findRequiredViewAsType(source, R.id.tv_Statement_Date, "field 'tvStatementDate'", TextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_Repayment_Date, "field 'tvRepaymentDate'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvSingleRepayment = Utils.findRequiredViewAsType(source, R.id.tv_single_repayment, "field 'tvSingleRepayment'", TextView.class);
    target.tvAllcountday = Utils.findRequiredViewAsType(source, R.id.tv_allcountday, "field 'tvAllcountday'", TextView.class);
    // Looks up the view before casting it because the same object is needed both for the field and
    // for attaching the listener; a missing view throws with this description string in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_addday, "field 'ivAddday' and method 'onViewClicked'");
    target.ivAddday = Utils.castView(view, R.id.iv_addday, "field 'ivAddday'", ImageView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_drawupplan, "field 'btDrawupplan' and method 'onViewClicked'");
    target.btDrawupplan = Utils.castView(view, R.id.bt_drawupplan, "field 'btDrawupplan'", Button.class);
    view2131296395 = view;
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
    SmartRepaymentDrawUpPlanActivity target = this.target;
    // Fails on a second call, because by then target is null and the fields have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankBg = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankCagegory = null;
    target.tvBankNum = null;
    target.tvStatementDate = null;
    target.tvRepaymentDate = null;
    target.tvRate = null;
    target.tvSingleRepayment = null;
    target.tvAllcountday = null;
    target.ivAddday = null;
    target.tvAllmoney = null;
    target.tvContent = null;
    target.btDrawupplan = null;

    // Detaches the listeners so the anonymous classes, which capture target, no longer keep the
    // activity reachable through the views.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
