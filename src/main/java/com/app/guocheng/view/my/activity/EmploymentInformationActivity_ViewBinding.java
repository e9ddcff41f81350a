/*
 * Wires EmploymentInformationActivity's annotated fields and its click handler to views found
 * under a root view, and undoes that in unbind. The constructor looks up each view by id and fails
 * if one is missing or of the wrong type. For the four clickable views it attaches a listener that
 * forwards to onViewClicked, while ll and edDes are only assigned. It keeps its own references to
 * the clickable views so that unbind can detach their listeners after clearing the activity's
 * fields, and a second unbind throws.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class EmploymentInformationActivity_ViewBinding implements Unbinder {
  private EmploymentInformationActivity target;

  /**
   * Held only so unbind can remove the click listener later.
   */
  private View tvChoicetimeView;
  private View tvChoiceareaView;
  private View tvChoiceacategoryView;
  private View saveView;

  @UiThread
  public EmploymentInformationActivity_ViewBinding(EmploymentInformationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmploymentInformationActivity_ViewBinding(final EmploymentInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.tv_choicetime, "field 'tvChoicetime' and method 'onViewClicked'");
    target.tvChoicetime = Utils.castView(view, R.id.tv_choicetime, "field 'tvChoicetime'", TextView.class);
    tvChoicetimeView = view;
    // Filters rapid repeated clicks before forwarding the view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choicearea, "field 'tvChoicearea' and method 'onViewClicked'");
    target.tvChoicearea = Utils.castView(view, R.id.tv_choicearea, "field 'tvChoicearea'", TextView.class);
    tvChoiceareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choiceacategory, "field 'tvChoiceacategory' and method 'onViewClicked'");
    target.tvChoiceacategory = Utils.castView(view, R.id.tv_choiceacategory, "field 'tvChoiceacategory'", TextView.class);
    tvChoiceacategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Assigned without a listener; only the activity's popup uses ll as its anchor.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.edDes = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'edDes'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentInformationActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoicetime = null;
    target.tvChoicearea = null;
    target.tvChoiceacategory = null;
    target.save = null;
    target.ll = null;
    target.edDes = null;

    // Listeners are removed so the views no longer hold the activity through them.
    tvChoicetimeView.setOnClickListener(null);
    tvChoicetimeView = null;
    tvChoiceareaView.setOnClickListener(null);
    tvChoiceareaView = null;
    tvChoiceacategoryView.setOnClickListener(null);
    tvChoiceacategoryView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
