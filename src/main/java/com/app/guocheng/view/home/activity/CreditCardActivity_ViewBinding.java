/*
 * Fills CreditCardActivity's six view fields from a source view and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the source, and each
 * lookup throws if its id is missing or has the wrong type. None of these views gets a listener
 * here, so unbind only nulls the fields.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class CreditCardActivity_ViewBinding implements Unbinder {
  private CreditCardActivity target;

  @UiThread
  public CreditCardActivity_ViewBinding(CreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardActivity_ViewBinding(CreditCardActivity target, View source) {
    this.target = target;

    target.rvBankcard = Utils.findRequiredViewAsType(source, R.id.rv_bankcard, "field 'rvBankcard'", RecyclerView.class);
    target.tabCreditCard = Utils.findRequiredViewAsType(source, R.id.tab_credit_card, "field 'tabCreditCard'", TabLayout.class);
    target.vpCreditCaerd = Utils.findRequiredViewAsType(source, R.id.vp_credit_caerd, "field 'vpCreditCaerd'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardActivity target = this.target;
    // A null target means the bindings are already cleared, so a repeated unbind becomes an
    // explicit error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBankcard = null;
    target.tabCreditCard = null;
    target.vpCreditCaerd = null;
    target.appbar = null;
    target.constrain = null;
    target.toolbar = null;
  }
}
