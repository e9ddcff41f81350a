/*
 * Connects SettingActivity's annotated fields to views in its layout and routes clicks on sixteen
 * of them to onViewClicked. The constructor finds each view by id under a root view, casts it to
 * the field's type and stores it on the activity; for each clickable view it also keeps its own
 * reference and installs a debouncing listener, while the toolbar gets no listener. unbind
 * reverses this by clearing every field on the activity and detaching every listener, and it can
 * run only once per binding.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.MySettingView;
import com.app.guocheng.widget.ToolbarGC;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Own references to the clickable views, kept so unbind can detach listeners after the
   * activity's fields are already null.
   */
  private View userAgreementClickView;
  private View helpCenterClickView;
  private View updateClickView;
  private View feedBackClickView;
  private View clearCacheClickView;
  private View aboutUsClickView;
  private View quickLoginClickView;
  private View userXieyiClickView;
  private View yinsiZhengceClickView;
  private View tvPayPasswordClickView;
  private View tvAuthorClickView;
  private View tvChangePasswordClickView;
  private View tvChangePhonenumClickView;
  private View weixinAuthorClickView;
  private View qqAuthorClickView;
  private View tvForgetPayPasswordClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails if R.id.user_agreement is missing from the layout; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
    // Fails if the view is not a MySettingView, so the layout type must match the field type.
    target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", MySettingView.class);
    userAgreementClickView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, which
    // stops double taps from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows follow the same pattern: find the view, cast it, store it on the activity, keep a
    // reference and attach a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.help_center, "field 'helpCenter' and method 'onViewClicked'");
    target.helpCenter = Utils.castView(view, R.id.help_center, "field 'helpCenter'", MySettingView.class);
    helpCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", MySettingView.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Feedback and clear-cache rows are wired the same way; which action runs is decided by id
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.feed_back, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, R.id.feed_back, "field 'feedBack'", MySettingView.class);
    feedBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", MySettingView.class);
    clearCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.about_us, "field 'aboutUs'", MySettingView.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_login, "field 'quickLogin' and method 'onViewClicked'");
    // quickLogin is cast to Button, not MySettingView, matching its field type.
    target.quickLogin = Utils.castView(view, R.id.quick_login, "field 'quickLogin'", Button.class);
    quickLoginClickView = view;
    // Clicks on the logout button take the same onViewClicked path as the setting rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xieyi, "field 'userXieyi' and method 'onViewClicked'");
    target.userXieyi = Utils.castView(view, R.id.user_xieyi, "field 'userXieyi'", MySettingView.class);
    userXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_zhengce, "field 'yinsiZhengce' and method 'onViewClicked'");
    target.yinsiZhengce = Utils.castView(view, R.id.yinsi_zhengce, "field 'yinsiZhengce'", MySettingView.class);
    yinsiZhengceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is looked up and cast in one call and gets no click listener, so unbind only
    // clears its field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    // Pay-password row; onViewClicked chooses the next screen using payPwdFlag.
    view = Utils.findRequiredView(source, R.id.tv_pay_password, "field 'tvPayPassword' and method 'onViewClicked'");
    target.tvPayPassword = Utils.castView(view, R.id.tv_pay_password, "field 'tvPayPassword'", MySettingView.class);
    tvPayPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", MySettingView.class);
    tvAuthorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Password and phone-number rows only open other screens in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", MySettingView.class);
    tvChangePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phonenum, "field 'tvChangePhonenum' and method 'onViewClicked'");
    target.tvChangePhonenum = Utils.castView(view, R.id.tv_change_phonenum, "field 'tvChangePhonenum'", MySettingView.class);
    tvChangePhonenumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener is attached even though initEventAndData may later disable this row when WeChat
    // is already bound.
    view = Utils.findRequiredView(source, R.id.weixin_author, "field 'weixinAuthor' and method 'onViewClicked'");
    target.weixinAuthor = Utils.castView(view, R.id.weixin_author, "field 'weixinAuthor'", MySettingView.class);
    weixinAuthorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // QQ row; onViewClicked starts qqlogin and sets logintype to "2".
    view = Utils.findRequiredView(source, R.id.qq_author, "field 'qqAuthor' and method 'onViewClicked'");
    target.qqAuthor = Utils.castView(view, R.id.qq_author, "field 'qqAuthor'", MySettingView.class);
    qqAuthorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the sixteen clickable views; it opens CheckVcodeActivity.
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_password, "field 'tvForgetPayPassword' and method 'onViewClicked'");
    target.tvForgetPayPassword = Utils.castView(view, R.id.tv_forget_pay_password, "field 'tvForgetPayPassword'", MySettingView.class);
    tvForgetPayPasswordClickView = view;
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
    SettingActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call sees the cleared state.
    this.target = null;

    // Nulls the activity's view fields so the activity does not keep its views after unbinding.
    target.userAgreement = null;
    target.helpCenter = null;
    target.update = null;
    target.feedBack = null;
    target.clearCache = null;
    target.aboutUs = null;
    target.quickLogin = null;
    target.userXieyi = null;
    target.yinsiZhengce = null;
    target.toolbar = null;
    target.tvPayPassword = null;
    target.tvAuthor = null;
    target.tvChangePassword = null;
    target.tvChangePhonenum = null;
    target.weixinAuthor = null;
    target.qqAuthor = null;
    target.tvForgetPayPassword = null;

    // Removes each listener, since every listener holds the activity through the final target
    // parameter, and then drops the stored view.
    userAgreementClickView.setOnClickListener(null);
    userAgreementClickView = null;
    helpCenterClickView.setOnClickListener(null);
    helpCenterClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    feedBackClickView.setOnClickListener(null);
    feedBackClickView = null;
    clearCacheClickView.setOnClickListener(null);
    clearCacheClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    quickLoginClickView.setOnClickListener(null);
    quickLoginClickView = null;
    userXieyiClickView.setOnClickListener(null);
    userXieyiClickView = null;
    yinsiZhengceClickView.setOnClickListener(null);
    yinsiZhengceClickView = null;
    tvPayPasswordClickView.setOnClickListener(null);
    tvPayPasswordClickView = null;
    tvAuthorClickView.setOnClickListener(null);
    tvAuthorClickView = null;
    tvChangePasswordClickView.setOnClickListener(null);
    tvChangePasswordClickView = null;
    tvChangePhonenumClickView.setOnClickListener(null);
    tvChangePhonenumClickView = null;
    weixinAuthorClickView.setOnClickListener(null);
    weixinAuthorClickView = null;
    qqAuthorClickView.setOnClickListener(null);
    qqAuthorClickView = null;
    tvForgetPayPasswordClickView.setOnClickListener(null);
    tvForgetPayPasswordClickView = null;
  }
}
