/*
 * Connects BigDataActivity's annotated view fields to their layout views by id and routes taps on
 * the start_query button to onViewClicked. unbind reverses this by clearing the fields and the
 * click listener.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class BigDataActivity_ViewBinding implements Unbinder {
  private BigDataActivity target;

  private View viewStartQuery;

  @UiThread
  public BigDataActivity_ViewBinding(BigDataActivity target) {
    // With no explicit root, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataActivity_ViewBinding(final BigDataActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups throw if a view id is missing from the layout or its view has a
    // different type.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_query, "field 'startQuery' and method 'onViewClicked'");
    target.startQuery = Utils.castView(view, R.id.start_query, "field 'startQuery'", Button.class);
    viewStartQuery = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.bigTitle = Utils.findRequiredViewAsType(source, R.id.big_title, "field 'bigTitle'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.edIdcard = null;
    target.startQuery = null;
    target.bigTitle = null;

    // The listener is removed and the reference dropped, so the button no longer holds the
    // activity after unbind.
    viewStartQuery.setOnClickListener(null);
    viewStartQuery = null;
  }
}
