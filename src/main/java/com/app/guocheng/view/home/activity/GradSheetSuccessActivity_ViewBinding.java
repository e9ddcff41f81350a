/*
 * Butter Knife binder that looks up the five annotated views of GradSheetSuccessActivity in a
 * source view and assigns them to its fields, then nulls them on unbind. The one-argument
 * constructor uses the window's decor view as the source, so it must run after the content view is
 * set.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class GradSheetSuccessActivity_ViewBinding implements Unbinder {
  private GradSheetSuccessActivity target;

  @UiThread
  public GradSheetSuccessActivity_ViewBinding(GradSheetSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradSheetSuccessActivity_ViewBinding(GradSheetSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradSheetSuccessActivity target = this.target;
    // unbind may run only once; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.toolbar = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.ivOne = null;
  }
}
