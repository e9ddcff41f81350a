/*
 * Attaches ComponeyPayementFragment's annotated fields to the views of its inflated layout and
 * routes clicks on five of them to onViewClicked. The constructor finds each view by id in source,
 * casts it to the field's type and, for clickable views, keeps the view and sets a listener.
 * unbind reverses both steps and can run only once per binding.
 */
package com.app.guocheng.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ComponeyPayementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are already cleared.
   */
  private ComponeyPayementFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove the listener it was
   * given.
   */
  private View view2131296580;

  private View view2131297575;

  private View view2131296798;

  private View view2131296790;

  private View view2131296334;

  @UiThread
  public ComponeyPayementFragment_ViewBinding(final ComponeyPayementFragment target,
      View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCardnum = Utils.findRequiredViewAsType(source, R.id.edit_cardnum, "field 'editCardnum'", EditText.class);
    target.editBanknum = Utils.findRequiredViewAsType(source, R.id.edit_banknum, "field 'editBanknum'", EditText.class);
    target.editPhnonenum = Utils.findRequiredViewAsType(source, R.id.edit_phnonenum, "field 'editPhnonenum'", EditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editLilv = Utils.findRequiredViewAsType(source, R.id.edit_lilv, "field 'editLilv'", EditText.class);
    // The view is looked up once, cast into the fragment's field and kept here, then given a
    // DebouncingOnClickListener that suppresses rapid repeat clicks before forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.edit_date, "field 'editDate' and method 'onViewClicked'");
    target.editDate = Utils.castView(view, R.id.edit_date, "field 'editDate'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startday, "field 'tvStartday' and method 'onViewClicked'");
    target.tvStartday = Utils.castView(view, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both ID image views share the single onViewClicked handler, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view2131296798 = view;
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
    // The two bank image views are bound without a listener, so tapping them does nothing.
    target.bankPositive = Utils.findRequiredViewAsType(source, R.id.bank_positive, "field 'bankPositive'", ImageView.class);
    target.bankOppositive = Utils.findRequiredViewAsType(source, R.id.bank_oppositive, "field 'bankOppositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agree_payment_submit, "field 'agreePaymentSubmit' and method 'onViewClicked'");
    target.agreePaymentSubmit = Utils.castView(view, R.id.agree_payment_submit, "field 'agreePaymentSubmit'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing view or one of another type makes the required lookups throw, so the layout must
    // contain every id bound here.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComponeyPayementFragment target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the fragment holds no views after unbind.
    target.editName = null;
    target.editCardnum = null;
    target.editBanknum = null;
    target.editPhnonenum = null;
    target.editMoney = null;
    target.editLilv = null;
    target.editDate = null;
    target.tvStartday = null;
    target.ivPositive = null;
    target.ivOppositive = null;
    target.bankPositive = null;
    target.bankOppositive = null;
    target.agreePaymentSubmit = null;
    target.llCompany = null;

    // Listeners are removed so the views no longer call back into the fragment.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
