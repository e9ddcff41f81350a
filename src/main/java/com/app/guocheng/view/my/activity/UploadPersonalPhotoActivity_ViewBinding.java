/*
 * Binds UploadPersonalPhotoActivity's eight view fields by ID. Clicks on the two photos, the
 * submit button, the area text and the employment text all go to onViewClicked, which tells them
 * apart by view ID. Each clickable view is also kept in a field of its own so unbind can detach
 * its listener. unbind sets every field to null and throws IllegalStateException if it is called a
 * second time.
 */
package com.app.guocheng.view.my.activity;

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

public class UploadPersonalPhotoActivity_ViewBinding implements Unbinder {
  private UploadPersonalPhotoActivity target;

  private View ivPositiveView;
  private View ivOppositiveView;
  private View buttonIdentitySureView;
  private View tvAreaView;
  private View edEmploymentView;

  @UiThread
  public UploadPersonalPhotoActivity_ViewBinding(UploadPersonalPhotoActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPersonalPhotoActivity_ViewBinding(final UploadPersonalPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    ivPositiveView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oppositive, "field 'ivOppositive' and method 'onViewClicked'");
    target.ivOppositive = Utils.castView(view, R.id.iv_oppositive, "field 'ivOppositive'", ImageView.class);
    ivOppositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_identity_sure, "field 'buttonIdentitySure' and method 'onViewClicked'");
    target.buttonIdentitySure = Utils.castView(view, R.id.button_identity_sure, "field 'buttonIdentitySure'", Button.class);
    buttonIdentitySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three edit texts take no clicks, so they are looked up and cast in one step, with no
    // listener and no saved view.
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.etIdcardnum = Utils.findRequiredViewAsType(source, R.id.et_idcardnum, "field 'etIdcardnum'", EditText.class);
    target.edRealdata = Utils.findRequiredViewAsType(source, R.id.ed_realdata, "field 'edRealdata'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_employment, "field 'edEmployment' and method 'onViewClicked'");
    target.edEmployment = Utils.castView(view, R.id.ed_employment, "field 'edEmployment'", TextView.class);
    edEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPersonalPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.ivPositive = null;
    target.ivOppositive = null;
    target.buttonIdentitySure = null;
    target.edRealname = null;
    target.etIdcardnum = null;
    target.edRealdata = null;
    target.tvArea = null;
    target.edEmployment = null;

    // Each stored view has its listener removed before the reference is dropped, so no view keeps
    // a listener that calls back into the activity.
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivOppositiveView.setOnClickListener(null);
    ivOppositiveView = null;
    buttonIdentitySureView.setOnClickListener(null);
    buttonIdentitySureView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    edEmploymentView.setOnClickListener(null);
    edEmploymentView = null;
  }
}
