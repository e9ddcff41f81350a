/*
 * Binds the RecyclerView with id rv_card into the activity's rvCard field on construction and
 * clears it on unbind. The one-argument constructor searches from the window's decor view. unbind
 * works once only: it nulls target, so a second call finds null and throws IllegalStateException.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class CreditCardMoreActivity_ViewBinding implements Unbinder {
  private CreditCardMoreActivity target;

  @UiThread
  public CreditCardMoreActivity_ViewBinding(CreditCardMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardMoreActivity_ViewBinding(CreditCardMoreActivity target, View source) {
    this.target = target;

    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCard = null;
  }
}
