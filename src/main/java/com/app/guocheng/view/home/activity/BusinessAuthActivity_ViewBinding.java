/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the five
 * image slots and the submit button to onViewClicked. The constructor must run after the content
 * view is set, because every lookup is required and fails with the given description when an id is
 * absent. unbind reverses the work by nulling the fields and removing the listeners, and it may
 * run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class BusinessAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is how a second unbind call is detected.
   */
  private BusinessAuthActivity target;

  /**
   * Kept only for the six clickable views so unbind can detach their listeners. The four views
   * without a click handler are not stored.
   */
  private View businessPhotoView;
  private View corporatePoopsitivePhotoView;
  private View corporateOppositivePhotoView;
  private View applyPoopsitivePhotoView;
  private View applyOppositivePhotoView;
  private View btBusinessSubmitView;

  @UiThread
  public BusinessAuthActivity_ViewBinding(BusinessAuthActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAuthActivity_ViewBinding(final BusinessAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.business_photo, "field 'businessPhoto' and method 'onViewClicked'");
    target.businessPhoto = Utils.castView(view, R.id.business_photo, "field 'businessPhoto'", ImageView.class);
    businessPhotoView = view;
    // The debouncing listener drops a tap that follows too quickly, so a double tap does not
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.corporate_poopsitive_photo, "field 'corporatePoopsitivePhoto' and method 'onViewClicked'");
    target.corporatePoopsitivePhoto = Utils.castView(view, R.id.corporate_poopsitive_photo, "field 'corporatePoopsitivePhoto'", ImageView.class);
    corporatePoopsitivePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.corporate_oppositive_photo, "field 'corporateOppositivePhoto' and method 'onViewClicked'");
    target.corporateOppositivePhoto = Utils.castView(view, R.id.corporate_oppositive_photo, "field 'corporateOppositivePhoto'", ImageView.class);
    corporateOppositivePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_poopsitive_photo, "field 'applyPoopsitivePhoto' and method 'onViewClicked'");
    target.applyPoopsitivePhoto = Utils.castView(view, R.id.apply_poopsitive_photo, "field 'applyPoopsitivePhoto'", ImageView.class);
    applyPoopsitivePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_oppositive_photo, "field 'applyOppositivePhoto' and method 'onViewClicked'");
    target.applyOppositivePhoto = Utils.castView(view, R.id.apply_oppositive_photo, "field 'applyOppositivePhoto'", ImageView.class);
    applyOppositivePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_business_submit, "field 'btBusinessSubmit' and method 'onViewClicked'");
    target.btBusinessSubmit = Utils.castView(view, R.id.bt_business_submit, "field 'btBusinessSubmit'", Button.class);
    btBusinessSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views need only field binding; the activity itself reads or sets their content.
    target.edComponeyname = Utils.findRequiredViewAsType(source, R.id.ed_componeyname, "field 'edComponeyname'", EditText.class);
    target.rvSubmit = Utils.findRequiredViewAsType(source, R.id.rv_submit, "field 'rvSubmit'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ToolbarGC.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAuthActivity target = this.target;
    // Throws on a second unbind, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Nulling the activity's fields releases its references to the views after teardown.
    target.businessPhoto = null;
    target.corporatePoopsitivePhoto = null;
    target.corporateOppositivePhoto = null;
    target.applyPoopsitivePhoto = null;
    target.applyOppositivePhoto = null;
    target.btBusinessSubmit = null;
    target.edComponeyname = null;
    target.rvSubmit = null;
    target.toolbarTitle = null;
    target.tvRemark = null;

    // Each listener holds the target, so removing it breaks that link even if a view outlives the
    // binding.
    businessPhotoView.setOnClickListener(null);
    businessPhotoView = null;
    corporatePoopsitivePhotoView.setOnClickListener(null);
    corporatePoopsitivePhotoView = null;
    corporateOppositivePhotoView.setOnClickListener(null);
    corporateOppositivePhotoView = null;
    applyPoopsitivePhotoView.setOnClickListener(null);
    applyPoopsitivePhotoView = null;
    applyOppositivePhotoView.setOnClickListener(null);
    applyOppositivePhotoView = null;
    btBusinessSubmitView.setOnClickListener(null);
    btBusinessSubmitView = null;
  }
}
