/*
 * Wires SearchActivity's views once its layout exists. The constructor finds each required view by
 * id under the source view and stores it in the activity's field. Four clickable views also get a
 * debounced listener that forwards to target.onViewClicked. Those four views are kept in this
 * object's own fields so unbind can later detach their listeners. unbind may run only once: it
 * nulls the activity's view fields, and a second call throws.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the three View fields below follow
   * the same pattern.
   */
  private View ivBackClickView;

  private View tvCategoryClickView;

  private View ivDeleteClickView;

  private View tvSearchClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method, so
    // a layout missing any of these ids stops binding at that view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // All four click listeners route to the one onViewClicked, which has to tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCategory is bound without a click listener, so taps on it are not forwarded to
    // onViewClicked.
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews, SmartRefreshLayout and EditText are only looked up and cast; a view of
    // the wrong type makes the cast fail with the field name in the message.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvSraech = Utils.findRequiredViewAsType(source, R.id.rv_sraech, "field 'rvSraech'", RecyclerView.class);
    target.smSearch = Utils.findRequiredViewAsType(source, R.id.sm_search, "field 'smSearch'", SmartRefreshLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.ivDelete = null;
    target.tvSearch = null;
    target.rvHot = null;
    target.rvSraech = null;
    target.smSearch = null;
    target.edSearch = null;

    // Listeners are removed so the views stop holding anonymous listeners that capture the
    // activity, and the view references are dropped afterwards.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCategoryClickView.setOnClickListener(null);
    tvCategoryClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
