/*
 * Lets the user pick any number of days on a `CalendarView`, limited to the span from today
 * through the last day of 2030. Each tap in multi-select mode toggles that day in a list of date
 * keys. The list is re-joined into a comma-separated string after every change. The "sure" button
 * returns that string as extra "data" with `RESULT_OK`. The previous and next buttons scroll the
 * calendar, and the month-change callback keeps the header text in step.
 */
package com.app.guocheng.view.home.activity;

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

/**
 * 用途：选择入住时间
 */

public class SeleteStartDayActivity extends BaseActivity implements CalendarView.OnCalendarMultiSelectListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.lastmonth)
    TextView lastmonth;
    /**
     * 显示年月
     */
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.nextmonth)
    TextView nextmonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Holds the currently selected days in tap order. Each entry is the year followed by a
     * two-digit month and a two-digit day, e.g. month 3 and day 7 become "03" and "07".
     */
    private List<String> month = new ArrayList<>();
    /**
     * Stays null until the first day is toggled, so pressing "sure" before any tap sends a null
     * "data" extra.
     */
    private String monthlist;

    private int mYear;


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void initEventAndData() {
        // All five listeners are this activity, so every calendar callback below lands in one
        // place.
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnCalendarMultiSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);

        // Month is shown unpadded here and in `onMonthChange`, e.g. March shows as "-3" after the
        // year.
        tvYearMonth.setText(calendarView.getCurYear() + "-" + calendarView.getCurMonth());

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // `java.util.Calendar.MONTH` counts from 0, so 1 is added to match the 1-based month
        // passed to `setRange`, whose upper bound uses 12 for December.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The lower bound is today's date, so earlier days cannot be picked; the upper bound is
        // fixed at 31 December 2030.
        calendarView.setRange(year, month, day, 2030, 12, 31);


    }

    @Override
    protected int initContentView() {
        return R.layout.activity_selete_start_day;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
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
    public void onCalendarMultiSelectOutOfRange(com.app.guocheng.Calendar.Calendar calendar) {
        Toast.makeText(this, "当前日期不可选择：", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMultiSelectOutOfSize(com.app.guocheng.Calendar.Calendar calendar, int maxSize) {
        // The limit comes from the calendar itself and is appended to the message as a number.
        Toast.makeText(this, "超过最大选择数量 ：" + maxSize, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarMultiSelect(com.app.guocheng.Calendar.Calendar calendar, int curSize, int maxSize) {


        if (month != null) {
            String monthStr = "";
            String dayStr = "";
            // Padding gives every date one fixed string. The `contains`/`remove` toggle below
            // matches only exact strings, so without it the keys would also not sort or compare by
            // position. For example, month 11 stays "11" while month 3 becomes "03".
            if (calendar.getMonth() <= 9) {
                monthStr = "0" + calendar.getMonth();
            } else {
                monthStr = "" + calendar.getMonth();
            }
            if (calendar.getDay() <= 9) {
                dayStr = "0" + calendar.getDay();
            } else {
                dayStr = "" + calendar.getDay();
            }
            // A second tap on a day already in the list removes it, so the list mirrors the days
            // currently selected.
            if (month.contains(calendar.getYear() + monthStr + dayStr)) {
                month.remove(calendar.getYear() + monthStr + dayStr);
            } else {
                month.add(calendar.getYear() + monthStr + dayStr);
            }
        }
        // Rebuilt after every toggle so "sure" always sends the latest selection; when the last
        // day is removed this becomes an empty string rather than null.
        monthlist = listToString(month);

    }

    //将list转成string
    public static String listToString(List<String> list) {
        // Joins with a comma between items and none at the end, e.g. three keys a, b, c give
        // "a,b,c". A null or empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {    //这里是最后一位，所以不加“,”
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }


    @Override
    public void onCalendarSelect(com.app.guocheng.Calendar.Calendar calendar, boolean isClick) {




    }


    @OnClick({R.id.lastmonth, R.id.nextmonth, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastmonth:
                calendarView.scrollToPre();
                break;
            case R.id.nextmonth:
                calendarView.scrollToNext();
                break;
            case R.id.sure:
                Intent intent = new Intent();
                // Sends the comma-joined keys in tap order, not date order.
                intent.putExtra("data", monthlist);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void onMonthChange(int year, int month) {
        // The calendar reports the shown month after scrolling, whether from the buttons or a
        // swipe, so the header follows it.
        tvYearMonth.setText(year + "-" + month);
    }

    @Override
    public void onYearChange(int year) {

    }

}
