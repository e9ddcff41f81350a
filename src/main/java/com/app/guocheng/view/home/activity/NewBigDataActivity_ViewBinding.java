/*
 * Binds NewBigDataActivity's three button fields to views found under a root view and sends every
 * click on them to onViewClicked. Each lookup fails at once if a view is missing or has the wrong
 * type. The views are kept in fields so that unbind can clear the listeners. unbind may run only
 * once; it empties the activity's fields and then detaches each listener.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class NewBigDataActivity_ViewBinding implements Unbinder {
  private NewBigDataActivity target;

  /**
   * Keeps the bigdata button so unbind can remove its click listener; the next two fields do the
   * same for fangwu and order.
   */
  private View view2131296366;

  private View view2131296603;

  private View view2131296975;

  @UiThread
  public NewBigDataActivity_ViewBinding(NewBigDataActivity target) {
    // Uses the decor view as the lookup root, which requires the activity's layout to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBigDataActivity_ViewBinding(final NewBigDataActivity target, View source) {
    this.target = target;

    View view;
    // Looks up each button once and casts it to Button, because the same view is stored as a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.bigdata, "field 'bigdata' and method 'onViewClicked'");
    target.bigdata = Utils.castView(view, R.id.bigdata, "field 'bigdata'", Button.class);
    view2131296366 = view;
    // All three listeners forward to the same onViewClicked, which tells the buttons apart by view
    // id; debouncing keeps a quick double tap from opening two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangwu, "field 'fangwu' and method 'onViewClicked'");
    target.fangwu = Utils.castView(view, R.id.fangwu, "field 'fangwu'", Button.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", Button.class);
    view2131296975 = view;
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
    NewBigDataActivity target = this.target;
    // Throws if the bindings were already cleared, so a repeated unbind fails loudly instead of
    // acting on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigdata = null;
    target.fangwu = null;
    target.order = null;

    // Clears each listener before dropping the stored view, so no anonymous listener keeps a
    // reference to the activity.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
  }
}
