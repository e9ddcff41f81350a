/*
 * Binds the activity's rvSeletectEmployment field to the RecyclerView with id
 * rv_seletect_employment under the root view, and clears the field in unbind. Construction throws
 * if that view is missing or is not a RecyclerView. A repeated unbind throws because target is
 * nulled on the first call.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class SeletectEmploymentActivity_ViewBinding implements Unbinder {
  private SeletectEmploymentActivity target;

  @UiThread
  public SeletectEmploymentActivity_ViewBinding(SeletectEmploymentActivity target) {
    // Uses the window's decor view, so the list may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeletectEmploymentActivity_ViewBinding(SeletectEmploymentActivity target, View source) {
    this.target = target;

    target.rvSeletectEmployment = Utils.findRequiredViewAsType(source, R.id.rv_seletect_employment, "field 'rvSeletectEmployment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeletectEmploymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeletectEmployment = null;
  }
}
