/*
 * Connects MyRejectionOrderActivity's annotated fields to views in its layout and routes clicks on
 * five of them to onViewClicked. The one-argument constructor searches the activity's decor view;
 * unbind undoes the work, clearing every field and detaching each listener so the views no longer
 * reference the activity. Binding must come before unbind, and unbind may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class MyRejectionOrderActivity_ViewBinding implements Unbinder {
  private MyRejectionOrderActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views after clearing the
   * fields and remove their listeners.
   */
  private View edSexView;
  private View tvAreaView;
  private View edMudiView;
  private View saveView;
  private View rvEdsView;

  @UiThread
  public MyRejectionOrderActivity_ViewBinding(MyRejectionOrderActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRejectionOrderActivity_ViewBinding(final MyRejectionOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so a layout change fails at bind time rather than later as a null.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'edSex' and method 'onViewClicked'");
    target.edSex = Utils.castView(view, R.id.ed_sex, "field 'edSex'", TextView.class);
    edSexView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap on a button is handled once; each listener only forwards to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_mudi, "field 'edMudi' and method 'onViewClicked'");
    target.edMudi = Utils.castView(view, R.id.ed_mudi, "field 'edMudi'", TextView.class);
    edMudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDes = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'edDes'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_eds, "field 'rvEds' and method 'onViewClicked'");
    target.rvEds = Utils.castView(view, R.id.rv_eds, "field 'rvEds'", RelativeLayout.class);
    rvEdsView = view;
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
    MyRejectionOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edSex = null;
    target.edAge = null;
    target.edIdcard = null;
    target.edMoney = null;
    target.tvArea = null;
    target.edMudi = null;
    target.edDes = null;
    target.edPhone = null;
    target.save = null;
    target.ll = null;
    target.rvEds = null;

    // Each listener captures the target, so removing them stops the views from keeping the
    // activity alive.
    edSexView.setOnClickListener(null);
    edSexView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    edMudiView.setOnClickListener(null);
    edMudiView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    rvEdsView.setOnClickListener(null);
    rvEdsView = null;
  }
}
