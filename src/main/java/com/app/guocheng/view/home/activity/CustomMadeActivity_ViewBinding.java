/*
 * Fills CustomMadeActivity's three EditText fields and its submit Button from a view tree, and
 * routes clicks on the submit view to onViewClicked through a debouncing listener. The submit view
 * is kept in a field so that unbind can detach its listener. unbind also nulls the activity's
 * fields, and it throws if it is called a second time.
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

public class CustomMadeActivity_ViewBinding implements Unbinder {
  private CustomMadeActivity target;

  /**
   * Holds the submit view only so that unbind can remove the click listener set on it.
   */
  private View view2131297298;

  @UiThread
  public CustomMadeActivity_ViewBinding(CustomMadeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomMadeActivity_ViewBinding(final CustomMadeActivity target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edBeizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'edBeizhu'", EditText.class);
    // Fetched as a plain View first so the same instance is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297298 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not submit
    // twice.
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
    CustomMadeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.edBeizhu = null;
    target.submit = null;

    // The listener is removed before the reference is dropped, so the view can no longer call
    // onViewClicked on the unbound activity.
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
  }
}
