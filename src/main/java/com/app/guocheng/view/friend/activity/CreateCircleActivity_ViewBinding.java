/*
 * Binds the create-circle screen's views to the activity's fields by id and sends clicks on the
 * photo, industry and create views to onViewClicked. It keeps its own references to those three
 * clickable views so that unbind can detach their listeners after setting every bound field to
 * null. unbind may run only once; a second call throws, because target is already null.
 */
package com.app.guocheng.view.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class CreateCircleActivity_ViewBinding implements Unbinder {
  private CreateCircleActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the photo view.
   */
  private View photoView;

  private View industryView;

  private View createView;

  @UiThread
  public CreateCircleActivity_ViewBinding(CreateCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCircleActivity_ViewBinding(final CreateCircleActivity target, View source) {
    this.target = target;

    target.edCircleName = Utils.findRequiredViewAsType(source, R.id.ed_circle_name, "field 'edCircleName'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not an
    // ImageView; both name the field in their message.
    view = Utils.findRequiredView(source, R.id.iv_circle_photo, "field 'ivCirclePhoto' and method 'onViewClicked'");
    target.ivCirclePhoto = Utils.castView(view, R.id.iv_circle_photo, "field 'ivCirclePhoto'", ImageView.class);
    photoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles its next
    // posted message, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_industry, "field 'tvCircleIndustry' and method 'onViewClicked'");
    target.tvCircleIndustry = Utils.castView(view, R.id.tv_circle_industry, "field 'tvCircleIndustry'", TextView.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_create_circle, "field 'btCreateCircle' and method 'onViewClicked'");
    target.btCreateCircle = Utils.castView(view, R.id.bt_create_circle, "field 'btCreateCircle'", Button.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.edCircleName = null;
    target.ivCirclePhoto = null;
    target.tvCircleIndustry = null;
    target.tvName1 = null;
    target.edContent = null;
    target.btCreateCircle = null;
    target.tvLocation = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    photoView.setOnClickListener(null);
    photoView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
