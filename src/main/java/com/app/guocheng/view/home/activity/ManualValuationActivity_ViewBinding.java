/*
 * Wires the activity's views and clicks. The constructor looks up each required view by id and
 * stores it in the matching activity field. For the two radio buttons, the submit button and the
 * use field, it also installs a listener that forwards to onViewClicked. unbind reverses this: it
 * nulls the fields and detaches the listeners.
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

public class ManualValuationActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind. Null marks the bindings as already cleared.
   */
  private ManualValuationActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131297224;

  private View view2131296472;

  private View view2131296313;

  private View view2131297631;

  @UiThread
  public ManualValuationActivity_ViewBinding(ManualValuationActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualValuationActivity_ViewBinding(final ManualValuationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.single, "field 'single' and method 'onViewClicked'");
    target.single = Utils.castView(view, R.id.single, "field 'single'", RadioButton.class);
    view2131297224 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on submit reaches onViewClicked once.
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
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", EditText.class);
    target.edArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'edArea'", EditText.class);
    target.edLoudong = Utils.findRequiredViewAsType(source, R.id.ed_loudong, "field 'edLoudong'", EditText.class);
    target.edRoomNum = Utils.findRequiredViewAsType(source, R.id.ed_roomNum, "field 'edRoomNum'", EditText.class);
    target.edJianzhumianji = Utils.findRequiredViewAsType(source, R.id.ed_jianzhumianji, "field 'edJianzhumianji'", EditText.class);
    target.edChanzhengdizhi = Utils.findRequiredViewAsType(source, R.id.ed_chanzhengdizhi, "field 'edChanzhengdizhi'", EditText.class);
    target.edLianxiren = Utils.findRequiredViewAsType(source, R.id.ed_lianxiren, "field 'edLianxiren'", EditText.class);
    target.edLianxidianhua = Utils.findRequiredViewAsType(source, R.id.ed_lianxidianhua, "field 'edLianxidianhua'", EditText.class);
    target.rvFangchanzheng = Utils.findRequiredViewAsType(source, R.id.rv_fangchanzheng, "field 'rvFangchanzheng'", RecyclerView.class);
    target.rvHuxing = Utils.findRequiredViewAsType(source, R.id.rv_huxing, "field 'rvHuxing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addbank, "field 'addbank' and method 'onViewClicked'");
    target.addbank = Utils.castView(view, R.id.addbank, "field 'addbank'", Button.class);
    view2131296313 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualValuationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.single = null;
    target.company = null;
    target.tvCity = null;
    target.edArea = null;
    target.edLoudong = null;
    target.edRoomNum = null;
    target.edJianzhumianji = null;
    target.edChanzhengdizhi = null;
    target.edLianxiren = null;
    target.edLianxidianhua = null;
    target.rvFangchanzheng = null;
    target.rvHuxing = null;
    target.addbank = null;
    target.tvYongtu = null;

    // Detaching each listener stops the views from keeping the activity reachable through it.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
  }
}
