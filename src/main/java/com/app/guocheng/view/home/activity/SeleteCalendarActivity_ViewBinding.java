/*
 * Binds SeleteCalendarActivity's calendar, year-month label and three buttons from the layout. It
 * attaches a debounced click listener to sure, lastmonth and nextmonth that forwards to
 * onViewClicked. The clickable views are also held here so unbind can detach their listeners.
 * unbind nulls the activity's fields and throws if it is called a second time.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.Calendar.CalendarView;
import com.app.guocheng.R;

public class SeleteCalendarActivity_ViewBinding implements Unbinder {
  private SeleteCalendarActivity target;

  /**
   * Kept only so unbind can clear this view's listener; lastmonthClickView and nextmonthClickView
   * serve the same purpose.
   */
  private View sureClickView;

  private View lastmonthClickView;

  private View nextmonthClickView;

  @UiThread
  public SeleteCalendarActivity_ViewBinding(SeleteCalendarActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleteCalendarActivity_ViewBinding(final SeleteCalendarActivity target, View source) {
    this.target = target;

    View view;
    // calendarView and tvYearMonth are bound without listeners; any missing id or wrong view type
    // makes binding throw with the field name in the message.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureClickView = view;
    // Each listener is debounced and forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastmonth, "field 'lastmonth' and method 'onViewClicked'");
    target.lastmonth = Utils.castView(view, R.id.lastmonth, "field 'lastmonth'", TextView.class);
    lastmonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextmonth, "field 'nextmonth' and method 'onViewClicked'");
    target.nextmonth = Utils.castView(view, R.id.nextmonth, "field 'nextmonth'", TextView.class);
    nextmonthClickView = view;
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
    SeleteCalendarActivity target = this.target;
    // Reaching here a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.sure = null;
    target.lastmonth = null;
    target.tvYearMonth = null;
    target.nextmonth = null;

    // Detaching listeners before dropping the references stops the views from keeping the activity
    // reachable through the anonymous listeners.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    lastmonthClickView.setOnClickListener(null);
    lastmonthClickView = null;
    nextmonthClickView.setOnClickListener(null);
    nextmonthClickView = null;
  }
}
