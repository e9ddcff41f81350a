/*
 * Looks up the four views of BigDataXieYiActivity by id, assigns them to its fields, and clears
 * those fields again in unbind. No listeners are attached here; the activity sets its own.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class BigDataXieYiActivity_ViewBinding implements Unbinder {
  private BigDataXieYiActivity target;

  @UiThread
  public BigDataXieYiActivity_ViewBinding(BigDataXieYiActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataXieYiActivity_ViewBinding(BigDataXieYiActivity target, View source) {
    this.target = target;

    target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", WebView.class);
    target.woyiyuedue = Utils.findRequiredViewAsType(source, R.id.woyiyuedue, "field 'woyiyuedue'", Button.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataXieYiActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webcontent = null;
    target.woyiyuedue = null;
    target.checkbox = null;
    target.toolbar = null;
  }
}
