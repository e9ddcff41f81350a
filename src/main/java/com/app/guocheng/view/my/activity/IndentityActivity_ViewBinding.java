/*
 * Binds IndentityActivity's toolbar, inputs, layout and confirm button from its layout and routes
 * clicks on the confirm button to the no-argument onViewClicked. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class IndentityActivity_ViewBinding implements Unbinder {
  private IndentityActivity target;

  /**
   * Kept so unbind can detach the confirm button's listener after the activity field is nulled.
   */
  private View view2131296427;

  @UiThread
  public IndentityActivity_ViewBinding(IndentityActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndentityActivity_ViewBinding(final IndentityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarIndetity = Utils.findRequiredViewAsType(source, R.id.toolbar_indetity, "field 'toolbarIndetity'", ToolbarGC.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.rvIdentityName = Utils.findRequiredViewAsType(source, R.id.rv_identity_name, "field 'rvIdentityName'", RelativeLayout.class);
    target.edIdentityCard = Utils.findRequiredViewAsType(source, R.id.ed_identity_card, "field 'edIdentityCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_identity_sure, "field 'buttonIdentitySure' and method 'onViewClicked'");
    target.buttonIdentitySure = Utils.castView(view, R.id.button_identity_sure, "field 'buttonIdentitySure'", Button.class);
    view2131296427 = view;
    // Debounced, so a quick second tap after an accepted one does not send setInCard again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndentityActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIndetity = null;
    target.edName = null;
    target.rvIdentityName = null;
    target.edIdentityCard = null;
    target.buttonIdentitySure = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
