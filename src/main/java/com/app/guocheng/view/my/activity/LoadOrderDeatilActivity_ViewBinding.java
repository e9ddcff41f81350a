/*
 * Binds the seven display views of LoadOrderDeatilActivity's layout to its fields by resource id,
 * using the activity's decor view as the root unless another root is given. Each lookup fails with
 * the quoted field name if the view is missing or of the wrong type. No click handlers are bound,
 * so unbind only nulls the fields.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class LoadOrderDeatilActivity_ViewBinding implements Unbinder {
  private LoadOrderDeatilActivity target;

  @UiThread
  public LoadOrderDeatilActivity_ViewBinding(LoadOrderDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadOrderDeatilActivity_ViewBinding(LoadOrderDeatilActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMudi = Utils.findRequiredViewAsType(source, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    target.rvBulu = Utils.findRequiredViewAsType(source, R.id.rv_bulu, "field 'rvBulu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadOrderDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind throw at the check above instead of
    // running twice.
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvMoney = null;
    target.tvArea = null;
    target.tvMudi = null;
    target.rvBulu = null;
  }
}
