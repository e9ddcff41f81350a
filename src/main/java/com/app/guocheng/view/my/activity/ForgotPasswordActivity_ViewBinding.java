/*
 * Binds ForgotPasswordActivity's fields to views in its layout and routes clicks on the get-code
 * and confirm buttons to onViewClicked. The constructor must run before the activity reads any
 * bound field. unbind reverses the work: it nulls the fields and detaches both listeners.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ForgotPasswordActivity target;

  /**
   * Keeps the get-code button view so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View view2131296625;

  /**
   * Same role as the field above, for the confirm button.
   */
  private View view2131296624;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here and not at first use.
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", EditText.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_getcode, "field 'forgotGetcode' and method 'onViewClicked'");
    target.forgotGetcode = Utils.castView(view, R.id.forgot_getcode, "field 'forgotGetcode'", Button.class);
    view2131296625 = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
    // double tap cannot send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", RelativeLayout.class);
    target.forgotPasswords = Utils.findRequiredViewAsType(source, R.id.forgot_passwords, "field 'forgotPasswords'", EditText.class);
    target.realPassword = Utils.findRequiredViewAsType(source, R.id.real_password, "field 'realPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.forgot_confirm, "field 'forgotConfirm' and method 'onViewClicked'");
    target.forgotConfirm = Utils.castView(view, R.id.forgot_confirm, "field 'forgotConfirm'", Button.class);
    view2131296624 = view;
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
    ForgotPasswordActivity target = this.target;
    // Calling unbind twice throws and does not silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgot = null;
    target.forgotPhone = null;
    target.forgotCode = null;
    target.forgotGetcode = null;
    target.realCode = null;
    target.forgotPasswords = null;
    target.realPassword = null;
    target.forgotConfirm = null;

    // Listeners are detached after the fields are cleared because this object keeps its own
    // references to the two views.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
  }
}
