/*
 * Binds the activity's rvCardcategory field to the RecyclerView with id rv_cardcategory found
 * under the root view, and clears the field in unbind. The lookup throws if the view is absent or
 * is not a RecyclerView. unbind throws on a second call because target is nulled first.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class SelectedCardCategoryActivity_ViewBinding implements Unbinder {
  private SelectedCardCategoryActivity target;

  @UiThread
  public SelectedCardCategoryActivity_ViewBinding(SelectedCardCategoryActivity target) {
    // The decor view spans the whole window, so the id may be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedCardCategoryActivity_ViewBinding(SelectedCardCategoryActivity target,
      View source) {
    this.target = target;

    target.rvCardcategory = Utils.findRequiredViewAsType(source, R.id.rv_cardcategory, "field 'rvCardcategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedCardCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCardcategory = null;
  }
}
