/*
 * Connects WithDrawActivity's fields and its onViewClicked handler to the views under a source
 * view. The constructor finds every id. For five clickable views (both radio buttons, the radio
 * group, the card label and the submit button), it keeps its own reference and installs a
 * debouncing listener that forwards to onViewClicked. The other views only get a typed lookup.
 * unbind clears the activity fields, detaches those five listeners and may run only once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to refuse a second call.
   */
  private WithDrawActivity target;

  /**
   * Kept so that unbind can detach listeners after the activity's fields are cleared.
   */
  private View drawBankClickView;
  private View drawZfbClickView;
  private View drawCategoryClickView;
  private View drawBanknumNameClickView;
  private View openImmediatelyClickView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Searches from the window's decor view, which covers the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws if draw_bank is missing. castView then throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.draw_bank, "field 'drawBank' and method 'onViewClicked'");
    target.drawBank = Utils.castView(view, R.id.draw_bank, "field 'drawBank'", RadioButton.class);
    drawBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_zfb, "field 'drawZfb' and method 'onViewClicked'");
    target.drawZfb = Utils.castView(view, R.id.draw_zfb, "field 'drawZfb'", RadioButton.class);
    drawZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RadioGroup itself also gets a listener. It reaches the draw_category case, which does
    // nothing.
    view = Utils.findRequiredView(source, R.id.draw_category, "field 'drawCategory' and method 'onViewClicked'");
    target.drawCategory = Utils.castView(view, R.id.draw_category, "field 'drawCategory'", RadioGroup.class);
    drawCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable, so a single typed lookup is enough.
    target.drawRealname = Utils.findRequiredViewAsType(source, R.id.draw_realname, "field 'drawRealname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.draw_banknum_name, "field 'drawBanknumName' and method 'onViewClicked'");
    target.drawBanknumName = Utils.castView(view, R.id.draw_banknum_name, "field 'drawBanknumName'", TextView.class);
    drawBanknumNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RelativeLayout.class);
    target.drawZfbnum = Utils.findRequiredViewAsType(source, R.id.draw_zfbnum, "field 'drawZfbnum'", EditText.class);
    target.rvZfb = Utils.findRequiredViewAsType(source, R.id.rv_zfb, "field 'rvZfb'", RelativeLayout.class);
    target.drawMoney = Utils.findRequiredViewAsType(source, R.id.draw_money, "field 'drawMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Open_immediately, "field 'OpenImmediately' and method 'onViewClicked'");
    target.OpenImmediately = Utils.castView(view, R.id.Open_immediately, "field 'OpenImmediately'", Button.class);
    openImmediatelyClickView = view;
    // setOnClickListener keeps only the latest listener on a view. Whichever runs last, this one
    // or the one set in initEventAndData, decides what a tap on the submit button does.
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
    WithDrawActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawBank = null;
    target.drawZfb = null;
    target.drawCategory = null;
    target.drawRealname = null;
    target.drawBanknumName = null;
    target.rvBank = null;
    target.drawZfbnum = null;
    target.rvZfb = null;
    target.drawMoney = null;
    target.OpenImmediately = null;

    // Removing each listener before dropping the view stops the views from holding the activity
    // through these listeners.
    drawBankClickView.setOnClickListener(null);
    drawBankClickView = null;
    drawZfbClickView.setOnClickListener(null);
    drawZfbClickView = null;
    drawCategoryClickView.setOnClickListener(null);
    drawCategoryClickView = null;
    drawBanknumNameClickView.setOnClickListener(null);
    drawBanknumNameClickView = null;
    openImmediatelyClickView.setOnClickListener(null);
    openImmediatelyClickView = null;
  }
}
