/*
 * Wires the fragment's fields and click handling to a root view, and later undoes that wiring. The
 * constructor looks up each view by id, casts it to the field's type and stores it in target. The
 * five clickable views also get a DebouncingOnClickListener that forwards to target.onViewClicked,
 * and they are kept in fields so that unbind can detach them. unbind nulls target first, so
 * calling it a second time throws IllegalStateException.
 */
package com.app.guocheng.view.home.fragment;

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

public class SinglePaymentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings have already been cleared.
   */
  private SinglePaymentFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can still reach
   * that view after the target's fields are nulled.
   */
  private View view2131296334;

  private View view2131296790;

  private View view2131296355;

  private View view2131296356;

  private View view2131296798;

  @UiThread
  public SinglePaymentFragment_ViewBinding(final SinglePaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has a different type, and the quoted
    // string names the field in the error message.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCardnum = Utils.findRequiredViewAsType(source, R.id.edit_cardnum, "field 'editCardnum'", EditText.class);
    target.editBanknum = Utils.findRequiredViewAsType(source, R.id.edit_banknum, "field 'editBanknum'", EditText.class);
    target.editPhnonenum = Utils.findRequiredViewAsType(source, R.id.edit_phnonenum, "field 'editPhnonenum'", EditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // The lookup and the cast are done separately so that the same view reference can also receive
    // the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view2131296798 = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view as p0, so
    // onViewClicked can switch on its id.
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
    SinglePaymentFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a destroyed layout.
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

    // Removing each listener drops the anonymous listener's reference to target, so the view no
    // longer reaches the fragment.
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
