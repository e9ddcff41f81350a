/*
 * Binds NewDetailActivity's annotated fields to views found in a source view and routes clicks on
 * the comment button and like icon to onViewClicked. unbind reverses this: it nulls the fields,
 * detaches the two listeners and throws if called a second time.
 */
package com.app.guocheng.view.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class NewDetailActivity_ViewBinding implements Unbinder {
  private NewDetailActivity target;

  /**
   * Kept so unbind can detach the comment button's click listener; view2131296755 does the same
   * for the like icon.
   */
  private View view2131296565;

  private View view2131296755;

  @UiThread
  public NewDetailActivity_ViewBinding(NewDetailActivity target) {
    // Uses the window's decor view as the search root, which contains the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetailActivity_ViewBinding(final NewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so the
    // layout must contain every bound view.
    target.newTitle = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'newTitle'", ToolbarGC.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ed_pinglun, "field 'edPinglun' and method 'onViewClicked'");
    target.edPinglun = Utils.castView(view, R.id.ed_pinglun, "field 'edPinglun'", Button.class);
    view2131296565 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYueduliang = Utils.findRequiredViewAsType(source, R.id.iv_yueduliang, "field 'ivYueduliang'", ImageView.class);
    target.tvPinglunliang = Utils.findRequiredViewAsType(source, R.id.tv_pinglunliang, "field 'tvPinglunliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
    target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianzailiang = Utils.findRequiredViewAsType(source, R.id.tv_dianzailiang, "field 'tvDianzailiang'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTitle = null;
    target.rvDetail = null;
    target.edPinglun = null;
    target.ivYueduliang = null;
    target.tvPinglunliang = null;
    target.ivDianzan = null;
    target.tvDianzailiang = null;
    target.llBottom = null;

    // Listeners are cleared so the views no longer hold the activity.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
