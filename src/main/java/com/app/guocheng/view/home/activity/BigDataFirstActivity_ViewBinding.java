/*
 * Binds the views of BigDataFirstActivity's layout into the activity's fields and routes clicks on
 * the share and apply buttons to the activity's onViewClicked. unbind undoes this by clearing
 * those fields and detaching both click listeners. A binding can be unbound only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class BigDataFirstActivity_ViewBinding implements Unbinder {
  private BigDataFirstActivity target;

  /**
   * Kept only so that unbind can detach the click listeners, because the activity's btShare and
   * btApply fields are nulled first.
   */
  private View btShareView;
  private View btApplyView;

  @UiThread
  public BigDataFirstActivity_ViewBinding(BigDataFirstActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataFirstActivity_ViewBinding(final BigDataFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error message.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", ToolbarGC.class);
    target.rvBig = Utils.findRequiredViewAsType(source, R.id.rv_big, "field 'rvBig'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    // Both buttons call the same onViewClicked, so the activity has to tell them apart by view id.
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply, "field 'btApply' and method 'onViewClicked'");
    target.btApply = Utils.castView(view, R.id.bt_apply, "field 'btApply'", Button.class);
    btApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataFirstActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call on the same binding
    // fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTitle = null;
    target.rvBig = null;
    target.tvCount = null;
    target.rvCategory = null;
    target.llCount = null;
    target.btShare = null;
    target.btApply = null;

    // Removing the listeners stops the buttons from holding a reference to the activity through
    // the anonymous click listeners.
    btShareView.setOnClickListener(null);
    btShareView = null;
    btApplyView.setOnClickListener(null);
    btApplyView = null;
  }
}
