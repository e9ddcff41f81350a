/*
 * Finds the calendar, the confirm button, the two month buttons and the year-month header under a
 * root view, and stores them in the activity's fields. It also routes clicks on the three buttons
 * to `onViewClicked`. References to those three views are kept here so `unbind` can detach their
 * listeners after clearing the fields. `unbind` may run only once.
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

public class SeleteStartDayActivity_ViewBinding implements Unbinder {
  private SeleteStartDayActivity target;

  private View sureView;
  private View lastmonthView;
  private View nextmonthView;

  @UiThread
  public SeleteStartDayActivity_ViewBinding(SeleteStartDayActivity target) {
    // The decor view is the root of the activity's window, so all views from its content layout
    // are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleteStartDayActivity_ViewBinding(final SeleteStartDayActivity target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    View view;
    // The raw view is kept for attaching the listener, while the field receives the checked cast.
    // The quoted text names both the field and the method for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on "sure" does
    // not set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastmonth, "field 'lastmonth' and method 'onViewClicked'");
    target.lastmonth = Utils.castView(view, R.id.lastmonth, "field 'lastmonth'", TextView.class);
    lastmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The header text has no click handler, so it is bound with a plain typed lookup.
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextmonth, "field 'nextmonth' and method 'onViewClicked'");
    target.nextmonth = Utils.castView(view, R.id.nextmonth, "field 'nextmonth'", TextView.class);
    nextmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteStartDayActivity target = this.target;
    // Clearing `target` first makes any later `unbind` call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.sure = null;
    target.lastmonth = null;
    target.tvYearMonth = null;
    target.nextmonth = null;

    // Removing the listeners drops their captured reference to the activity; the saved views are
    // then released too.
    sureView.setOnClickListener(null);
    sureView = null;
    lastmonthView.setOnClickListener(null);
    lastmonthView = null;
    nextmonthView.setOnClickListener(null);
    nextmonthView = null;
  }
}
