/*
 * Binds FeedBackActivity's toolbar, submit button and content field from a root view and routes
 * submit clicks to onViewClicked with no argument, matching that method's signature. submitView
 * keeps the button so that unbind can remove its listener after nulling the activity's fields.
 * Lookups throw if a view is missing or of the wrong type, and unbind throws if called twice.
 */
package com.app.guocheng.view.my.activity;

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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ToolbarGC.class);
    view = Utils.findRequiredView(source, R.id.bt_feedback_submit, "field 'btFeedbackSubmit' and method 'onViewClicked'");
    target.btFeedbackSubmit = Utils.castView(view, R.id.bt_feedback_submit, "field 'btFeedbackSubmit'", Button.class);
    submitView = view;
    // Rapid repeat taps are filtered before reaching the submit handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btFeedbackSubmit = null;
    target.edContent = null;

    // Removing the listener drops the view's link to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
