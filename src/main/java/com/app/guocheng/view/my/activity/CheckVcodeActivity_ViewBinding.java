/*
 * Connects a CheckVcodeActivity to its six views by id. Clicks on the get-code and confirm buttons
 * go to the activity's onViewClicked, which picks the action by view id. unbind clears all six
 * fields and both listeners and may be called once.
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

public class CheckVcodeActivity_ViewBinding implements Unbinder {
  private CheckVcodeActivity target;

  /**
   * Held apart from the activity's fields because unbind nulls those first and still needs these
   * references to detach the listeners.
   */
  private View bindphoneGetcodeView;
  private View bindPhonenumView;

  @UiThread
  public CheckVcodeActivity_ViewBinding(CheckVcodeActivity target) {
    // Uses the decor view as the lookup root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVcodeActivity_ViewBinding(final CheckVcodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    target.bindphoneCode = Utils.findRequiredViewAsType(source, R.id.bindphone_code, "field 'bindphoneCode'", EditText.class);
    // findRequiredView returns the plain view so it can be kept for unbind and given a listener.
    // castView then checks that it is a Button. Both throw with the quoted field text if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.bindphone_getcode, "field 'bindphoneGetcode' and method 'onViewClicked'");
    target.bindphoneGetcode = Utils.castView(view, R.id.bindphone_getcode, "field 'bindphoneGetcode'", Button.class);
    bindphoneGetcodeView = view;
    // The debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_phonenum, "field 'bindPhonenum' and method 'onViewClicked'");
    target.bindPhonenum = Utils.castView(view, R.id.bind_phonenum, "field 'bindPhonenum'", Button.class);
    bindPhonenumView = view;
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
    CheckVcodeActivity target = this.target;
    // Throws on a second unbind because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgot = null;
    target.bindPhone = null;
    target.bindphoneCode = null;
    target.bindphoneGetcode = null;
    target.realCode = null;
    target.bindPhonenum = null;

    bindphoneGetcodeView.setOnClickListener(null);
    bindphoneGetcodeView = null;
    bindPhonenumView.setOnClickListener(null);
    bindPhonenumView = null;
  }
}
