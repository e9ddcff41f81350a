/*
 * Binds the web-view activity's WebView and title toolbar to its fields and clears them in unbind.
 * There are no click listeners, so unbind has only fields to reset.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class SystemWebViewActivity_ViewBinding implements Unbinder {
  private SystemWebViewActivity target;

  @UiThread
  public SystemWebViewActivity_ViewBinding(SystemWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemWebViewActivity_ViewBinding(SystemWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.homeWeb = Utils.findRequiredViewAsType(source, R.id.home_web, "field 'homeWeb'", WebView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemWebViewActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeWeb = null;
    target.webTitle = null;
  }
}
