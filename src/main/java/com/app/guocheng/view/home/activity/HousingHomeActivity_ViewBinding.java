/*
 * Binds HousingHomeActivity in two layers. The superclass binding handles NewBigDataActivity's
 * views first. This class then binds the toolbar, the description, and three click views that go
 * to onHouseClicked. unbind undoes this layer before calling super.unbind, the reverse of the
 * binding order.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

/**
 * Binds NewBigDataActivity's buttons through its binding, then this screen's own views.
 */
public class HousingHomeActivity_ViewBinding extends NewBigDataActivity_ViewBinding {
  /**
   * This layer's own reference, separate from the superclass's, so its double-unbind check stands
   * on its own.
   */
  private HousingHomeActivity target;

  private View[] clickViews;

  @UiThread
  public HousingHomeActivity_ViewBinding(HousingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingHomeActivity_ViewBinding(final HousingHomeActivity target, View source) {
    // Java requires this call first, so the superclass fields are bound before these.
    super(target, source);
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    target.houseDesc = Utils.findRequiredViewAsType(source, R.id.house_desc, "field 'houseDesc'", TextView.class);
    // The order here only sets the array order; onHouseClicked still tells the views apart by p0's
    // id.
    int[] ids = {R.id.see_example, R.id.house_share, R.id.manual_valuation};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onHouseClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHouseClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HousingHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.houseDesc = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    // Runs last, so the superclass part is cleared after this layer's.
    super.unbind();
  }
}
