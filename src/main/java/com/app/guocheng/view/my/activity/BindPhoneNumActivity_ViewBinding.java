/*
 * Wires a bind-phone activity's views to its fields and click handling. Each widget is looked up
 * by resource id under a root view and cast into the matching field of the target. The four
 * clickable widgets send their clicks to the activity's single onViewClicked. unbind() reverses
 * this exactly once: it clears the fields, detaches the listeners and drops every reference.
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

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
  private BindPhoneNumActivity target;

  /**
   * Each of these fields keeps the exact View its listener was set on, so unbind can detach that
   * listener even after the activity's own fields have been nulled.
   */
  private View bindPhoneClickView;

  private View bindphoneCodeClickView;

  private View bindphoneGetcodeClickView;

  private View bindPhonenumClickView;

  @UiThread
  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current content. A missing id makes the Utils lookup fail with the quoted
    // field description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
    // Each clickable widget is found once, cast into its typed field and remembered for unbind.
    // All four forward to the same onViewClicked, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'onViewClicked'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", EditText.class);
    bindPhoneClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_code, "field 'bindphoneCode' and method 'onViewClicked'");
    target.bindphoneCode = Utils.castView(view, R.id.bindphone_code, "field 'bindphoneCode'", EditText.class);
    bindphoneCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_getcode, "field 'bindphoneGetcode' and method 'onViewClicked'");
    target.bindphoneGetcode = Utils.castView(view, R.id.bindphone_getcode, "field 'bindphoneGetcode'", Button.class);
    bindphoneGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // realCode is bound as a plain field, with no listener attached.
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_phonenum, "field 'bindPhonenum' and method 'onViewClicked'");
    target.bindPhonenum = Utils.castView(view, R.id.bind_phonenum, "field 'bindPhonenum'", Button.class);
    bindPhonenumClickView = view;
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
    BindPhoneNumActivity target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // reaching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgot = null;
    target.bindPhone = null;
    target.bindphoneCode = null;
    target.bindphoneGetcode = null;
    target.realCode = null;
    target.bindPhonenum = null;

    // Listeners are removed before the references are dropped. Otherwise the anonymous listeners,
    // which capture the activity, would stay reachable from the views.
    bindPhoneClickView.setOnClickListener(null);
    bindPhoneClickView = null;
    bindphoneCodeClickView.setOnClickListener(null);
    bindphoneCodeClickView = null;
    bindphoneGetcodeClickView.setOnClickListener(null);
    bindphoneGetcodeClickView = null;
    bindPhonenumClickView.setOnClickListener(null);
    bindPhonenumClickView = null;
  }
}
