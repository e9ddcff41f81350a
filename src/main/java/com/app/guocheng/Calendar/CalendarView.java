/*
 * Draws the shown month from year and month and maps taps back to days with the same geometry. The
 * selection is a set of day keys, so it survives paging between months, and minKey and maxKey
 * limit both painting and tapping. setRange and the scroll methods all go through showMonth, which
 * drops months wholly outside the range and notifies the month and year listeners only on a real
 * change. A tap passes through onTouchEvent, click, the intercept listener, the range check and
 * the toggle, then triggers a redraw and the select listeners.
 */
package com.app.guocheng.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Set;

/**
 * Month grid (Sunday first) for picking several days. It opens on today's month. A tap on a day
 * inside the range toggles it and reports it to the multi-select listener; a tap outside the
 * range goes to onCalendarMultiSelectOutOfRange. scrollToPre/scrollToNext page by month within
 * the range.
 */
public class CalendarView extends View {
    /**
     * Seven one-character labels, Sunday first; onDraw takes one character per column.
     */
    private static final String WEEK = "日一二三四五六";
    private static final int SELECTED = 0xff4582f0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Selected days as Calendar keys; a key stays here after the view pages to another month.
     */
    private final Set<Integer> selected = new HashSet<>();
    /**
     * Fixed at construction; today is a key, compared in onDraw to mark the current day.
     */
    private final int curYear, curMonth, today;
    /**
     * The month being shown, month 1 to 12; only showMonth changes it after construction.
     */
    private int year, month;
    /**
     * Until setRange is called every key lies between these bounds, so every day can be selected.
     */
    private int minKey = 0, maxKey = Integer.MAX_VALUE;
    /**
     * Touch position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private float downX, downY;
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar c = java.util.Calendar.getInstance();
        year = curYear = c.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, this view from 1.
        month = curMonth = c.get(java.util.Calendar.MONTH) + 1;
        today = new Calendar(curYear, curMonth, c.get(java.util.Calendar.DAY_OF_MONTH)).key();
        paint.setTextAlign(Paint.Align.CENTER);
        // 15 scaled pixels; cellHeight derives every row height from this size, so changing it
        // rescales the grid.
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        /** curSize is the number of selected days after the tap. */
        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return curMonth;
    }

    /**
     * Only days from the min date to the max date (both included) can be selected. The view shows
     * the min month if the month it showed lies before it, the max month if after.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = new Calendar(minYear, minMonth, minDay).key();
        maxKey = new Calendar(maxYear, maxMonth, maxDay).key();
        // Months are compared as one index, year * 12 + month - 1, so ranges across years clamp
        // correctly: showing 2024-03 (24290) with a range of 2024-05 to 2024-08 raises it to
        // first, 24292, and May is shown.
        int shown = year * 12 + month - 1;
        int first = minYear * 12 + minMonth - 1, last = maxYear * 12 + maxMonth - 1;
        showMonth(Math.max(first, Math.min(shown, last)));
    }

    public void scrollToPre() {
        // Index of the previous month: for January 2024 it is 2024 * 12 + 1 - 2 = 24287, which
        // showMonth splits into 2023 and 12.
        showMonth(year * 12 + month - 2);
    }

    public void scrollToNext() {
        // year * 12 + month is already the next month's index: December 2024 gives 24300, that is
        // 2025 and 1.
        showMonth(year * 12 + month);
    }

    /** index = year * 12 + month - 1; months wholly outside the range are not shown. */
    private void showMonth(int index) {
        int y = index / 12, m = index % 12 + 1;
        // Day 31 serves as every month's last day, since key() accepts it and it sorts above all
        // real days; a min of 2024-03-15 thus drops February (20240231 < 20240315) but keeps
        // March. Reshowing the same month returns early, so listeners fire only on a change.
        if (new Calendar(y, m, 31).key() < minKey || new Calendar(y, m, 1).key() > maxKey
                || (y == year && m == month)) {
            return;
        }
        // Read before year is overwritten; the year listener fires only when paging crosses a year
        // boundary.
        boolean yearChanged = y != year;
        year = y;
        month = m;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(y);
        }
    }

    private java.util.Calendar first() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // Month is zero-based here; the result is day 1 of the shown month, whose DAY_OF_WEEK
        // places the first day and whose actual maximum gives the month length.
        c.set(year, month - 1, 1);
        return c;
    }

    private float cellHeight() {
        // One row is three text heights; onMeasure, onDraw and click all use this, so the drawn
        // grid and the tap mapping stay aligned.
        return paint.getTextSize() * 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A week-day row and six week rows.
        int h = (int) (cellHeight() * 7);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, h = cellHeight();
        // ascent is negative, so this is minus half the text height; subtracting it from a row
        // center centers the text on it.
        float dy = (paint.descent() + paint.ascent()) / 2;
        paint.setColor(0xff999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK.substring(i, i + 1), w * i + w / 2, h / 2 - dy, paint);
        }
        java.util.Calendar c = first();
        // Sunday is DAY_OF_WEEK 1, so offset counts the blank cells before day 1; a month starting
        // on Friday has offset 5.
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            // Cells run across rows of seven and the + 1 skips the week-day row: with offset 5,
            // day 3 is cell 7, column 0 of the second week row.
            float x = w * (cell % 7) + w / 2, y = h * (cell / 7 + 1) + h / 2;
            int key = new Calendar(year, month, d).key();
            // The out-of-range check comes first, so today outside the range is drawn like any
            // other blocked day.
            int color = key < minKey || key > maxKey ? 0xffcccccc : key == today ? SELECTED : 0xff333333;
            if (selected.contains(key)) {
                paint.setColor(SELECTED);
                canvas.drawCircle(x, y, Math.min(w, h) * 0.4f, paint);
                color = 0xffffffff;
            }
            // paint is shared by the circle and the text, so the color is set again for every day.
            paint.setColor(color);
            canvas.drawText(String.valueOf(d), x, y - dy, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Only an up within the touch slop of the down counts as a tap; drags select nothing.
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                click(event.getX(), event.getY());
            }
        }
        // Consuming ACTION_DOWN is what makes the matching ACTION_UP arrive here.
        return true;
    }

    private void click(float x, float y) {
        int row = (int) (y / cellHeight()) - 1;
        int col = (int) (x / (getWidth() / 7f));
        java.util.Calendar c = first();
        // Undoes onDraw's cell formula: with offset 5, a tap in column 5 of the first week row
        // gives 0 * 7 + 5 - 5 + 1 = 1.
        int day = row * 7 + col - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        // Rejects the week-day row (row -1), an x at the right edge (column 7), and the blank
        // cells before day 1 and after the last day.
        if (row < 0 || col > 6 || day < 1 || day > c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return;
        }
        Calendar calendar = new Calendar(year, month, day);
        int key = calendar.key();
        // Asked before the range check, so the intercept listener also sees out-of-range days;
        // returning true leaves the selection untouched.
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (key < minKey || key > maxKey) {
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
            }
            return;
        }
        // remove returns false when the key was absent, so one tap adds a day and the next removes
        // it.
        if (!selected.remove(key)) {
            selected.add(key);
        }
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
        if (multiSelectListener != null) {
            // maxSize is passed as Integer.MAX_VALUE, so no size limit applies to the selection.
            multiSelectListener.onCalendarMultiSelect(calendar, selected.size(), Integer.MAX_VALUE);
        }
    }
}
