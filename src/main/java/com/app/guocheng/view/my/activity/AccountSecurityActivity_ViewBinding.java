/*
 * Connects AccountSecurityActivity's layout to its fields and its click handler. The constructor
 * looks up each of the seven rows by id in a root view, which by default is the window's decor
 * view. It assigns each row to the activity's field, keeps a copy here, and sends that row's
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind undoes this by nulling the
 * activity's fields and detaching the listeners, and it may run only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.MySettingView;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null after that marks the bindings as released.
   */
  private AccountSecurityActivity target;

  /**
   * Kept separately so that unbind can still detach this row's listener after the activity's field
   * has been nulled.
   */
  private View tvPayPasswordView;
  private View tvAuthorView;
  private View tvChangePasswordView;
  private View tvChangePhonenumView;
  private View weixinAuthorView;
  private View qqAuthorView;
  private View tvForgetPayPasswordView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the decor view as the root, so every id below must exist in the layout the activity has
    // already set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with an error built from this description of the
    // field and method, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_pay_password, "field 'tvPayPassword' and method 'onViewClicked'");
    // castView checks that the found view is a MySettingView before it is assigned to the field.
    target.tvPayPassword = Utils.castView(view, R.id.tv_pay_password, "field 'tvPayPassword'", MySettingView.class);
    tvPayPasswordView = view;
    // The debouncing listener drops repeated taps that come close together, so a quick double tap
    // does not start a screen or an authorization twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", MySettingView.class);
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", MySettingView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phonenum, "field 'tvChangePhonenum' and method 'onViewClicked'");
    target.tvChangePhonenum = Utils.castView(view, R.id.tv_change_phonenum, "field 'tvChangePhonenum'", MySettingView.class);
    tvChangePhonenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_author, "field 'weixinAuthor' and method 'onViewClicked'");
    target.weixinAuthor = Utils.castView(view, R.id.weixin_author, "field 'weixinAuthor'", MySettingView.class);
    weixinAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_author, "field 'qqAuthor' and method 'onViewClicked'");
    target.qqAuthor = Utils.castView(view, R.id.qq_author, "field 'qqAuthor'", MySettingView.class);
    qqAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_password, "field 'tvForgetPayPassword' and method 'onViewClicked'");
    target.tvForgetPayPassword = Utils.castView(view, R.id.tv_forget_pay_password, "field 'tvForgetPayPassword'", MySettingView.class);
    tvForgetPayPasswordView = view;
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
    AccountSecurityActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this object no longer refers to the activity.
    this.target = null;

    target.tvPayPassword = null;
    target.tvAuthor = null;
    target.tvChangePassword = null;
    target.tvChangePhonenum = null;
    target.weixinAuthor = null;
    target.qqAuthor = null;
    target.tvForgetPayPassword = null;

    // Removing the listener also drops the reference that the anonymous listener holds to the
    // activity.
    tvPayPasswordView.setOnClickListener(null);
    tvPayPasswordView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvChangePhonenumView.setOnClickListener(null);
    tvChangePhonenumView = null;
    weixinAuthorView.setOnClickListener(null);
    weixinAuthorView = null;
    qqAuthorView.setOnClickListener(null);
    qqAuthorView = null;
    tvForgetPayPasswordView.setOnClickListener(null);
    tvForgetPayPasswordView = null;
  }
}
