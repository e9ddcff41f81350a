/*
 * Looks up seven views under a root view and stores them in the activity's fields, and `unbind`
 * clears them again. Each lookup fails if its id is missing from the layout. The one-argument
 * constructor uses the activity window's decor view as that root. `unbind` may run only once per
 * binding.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.WaveSideBar;

public class SeleteHouseCityActivity_ViewBinding implements Unbinder {
  private SeleteHouseCityActivity target;

  @UiThread
  public SeleteHouseCityActivity_ViewBinding(SeleteHouseCityActivity target) {
    // The decor view is the top of the window's view tree, so every view set through the
    // activity's content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleteHouseCityActivity_ViewBinding(SeleteHouseCityActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` both finds the view and casts it. The quoted text names the field
    // in the error raised when the id is absent or the type does not match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etPSearch = Utils.findRequiredViewAsType(source, R.id.et_p_search, "field 'etPSearch'", EditText.class);
    target.llPTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_p_top_search, "field 'llPTopSearch'", LinearLayout.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", WaveSideBar.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    // Fetched with `findRequiredView` and no cast, so `view` only needs to exist, whatever its
    // widget class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mLlIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'mLlIndex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteHouseCityActivity target = this.target;
    // Checking and then nulling `target` before clearing the fields makes a second `unbind` throw
    // instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etPSearch = null;
    target.llPTopSearch = null;
    target.sidebar = null;
    target.mTvIndex = null;
    target.view = null;
    target.mLlIndex = null;
  }
}
