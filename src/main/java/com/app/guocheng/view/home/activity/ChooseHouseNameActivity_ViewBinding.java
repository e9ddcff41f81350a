/*
 * Binds the search box, delete icon, search button and house list of a ChooseHouseNameActivity
 * into its fields. The first three views also get click listeners that forward to onViewClicked.
 * Those three views are kept in their own fields so that unbind can detach the listeners after
 * clearing the activity's fields, and a second unbind throws IllegalStateException.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class ChooseHouseNameActivity_ViewBinding implements Unbinder {
  private ChooseHouseNameActivity target;

  /**
   * These three fields exist only so unbind can remove the click listeners it set; the list view
   * gets no listener and so is not kept.
   */
  private View edSearchView;

  private View ivDeleteView;

  private View tvSearchView;

  @UiThread
  public ChooseHouseNameActivity_ViewBinding(ChooseHouseNameActivity target) {
    // Without an explicit source view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHouseNameActivity_ViewBinding(final ChooseHouseNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; castView then throws if the
    // view is not the expected type.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch' and method 'onViewClicked'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    edSearchView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding to
    // doClick. All three views route to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type only, since no click method is attached to the list.
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseNameActivity target = this.target;
    // The target is cleared on the first call, so calling unbind again fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.ivDelete = null;
    target.tvSearch = null;
    target.rvHouse = null;

    // Detaching the listeners drops their captured reference to the activity; the stored views are
    // then released.
    edSearchView.setOnClickListener(null);
    edSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
