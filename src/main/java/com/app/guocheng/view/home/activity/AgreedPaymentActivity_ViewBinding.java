/*
 * Attaches AgreedPaymentActivity's toolbar, two entry panels and four text links to its fields.
 * Taps on those six views and on the share view all go to onViewClicked(View), which receives the
 * tapped view. Each click view is kept in a field so unbind can detach its listener. unbind also
 * nulls the activity's fields and may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

/**
 * Binds the payment entry screen and sends taps on its entries, guides and share button to
 * onViewClicked.
 */
public class AgreedPaymentActivity_ViewBinding implements Unbinder {
  private AgreedPaymentActivity target;

  /**
   * Click views kept only so that unbind can clear their listeners.
   */
  private View view2131296333;

  private View view2131296474;

  private View view2131297375;

  private View view2131297370;

  private View view2131297377;

  private View view2131296332;

  private View view2131297228;

  private View view2131297210;

  @UiThread
  public AgreedPaymentActivity_ViewBinding(AgreedPaymentActivity target) {
    // The one-argument form looks views up in the activity's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreedPaymentActivity_ViewBinding(final AgreedPaymentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into its activity field, remembered here,
    // then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    // The lookup throws with this description, naming the field and the method, if the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.agree_payment_single, "field 'agreePaymentSingle' and method 'onViewClicked'");
    target.agreePaymentSingle = Utils.castView(view, R.id.agree_payment_single, "field 'agreePaymentSingle'", RelativeLayout.class);
    view2131296333 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.componyeorder_instructions, "field 'componyeorderInstructions' and method 'onViewClicked'");
    target.componyeorderInstructions = Utils.castView(view, R.id.componyeorder_instructions, "field 'componyeorderInstructions'", TextView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every link shares the same handler, and p0 is the only thing that tells the handler which
    // view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_Use_Tutorial, "field 'tvUseTutorial' and method 'onViewClicked'");
    target.tvUseTutorial = Utils.castView(view, R.id.tv_Use_Tutorial, "field 'tvUseTutorial'", TextView.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Payment_agreements, "field 'tvPaymentAgreements' and method 'onViewClicked'");
    target.tvPaymentAgreements = Utils.castView(view, R.id.tv_Payment_agreements, "field 'tvPaymentAgreements'", TextView.class);
    view2131297370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Use_instructions, "field 'tvUseInstructions' and method 'onViewClicked'");
    target.tvUseInstructions = Utils.castView(view, R.id.tv_Use_instructions, "field 'tvUseInstructions'", TextView.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company entry, like the single entry, is a RelativeLayout; the other bound fields are
    // TextViews.
    view = Utils.findRequiredView(source, R.id.agree_payment_company, "field 'agreePaymentCompany' and method 'onViewClicked'");
    target.agreePaymentCompany = Utils.castView(view, R.id.agree_payment_company, "field 'agreePaymentCompany'", RelativeLayout.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.singleorder_instructions, "field 'singleorderInstructions' and method 'onViewClicked'");
    target.singleorderInstructions = Utils.castView(view, R.id.singleorder_instructions, "field 'singleorderInstructions'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Share has no activity field, only a click, so unbind has nothing to null for it but still
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131297210 = view;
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
    AgreedPaymentActivity target = this.target;
    // Clearing the target right after this check makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar = null;
    target.agreePaymentSingle = null;
    target.componyeorderInstructions = null;
    target.tvUseTutorial = null;
    target.tvPaymentAgreements = null;
    target.tvUseInstructions = null;
    target.agreePaymentCompany = null;
    target.singleorderInstructions = null;

    // The anonymous listeners hold the final target, so removing them cuts the link from each view
    // back to the activity.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
