/*
 * Connects AddCreditCardActivity's annotated fields to views in its layout and routes clicks on
 * six of them to onViewClicked. The constructor looks each view up by id under a root view and
 * casts it to the field's type. For the clickable ones it also keeps the view in a Bound field and
 * attaches a debouncing listener. unbind reverses this: it clears every field on the activity and
 * detaches the six listeners, and it may be called only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class AddCreditCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here is how a second unbind call is detected.
   */
  private AddCreditCardActivity target;

  /**
   * addbankNameBound holds the view with id addbank_name (the area field), while addbanknameBound
   * holds addbankname (the bank name field); the two names differ only by letter case.
   */
  private View addbankNameBound;
  private View statementDateBound;
  private View repaymentDateBound;
  private View getcodeBound;
  private View addbankBound;
  private View addbanknameBound;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.addbank_name, "field 'addbankareaName' and method 'onViewClicked'");
    target.addbankareaName = Utils.castView(view, R.id.addbank_name, "field 'addbankareaName'", TextView.class);
    addbankNameBound = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it
    // posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in a Bound
    // field.
    target.addbankPersonnum = Utils.findRequiredViewAsType(source, R.id.addbank_personnum, "field 'addbankPersonnum'", EditText.class);
    target.addbankNum = Utils.findRequiredViewAsType(source, R.id.addbank_num, "field 'addbankNum'", EditText.class);
    target.addbankCvv2 = Utils.findRequiredViewAsType(source, R.id.addbank_cvv2, "field 'addbankCvv2'", EditText.class);
    target.addbankDate = Utils.findRequiredViewAsType(source, R.id.addbank_date, "field 'addbankDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addbank_Statement_Date, "field 'addbankStatementDate' and method 'onViewClicked'");
    target.addbankStatementDate = Utils.castView(view, R.id.addbank_Statement_Date, "field 'addbankStatementDate'", TextView.class);
    statementDateBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addbank_Repayment_Date, "field 'addbankRepaymentDate' and method 'onViewClicked'");
    target.addbankRepaymentDate = Utils.castView(view, R.id.addbank_Repayment_Date, "field 'addbankRepaymentDate'", TextView.class);
    repaymentDateBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addbankPhonenum = Utils.findRequiredViewAsType(source, R.id.addbank_phonenum, "field 'addbankPhonenum'", EditText.class);
    target.editCodenum = Utils.findRequiredViewAsType(source, R.id.edit_codenum, "field 'editCodenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcreditcard_getcode, "field 'addcreditcardGetcode' and method 'onViewClicked'");
    target.addcreditcardGetcode = Utils.castView(view, R.id.addcreditcard_getcode, "field 'addcreditcardGetcode'", Button.class);
    getcodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addbank, "field 'addbank' and method 'onViewClicked'");
    target.addbank = Utils.castView(view, R.id.addbank, "field 'addbank'", Button.class);
    addbankBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_addcredit = Utils.findRequiredViewAsType(source, R.id.ll_addcredit, "field 'll_addcredit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addbankname, "field 'addbankname' and method 'onViewClicked'");
    target.addbankname = Utils.castView(view, R.id.addbankname, "field 'addbankname'", TextView.class);
    addbanknameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    target.addbankUsername = Utils.findRequiredViewAsType(source, R.id.addbank_username, "field 'addbankUsername'", EditText.class);
    target.addbankUserphone = Utils.findRequiredViewAsType(source, R.id.addbank_userphone, "field 'addbankUserphone'", EditText.class);
    target.personalIdcard = Utils.findRequiredViewAsType(source, R.id.personal_idcard, "field 'personalIdcard'", EditText.class);
  }

  /**
   * CallSuper: a subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCreditCardActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its bound views.
    target.addbankareaName = null;
    target.addbankPersonnum = null;
    target.addbankNum = null;
    target.addbankCvv2 = null;
    target.addbankDate = null;
    target.addbankStatementDate = null;
    target.addbankRepaymentDate = null;
    target.addbankPhonenum = null;
    target.editCodenum = null;
    target.addcreditcardGetcode = null;
    target.addbank = null;
    target.ll_addcredit = null;
    target.addbankname = null;
    target.sc = null;
    target.addbankUsername = null;
    target.addbankUserphone = null;
    target.personalIdcard = null;

    // Detaching each listener removes the anonymous class that captures target, so the views stop
    // referring back to the activity.
    addbankNameBound.setOnClickListener(null);
    addbankNameBound = null;
    statementDateBound.setOnClickListener(null);
    statementDateBound = null;
    repaymentDateBound.setOnClickListener(null);
    repaymentDateBound = null;
    getcodeBound.setOnClickListener(null);
    getcodeBound = null;
    addbankBound.setOnClickListener(null);
    addbankBound = null;
    addbanknameBound.setOnClickListener(null);
    addbanknameBound = null;
  }
}
