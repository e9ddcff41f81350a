/*
 * Connects GradDetailActivity's annotated view fields to views inside a root view and routes
 * bt_grad clicks to onViewClicked; unbind reverses both. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set. Each lookup throws,
 * naming the field in its message, when the id is absent or the view has the wrong type.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class GradDetailActivity_ViewBinding implements Unbinder {
  private GradDetailActivity target;

  /**
   * Holds the bt_grad view so unbind can still remove its click listener after target.btGrad has
   * been cleared.
   */
  private View view2131296398;

  @UiThread
  public GradDetailActivity_ViewBinding(GradDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradDetailActivity_ViewBinding(final GradDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMudi = Utils.findRequiredViewAsType(source, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvBulu = Utils.findRequiredViewAsType(source, R.id.rv_bulu, "field 'rvBulu'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // bt_grad is looked up once and used for both the field and the click handler, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.bt_grad, "field 'btGrad' and method 'onViewClicked'");
    target.btGrad = Utils.castView(view, R.id.bt_grad, "field 'btGrad'", Button.class);
    view2131296398 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GradDetailActivity target = this.target;
    // Calling unbind a second time fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvMoney = null;
    target.tvArea = null;
    target.tvMudi = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.rvBulu = null;
    target.tvStatus = null;
    target.btGrad = null;

    // Removing the listener stops the button from keeping a reference to the old activity through
    // the anonymous class.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
