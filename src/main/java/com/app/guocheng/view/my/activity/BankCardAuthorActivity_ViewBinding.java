/*
 * Butter Knife binding for BankCardAuthorActivity. The constructor looks up each annotated view in
 * the given root, assigns it to the activity's field and routes both buttons' clicks to
 * onViewClicked; unbind undoes all of this. The two clickable views are also kept in this class,
 * so unbind can still detach their listeners after it nulls the activity's fields. Binding must
 * happen before the fields are used, and unbind may run only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class BankCardAuthorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private BankCardAuthorActivity target;

  /**
   * Kept apart from the activity's button field so its listener can still be removed after that
   * field is nulled.
   */
  private View btAuthorGetcodeView;

  private View buttonIdentitySureView;

  @UiThread
  public BankCardAuthorActivity_ViewBinding(BankCardAuthorActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAuthorActivity_ViewBinding(final BankCardAuthorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarIndetity = Utils.findRequiredViewAsType(source, R.id.toolbar_indetity, "field 'toolbarIndetity'", ToolbarGC.class);
    target.edBankNum = Utils.findRequiredViewAsType(source, R.id.ed_bankNum, "field 'edBankNum'", EditText.class);
    target.rvIdentityName = Utils.findRequiredViewAsType(source, R.id.rv_identity_name, "field 'rvIdentityName'", RelativeLayout.class);
    target.edIdentityCard = Utils.findRequiredViewAsType(source, R.id.ed_identity_card, "field 'edIdentityCard'", EditText.class);
    target.rvIdentityCategory = Utils.findRequiredViewAsType(source, R.id.rv_identity_category, "field 'rvIdentityCategory'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.rvIdentityBankcardNum = Utils.findRequiredViewAsType(source, R.id.rv_identity_bankcard_num, "field 'rvIdentityBankcardNum'", RelativeLayout.class);
    target.edIdentityPhnoneNum = Utils.findRequiredViewAsType(source, R.id.ed_identity_phnone_num, "field 'edIdentityPhnoneNum'", EditText.class);
    target.rvIndentityPhoneNum = Utils.findRequiredViewAsType(source, R.id.rv_indentity_phone_num, "field 'rvIndentityPhoneNum'", RelativeLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.editIdentityCode = Utils.findRequiredViewAsType(source, R.id.edit_identity_code, "field 'editIdentityCode'", EditText.class);
    // One lookup serves both the field and the click hookup, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.bt_author_getcode, "field 'bt_author_getcode' and method 'onViewClicked'");
    target.bt_author_getcode = Utils.castView(view, R.id.bt_author_getcode, "field 'bt_author_getcode'", Button.class);
    btAuthorGetcodeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_identity_sure, "field 'buttonIdentitySure' and method 'onViewClicked'");
    target.buttonIdentitySure = Utils.castView(view, R.id.button_identity_sure, "field 'buttonIdentitySure'", Button.class);
    buttonIdentitySureView = view;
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
    BankCardAuthorActivity target = this.target;
    // A second unbind throws here; the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIndetity = null;
    target.edBankNum = null;
    target.rvIdentityName = null;
    target.edIdentityCard = null;
    target.rvIdentityCategory = null;
    target.edName = null;
    target.rvIdentityBankcardNum = null;
    target.edIdentityPhnoneNum = null;
    target.rvIndentityPhoneNum = null;
    target.tvCode = null;
    target.editIdentityCode = null;
    target.bt_author_getcode = null;
    target.realCode = null;
    target.buttonIdentitySure = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    btAuthorGetcodeView.setOnClickListener(null);
    btAuthorGetcodeView = null;
    buttonIdentitySureView.setOnClickListener(null);
    buttonIdentitySureView = null;
  }
}
