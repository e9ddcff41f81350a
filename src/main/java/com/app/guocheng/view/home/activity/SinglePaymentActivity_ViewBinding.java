/*
 * Binds SinglePaymentActivity's fields to views found under a root view and routes clicks on the
 * four image views and the submit button to onViewClicked. Each clicked view is kept in a field so
 * unbind can detach its listener. The one-argument constructor uses the window's decor view as the
 * root. unbind nulls the fields and listeners and may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class SinglePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private SinglePaymentActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296798;

  private View view2131296790;

  private View view2131296356;

  private View view2131296355;

  private View view2131296334;

  @UiThread
  public SinglePaymentActivity_ViewBinding(SinglePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePaymentActivity_ViewBinding(final SinglePaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view is not an EditText, so layout and field types must match.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCardnum = Utils.findRequiredViewAsType(source, R.id.edit_cardnum, "field 'editCardnum'", EditText.class);
    target.editBanknum = Utils.findRequiredViewAsType(source, R.id.edit_banknum, "field 'editBanknum'", EditText.class);
    target.editPhnonenum = Utils.findRequiredViewAsType(source, R.id.edit_phnonenum, "field 'editPhnonenum'", EditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view2131296798 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted after the
    // previous click has run. A quick double tap therefore does not open the picker or submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oppositive, "field 'ivOppositive' and method 'onViewClicked'");
    target.ivOppositive = Utils.castView(view, R.id.iv_oppositive, "field 'ivOppositive'", ImageView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_positive, "field 'bankPositive' and method 'onViewClicked'");
    target.bankPositive = Utils.castView(view, R.id.bank_positive, "field 'bankPositive'", ImageView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_oppositive, "field 'bankOppositive' and method 'onViewClicked'");
    target.bankOppositive = Utils.castView(view, R.id.bank_oppositive, "field 'bankOppositive'", ImageView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_payment_submit, "field 'agreePaymentSubmit' and method 'onViewClicked'");
    target.agreePaymentSubmit = Utils.castView(view, R.id.agree_payment_submit, "field 'agreePaymentSubmit'", Button.class);
    view2131296334 = view;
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
    SinglePaymentActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editCardnum = null;
    target.editBanknum = null;
    target.editPhnonenum = null;
    target.editMoney = null;
    target.ivPositive = null;
    target.ivOppositive = null;
    target.bankPositive = null;
    target.bankOppositive = null;
    target.agreePaymentSubmit = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous click handlers.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
