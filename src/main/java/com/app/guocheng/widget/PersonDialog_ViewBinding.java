/*
 * Binds a PersonDialog's cancel ImageView and submit Button from a source view and sends clicks on
 * both to the dialog's single onViewClicked method through Butter Knife's debouncing listener. The
 * constructor must run on the UI thread before the dialog touches those fields. unbind clears the
 * fields and detaches both listeners, and it may be called only once.
 */
package com.app.guocheng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class PersonDialog_ViewBinding implements Unbinder {
  private PersonDialog target;

  private View view2131296432;

  private View view2131297298;

  @UiThread
  public PersonDialog_ViewBinding(final PersonDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    // The view is kept so that unbind can detach its listener later.
    view2131296432 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDialog target = this.target;
    // Clearing target first makes a second call fail here instead of acting on views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.submit = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
  }
}
