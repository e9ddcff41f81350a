/*
 * Looks up the payment form's views in a source view, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's single onViewClicked method. The two-argument
 * constructor does every lookup. The one-argument form uses the window's decor view as the source,
 * so it only works once the activity's content view is set. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. Unbind nulls the activity's fields and
 * these references, and it may run only once.
 */
package com.app.guocheng.view.home.activity;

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

public class ComponeyPayementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ComponeyPayementActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View view2131296580;

  private View view2131297575;

  private View view2131296798;

  private View view2131296790;

  private View view2131296334;

  @UiThread
  public ComponeyPayementActivity_ViewBinding(ComponeyPayementActivity target) {
    // getWindow() and its decor view are usable only once the activity is attached, and the
    // lookups succeed only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComponeyPayementActivity_ViewBinding(final ComponeyPayementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // description string names the field in that error.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCardnum = Utils.findRequiredViewAsType(source, R.id.edit_cardnum, "field 'editCardnum'", EditText.class);
    target.editBanknum = Utils.findRequiredViewAsType(source, R.id.edit_banknum, "field 'editBanknum'", EditText.class);
    target.editPhnonenum = Utils.findRequiredViewAsType(source, R.id.edit_phnonenum, "field 'editPhnonenum'", EditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editLilv = Utils.findRequiredViewAsType(source, R.id.edit_lilv, "field 'editLilv'", EditText.class);
    // Click targets are fetched untyped first, so one reference serves the typed field, the
    // listener registration and the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.edit_date, "field 'editDate' and method 'onViewClicked'");
    target.editDate = Utils.castView(view, R.id.edit_date, "field 'editDate'", TextView.class);
    view2131296580 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once; the activity must tell the five views apart by the id of
    // p0.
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
    // These two images get no listener, so they need no separate reference for unbind.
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
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComponeyPayementActivity target = this.target;
    // A second call fails loudly instead of going on to call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that belong to the layout.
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

    // Removing each listener cuts the link from the view back to the target, which the anonymous
    // listener captured.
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
