/*
 * Binds AddBankActivity's views. Five input fields are looked up and type-checked in one step. The
 * bank name, area and submit views are also given a debouncing click listener that calls
 * onViewClicked. unbind clears every bound field and the three listeners, and it throws if called
 * a second time.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Only the three clickable views are kept here, because the plain input fields have no listener
   * to remove.
   */
  private View addbankBanknameView;
  private View addbankAreaView;
  private View addbankView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and checks its type in one call. A missing id or a
    // wrong type raises an error that names this field.
    target.addbankName = Utils.findRequiredViewAsType(source, R.id.addbank_name, "field 'addbankName'", EditText.class);
    target.addbankPersonnum = Utils.findRequiredViewAsType(source, R.id.addbank_personnum, "field 'addbankPersonnum'", EditText.class);
    target.addbankNum = Utils.findRequiredViewAsType(source, R.id.addbank_num, "field 'addbankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addbank_bankname, "field 'addbankBankname' and method 'onViewClicked'");
    target.addbankBankname = Utils.castView(view, R.id.addbank_bankname, "field 'addbankBankname'", TextView.class);
    addbankBanknameView = view;
    // The debouncing listener drops repeated taps that come close together, so a quick double tap
    // does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addbank_area, "field 'addbankArea' and method 'onViewClicked'");
    target.addbankArea = Utils.castView(view, R.id.addbank_area, "field 'addbankArea'", TextView.class);
    addbankAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The branch-name field is bound after the area view, but binding order does not matter
    // because each id is looked up on its own.
    target.addbankAreaname = Utils.findRequiredViewAsType(source, R.id.addbank_areaname, "field 'addbankAreaname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addbank, "field 'addbank' and method 'onViewClicked'");
    target.addbank = Utils.castView(view, R.id.addbank, "field 'addbank'", Button.class);
    addbankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addbankPhonenum = Utils.findRequiredViewAsType(source, R.id.addbank_phonenum, "field 'addbankPhonenum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addbankName = null;
    target.addbankPersonnum = null;
    target.addbankNum = null;
    target.addbankBankname = null;
    target.addbankArea = null;
    target.addbankAreaname = null;
    target.addbank = null;
    target.addbankPhonenum = null;

    // Detaching each listener drops the reference it holds to the activity; the stored views are
    // then released.
    addbankBanknameView.setOnClickListener(null);
    addbankBanknameView = null;
    addbankAreaView.setOnClickListener(null);
    addbankAreaView = null;
    addbankView.setOnClickListener(null);
    addbankView = null;
  }
}
