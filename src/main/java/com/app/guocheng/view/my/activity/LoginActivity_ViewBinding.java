/*
 * Assigns LoginActivity's seven view fields from the layout and routes clicks on six views into
 * its onViewClicked. unbind nulls the fields and detaches those listeners, and it may run only
 * once per instance.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the clicked views so unbind can remove exactly the listeners this binding set.
   */
  private View[] clickViews;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.realCode = Utils.findRequiredViewAsType(source, R.id.real_code, "field 'realCode'", LinearLayout.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    target.loginGetcode = Utils.findRequiredViewAsType(source, R.id.login_getcode, "field 'loginGetcode'", Button.class);
    target.loginSwitch = Utils.findRequiredViewAsType(source, R.id.login_switch, "field 'loginSwitch'", TextView.class);
    // The same six ids as the activity's @OnClick list; onViewClicked switches on the id of the
    // view it receives.
    int[] ids = {R.id.login_getcode, R.id.login_switch, R.id.tv_forgot, R.id.login_button, R.id.login_weixin, R.id.login_qq};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // A required view: a missing id throws, with the method name in the message.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap does
      // not send two login or code requests.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loginPhone = null;
    target.loginPassword = null;
    target.realCode = null;
    target.loginCode = null;
    target.loginGetcode = null;
    target.loginSwitch = null;

    // Listeners are detached before the array is dropped, so a stray click after unbind cannot
    // reach the cleared activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
