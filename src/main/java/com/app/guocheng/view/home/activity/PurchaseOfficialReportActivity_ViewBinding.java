/*
 * Binds the purchase-report activity's widgets to its fields, hooks click handling onto the
 * clickable ones, and undoes both in unbind. The two-argument constructor does the work: for each
 * id it finds the view in the given root, casts it to the field's widget type and stores it on the
 * activity. Each clickable view also gets a debouncing listener that forwards to the activity's
 * one onViewClicked(View), so that method must tell the views apart by id. The clickable views are
 * also kept in this object's own fields so unbind can detach their listeners.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class PurchaseOfficialReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PurchaseOfficialReportActivity target;

  /**
   * Each view field like this holds one clickable view, so unbind can remove the listener the
   * constructor gave it.
   */
  private View view2131297224;

  private View view2131296472;

  private View view2131296963;

  private View view2131297646;

  private View view2131297631;

  private View view2131297507;

  private View view2131297415;

  private View view2131296402;

  @UiThread
  public PurchaseOfficialReportActivity_ViewBinding(PurchaseOfficialReportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOfficialReportActivity_ViewBinding(final PurchaseOfficialReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and castView throws when the
    // view is not the requested class; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.single, "field 'single' and method 'onViewClicked'");
    target.single = Utils.castView(view, R.id.single, "field 'single'", RadioButton.class);
    view2131297224 = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has re-enabled
    // clicks after the last one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", RadioButton.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_two_years, "field 'noTwoYears' and method 'onViewClicked'");
    target.noTwoYears = Utils.castView(view, R.id.no_two_years, "field 'noTwoYears'", RadioButton.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_years, "field 'twoYears' and method 'onViewClicked'");
    target.twoYears = Utils.castView(view, R.id.two_years, "field 'twoYears'", RadioButton.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yongtu, "field 'tvYongtu' and method 'onViewClicked'");
    target.tvYongtu = Utils.castView(view, R.id.tv_yongtu, "field 'tvYongtu'", TextView.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mudi, "field 'tvMudi' and method 'onViewClicked'");
    target.tvMudi = Utils.castView(view, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_back, "field 'tvChoiceBack' and method 'onViewClicked'");
    target.tvChoiceBack = Utils.castView(view, R.id.tv_choice_back, "field 'tvChoiceBack'", TextView.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no field in this object, so
    // unbind only nulls them on the activity.
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.rvFangchanzheng = Utils.findRequiredViewAsType(source, R.id.rv_fangchanzheng, "field 'rvFangchanzheng'", RecyclerView.class);
    target.tvPinggubaogao = Utils.findRequiredViewAsType(source, R.id.tv_pinggubaogao, "field 'tvPinggubaogao'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.edLianxiren = Utils.findRequiredViewAsType(source, R.id.ed_lianxiren, "field 'edLianxiren'", EditText.class);
    target.edLianxidianhua = Utils.findRequiredViewAsType(source, R.id.ed_lianxidianhua, "field 'edLianxidianhua'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    // The next button is handled like the radio buttons and text views above, and it also routes
    // its click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edFenshu = Utils.findRequiredViewAsType(source, R.id.ed_fenshu, "field 'edFenshu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOfficialReportActivity target = this.target;
    // A repeated unbind throws instead of doing nothing; target is nulled before any other step so
    // that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.single = null;
    target.company = null;
    target.noTwoYears = null;
    target.twoYears = null;
    target.tvYongtu = null;
    target.tvMudi = null;
    target.tvChoiceBack = null;
    target.edPrice = null;
    target.rvFangchanzheng = null;
    target.tvPinggubaogao = null;
    target.tvFenshu = null;
    target.tvAmount = null;
    target.edLianxiren = null;
    target.edLianxidianhua = null;
    target.edAddress = null;
    target.btNext = null;
    target.edFenshu = null;

    // Each listener is removed before its stored view is dropped, so the views stop holding the
    // anonymous listeners, which hold the activity.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
