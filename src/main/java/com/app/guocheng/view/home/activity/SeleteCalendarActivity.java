/*
 * Lets the user pick several days in a CalendarView and returns them to the caller.
 * initEventAndData registers this activity for all five calendar callback kinds, shows the current
 * year-month and sets the selectable range to start today. Each multi-select callback toggles a
 * yyyyMMdd key in the month list and rebuilds the comma-joined monthlist string. The sure button
 * puts that string in the result intent under "data" and finishes. The previous and next buttons
 * page the calendar, and onMonthChange keeps the year-month label in step.
 */
package com.app.guocheng.view.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.Calendar.CalendarView;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SeleteCalendarActivity extends BaseActivity implements CalendarView.OnCalendarMultiSelectListener, CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.lastmonth)
    TextView lastmonth;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.nextmonth)
    TextView nextmonth;
    /**
     * Selected day keys in the order they were picked; onCalendarMultiSelect adds and removes
     * entries.
     */
    private List<String> month = new ArrayList<>();
    /**
     * Comma-joined copy of month, rebuilt after every toggle; it stays null until the first
     * multi-select, so pressing sure before any pick puts a null "data" extra.
     */
    private String monthlist;
    private int mYear;

    @Override
    protected int initContentView() {
        return R.layout.activity_selete_calendar;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnCalendarMultiSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);

        // The month here is not zero-padded, unlike the selection keys built in
        // onCalendarMultiSelect.
        tvYearMonth.setText(calendarView.getCurYear() + "-" + calendarView.getCurMonth());
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month used in the range call;
        // the range starts today, so earlier days fall outside it.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendarView.setRange(nowYear, nowMonth, nowDay, 2030, 12, 31);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public boolean onCalendarIntercept(com.app.guocheng.Calendar.Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(com.app.guocheng.Calendar.Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarOutOfRange(com.app.guocheng.Calendar.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.app.guocheng.Calendar.Calendar calendar, boolean isClick) {
        //点击某一天
    }

    //    选择多个日期-----------------------
    @Override
    public void onCalendarMultiSelectOutOfRange(com.app.guocheng.Calendar.Calendar calendar) {
        Toast.makeText(this, "当前日期不可选择：", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMultiSelectOutOfSize(com.app.guocheng.Calendar.Calendar calendar, int maxSize) {
        Toast.makeText(this, "超过最大选择数量 ：" + maxSize, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarMultiSelect(com.app.guocheng.Calendar.Calendar calendar, int curSize, int maxSize) {
        // Builds a fixed-width key from the year followed by a two-digit month and a two-digit
        // day: month 3 becomes "03" and day 12 stays "12". Because the width is fixed, the same
        // day always yields the same string, which the toggle below relies on.
        String month_i, day_i;
        if (month != null) {
            if (calendar.getMonth() <= 9) {
                month_i = "0" + calendar.getMonth();
            } else {
                month_i = "" + calendar.getMonth();
            }
            if (calendar.getDay() <= 9) {
                day_i = "0" + calendar.getDay();
            } else {
                day_i = "" + calendar.getDay();
            }
            // A day already in the list is removed, otherwise it is appended, so a second tap on
            // the same day undoes the first.
            if (month.contains(calendar.getYear() + month_i + day_i)) {
                month.remove(calendar.getYear() + month_i + day_i);
            } else {
                month.add(calendar.getYear() + month_i + day_i);
            }
        }
        // Rebuilt on every callback, so monthlist always matches the current contents of month.
        monthlist = listToString(month);

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Same unpadded year-month format as the label set in initEventAndData.
        tvYearMonth.setText(year+"-"+month);
    }

    /**
     * Joins with commas and no trailing separator: ["a","b","c"] gives "a,b,c", a single item
     * gives just that item, and a null or empty list gives "".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < (list.size() - 1)) {
                    sb.append(list.get(i) + "" + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @OnClick({R.id.sure, R.id.lastmonth, R.id.nextmonth})
    public void onViewClicked(View view) {
        // Dispatches by id, since the binding routes all three buttons to this one method.
        switch (view.getId()) {
            case R.id.sure:
                Intent intent = new Intent();
                // The caller reads the comma-joined keys from the "data" extra together with
                // RESULT_OK.
                intent.putExtra("data", monthlist);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.lastmonth:
                // Pages the calendar one month back or forward; the label is updated in
                // onMonthChange, not here.
                calendarView.scrollToPre();
                break;
            case R.id.nextmonth:
                calendarView.scrollToNext();
                break;
        }
    }
}
