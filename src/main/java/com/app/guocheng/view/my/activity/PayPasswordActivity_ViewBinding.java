/*
 * Binds PayPasswordActivity's four views by id and wires the complete button to onViewClicked,
 * then undoes both on unbind. A missing or wrongly typed view throws at bind time.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.PayPsdInputView;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  /**
   * Keeps the complete button so unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view2131296392;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", PayPsdInputView.class);
    target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'tvPayPassword'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
    target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
    view2131296392 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not send the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psw = null;
    target.tvPayPassword = null;
    target.tvChange = null;
    target.btComplete = null;

    // Removing the listener drops the anonymous listener's reference to the activity held through
    // target.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
