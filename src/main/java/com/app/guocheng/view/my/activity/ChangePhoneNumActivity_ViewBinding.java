/*
 * Connects a ChangePhoneNumActivity to its layout. The constructor finds eleven views by id and
 * assigns them to the activity's fields. Clicks on the three buttons (get code, get new code,
 * confirm) go to the activity's single onViewClicked, which switches on the view id. unbind clears
 * the fields and the three listeners and can run once per binding.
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

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  /**
   * These three views are kept here because unbind nulls the activity's fields before it removes
   * the listeners, so it needs its own references.
   */
  private View forgotGetcodeView;
  private View forgotConfirmView;
  private View forgotGetnewcodeView;

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
    // Searches the whole decor view, so the ids may sit anywhere in the window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", TextView.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    // The lookup is split into findRequiredView and castView so the same view can be both stored
    // and given a listener. Either call throws if the id is missing or the type does not match,
    // naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.forgot_getcode, "field 'forgotGetcode' and method 'onViewClicked'");
    target.forgotGetcode = Utils.castView(view, R.id.forgot_getcode, "field 'forgotGetcode'", Button.class);
    forgotGetcodeView = view;
    // Each button forwards the clicked view itself. The getId switch in onViewClicked is what
    // tells the three apart, so a new button needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", RelativeLayout.class);
    target.forgotnewphone = Utils.findRequiredViewAsType(source, R.id.forgot_newphone, "field 'forgotnewphone'", EditText.class);
    target.realPassword = Utils.findRequiredViewAsType(source, R.id.real_password, "field 'realPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.forgot_confirm, "field 'forgotConfirm' and method 'onViewClicked'");
    target.forgotConfirm = Utils.castView(view, R.id.forgot_confirm, "field 'forgotConfirm'", Button.class);
    forgotConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.forgotNewcode = Utils.findRequiredViewAsType(source, R.id.forgot_newcode, "field 'forgotNewcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_getnewcode, "field 'forgotGetnewcode' and method 'onViewClicked'");
    target.forgotGetnewcode = Utils.castView(view, R.id.forgot_getnewcode, "field 'forgotGetnewcode'", Button.class);
    forgotGetnewcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.realNewcode = Utils.findRequiredViewAsType(source, R.id.real_newcode, "field 'realNewcode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of acting on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgot = null;
    target.forgotPhone = null;
    target.forgotCode = null;
    target.forgotGetcode = null;
    target.realCode = null;
    target.forgotnewphone = null;
    target.realPassword = null;
    target.forgotConfirm = null;
    target.forgotNewcode = null;
    target.forgotGetnewcode = null;
    target.realNewcode = null;

    forgotGetcodeView.setOnClickListener(null);
    forgotGetcodeView = null;
    forgotConfirmView.setOnClickListener(null);
    forgotConfirmView = null;
    // Detaching each listener drops the anonymous class that captures the activity.
    forgotGetnewcodeView.setOnClickListener(null);
    forgotGetnewcodeView = null;
  }
}
