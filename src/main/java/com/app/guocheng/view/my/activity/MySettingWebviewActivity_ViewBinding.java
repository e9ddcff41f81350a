/*
 * Assigns MySettingWebviewActivity's web and titlebar from the ids web and titlebar in its view
 * tree and nulls both again on unbind, which may happen only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

/**
 * Binds the settings page's web view and title bar.
 */
public class MySettingWebviewActivity_ViewBinding implements Unbinder {
  private MySettingWebviewActivity target;

  @UiThread
  public MySettingWebviewActivity_ViewBinding(MySettingWebviewActivity target) {
    // The root is the window decor view, so this constructor needs the activity's layout set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingWebviewActivity_ViewBinding(MySettingWebviewActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the id is missing or has another view
    // type.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind call throws instead of running again.
    this.target = null;

    target.web = null;
    target.titlebar = null;
  }
}
