/*
 * Connects a CheckPayPasswordActivity to its three views by id and clears them on unbind. No click
 * listeners are set; the activity reacts only through the password input's own listener.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.PayPsdInputView;

public class CheckPayPasswordActivity_ViewBinding implements Unbinder {
  private CheckPayPasswordActivity target;

  @UiThread
  public CheckPayPasswordActivity_ViewBinding(CheckPayPasswordActivity target) {
    // Binds against the window's decor view, so all three ids must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPayPasswordActivity_ViewBinding(CheckPayPasswordActivity target, View source) {
    this.target = target;

    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'tvPayPassword'", TextView.class);
    target.check_psw = Utils.findRequiredViewAsType(source, R.id.check_psw, "field 'check_psw'", PayPsdInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPayPasswordActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.tvPayPassword = null;
    target.check_psw = null;
  }
}
