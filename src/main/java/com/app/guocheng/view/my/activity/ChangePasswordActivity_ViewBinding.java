/*
 * Connects a ChangePasswordActivity to its layout. The constructor finds ten views by id, stores
 * them in the activity's fields and routes clicks on the get-code and confirm buttons to the
 * activity's onViewClicked. unbind reverses all of this and works only once per binding.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can detach the listeners after it has already nulled the activity's own button
   * fields.
   */
  private View forgotGetcodeView;
  private View forgotConfirmView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", TextView.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_getcode, "field 'forgotGetcode' and method 'onViewClicked'");
    target.forgotGetcode = Utils.castView(view, R.id.forgot_getcode, "field 'forgotGetcode'", Button.class);
    forgotGetcodeView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one. It forwards the clicked
    // view so onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", RelativeLayout.class);
    target.forgotPasswords = Utils.findRequiredViewAsType(source, R.id.forgot_passwords, "field 'forgotPasswords'", EditText.class);
    target.realPassword = Utils.findRequiredViewAsType(source, R.id.real_password, "field 'realPassword'", RelativeLayout.class);
    target.forgotPasswordsAgain = Utils.findRequiredViewAsType(source, R.id.forgot_passwords_again, "field 'forgotPasswordsAgain'", EditText.class);
    target.realPasswordagain = Utils.findRequiredViewAsType(source, R.id.real_password_again, "field 'realPasswordagain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.forgot_confirm, "field 'forgotConfirm' and method 'onViewClicked'");
    target.forgotConfirm = Utils.castView(view, R.id.forgot_confirm, "field 'forgotConfirm'", Button.class);
    forgotConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled before the cleanup, so a second unbind throws here instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgot = null;
    target.forgotPhone = null;
    target.forgotCode = null;
    target.forgotGetcode = null;
    target.realCode = null;
    target.forgotPasswords = null;
    target.realPassword = null;
    target.forgotPasswordsAgain = null;
    target.realPasswordagain = null;
    target.forgotConfirm = null;

    // Removing each listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    forgotGetcodeView.setOnClickListener(null);
    forgotGetcodeView = null;
    forgotConfirmView.setOnClickListener(null);
    forgotConfirmView = null;
  }
}
