/*
 * Binds BuyFormalReportActivity's widget fields to views found under a source view and routes
 * clicks on eight of them to target.onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that source. Each clickable view is kept in its own field so
 * that unbind can detach its listener, while the three edit texts are only looked up and assigned.
 * unbind nulls every widget field on the activity, then removes and drops every stored listener,
 * and it can succeed only once per binding.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class BuyFormalReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private BuyFormalReportActivity target;

  /**
   * These fields keep the clickable views reachable after the activity's own fields are nulled, so
   * unbind can still remove their click listeners.
   */
  private View view7f08009d;

  private View view7f080205;

  private View view7f080538;

  private View view7f08039e;

  private View view7f080195;

  private View view7f080689;

  private View view7f0801aa;

  private View view7f080109;

  @UiThread
  public BuyFormalReportActivity_ViewBinding(BuyFormalReportActivity target) {
    // Passing the decor view means every id lookup below searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyFormalReportActivity_ViewBinding(BuyFormalReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, using the description string
    // to name the field and method in the message.
    view = Utils.findRequiredView(source, R.id.single, "field 'single' and method 'onViewClicked'");
    // castView checks that the found view is a RadioButton before assigning it, failing with the
    // field description if not.
    target.single = Utils.castView(view, R.id.single, "field 'single'", RadioButton.class);
    view7f08009d = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on next reaches onViewClicked once rather than submitting two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", RadioButton.class);
    view7f080205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_two_years, "field 'noTwoYears' and method 'onViewClicked'");
    target.noTwoYears = Utils.castView(view, R.id.no_two_years, "field 'noTwoYears'", RadioButton.class);
    view7f080538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_years, "field 'twoYears' and method 'onViewClicked'");
    target.twoYears = Utils.castView(view, R.id.two_years, "field 'twoYears'", RadioButton.class);
    view7f08039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one step, and no extra field is
    // kept for them.
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yongtu, "field 'tvYongtu' and method 'onViewClicked'");
    target.tvYongtu = Utils.castView(view, R.id.tv_yongtu, "field 'tvYongtu'", TextView.class);
    view7f080689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mudi, "field 'tvMudi' and method 'onViewClicked'");
    target.tvMudi = Utils.castView(view, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    view7f0801aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_back, "field 'tvChoiceBack' and method 'onViewClicked'");
    target.tvChoiceBack = Utils.castView(view, R.id.tv_choice_back, "field 'tvChoiceBack'", TextView.class);
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFormalReportActivity target = this.target;
    // A second unbind throws here, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.single = null;
    target.company = null;
    target.noTwoYears = null;
    target.twoYears = null;
    target.btNext = null;
    target.edPrice = null;
    target.tvYongtu = null;
    target.tvMudi = null;
    target.tvChoiceBack = null;
    target.edName = null;
    target.edPhone = null;

    // Listeners are removed only after the activity's fields are cleared, using the views kept in
    // this class's fields.
    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
    view7f080538.setOnClickListener(null);
    view7f080538 = null;
    view7f08039e.setOnClickListener(null);
    view7f08039e = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
    view7f080689.setOnClickListener(null);
    view7f080689 = null;
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
