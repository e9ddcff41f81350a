/*
 * Shows a bottom-sheet year-and-month picker built in code: a title bar with cancel and sure
 * labels over two WheelView columns. A Builder holds every setting and limit, and build hands the
 * builder itself to the dialog, which reads it when its view is created. The year wheel's index is
 * an offset from min's year and the month wheel's index an offset from monthFrom. Every year
 * change rebuilds the month wheel so its range stays within min and max.
 */
package com.app.guocheng.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.pickerview.data.Type;
import com.app.guocheng.pickerview.data.WheelCalendar;
import com.app.guocheng.pickerview.listener.OnDateSetListener;
import com.app.guocheng.pickerview.utils.PickerContants;
import com.app.guocheng.pickerview.utils.Utils;
import com.app.guocheng.pickerview.wheel.OnWheelChangedListener;
import com.app.guocheng.pickerview.wheel.WheelView;
import com.app.guocheng.widget.wheeldate.WheelAdapter;

import java.util.Calendar;

/**
 * Bottom dialog with a year and a month wheel between the min and max times. "Sure" hands the
 * first millisecond of the chosen month to the callback and closes; "cancel" only closes.
 */
public class TimePickerDialog extends DialogFragment {
    /**
     * A default builder, so a dialog created without build() still shows with default settings.
     */
    private Builder b = new Builder();
    private WheelCalendar min, max;
    private WheelView yearWheel, monthWheel;
    /**
     * First month number the month wheel currently shows. month() adds the wheel index to it.
     */
    private int monthFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No framework title. The title is shown in the custom bar built in onCreateView.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog and its window exist. The sheet spans the screen width
        // and sits at the bottom.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        min = new WheelCalendar(b.min);
        // max is raised to min if it was set below it, so the year range always has at least one
        // entry.
        max = new WheelCalendar(Math.max(b.min, b.max));
        // The start position is clamped into min..max, so a current time after max opens on max's
        // year and month.
        WheelCalendar cur = new WheelCalendar(Math.max(b.min, Math.min(b.current, b.max)));
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(b.themeColor);
        TextView cancel = text(b.cancel, 0);
        TextView title = text(b.title, 1);
        TextView sure = text(b.sure, 0);
        cancel.setOnClickListener(v -> dismiss());
        // Builds midnight on the 1st of the chosen month in the device's time zone. clear() drops
        // the fields of the current time, and Calendar months are 0-based, so year 2023, month 5
        // becomes c.set(2023, 4, 1).
        sure.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year(), month() - 1, 1);
            // Without a callback the sure button only closes the dialog.
            if (b.callBack != null) {
                b.callBack.onDateSet(this, c.getTimeInMillis());
            }
            dismiss();
        });
        bar.addView(cancel);
        // Zero width with weight 1 lets the title take the space left between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(getContext());
        yearWheel = wheel(wheels);
        monthWheel = wheel(wheels);
        root.addView(wheels);
        yearWheel.setAdapter(new Items(min.year, max.year, "%d", b.yearText));
        // The year adapter starts at min.year, so the index is the year difference: 2022 with min
        // 2020 gives index 2.
        yearWheel.setCurrentItem(cur.year - min.year);
        // Builds the month wheel for the starting year and puts it on the starting month.
        updateMonths(cur.month);
        // Added after the initial positions are set, so setting the first year does not fire it.
        // month() still reads the old month wheel here, so the month the user had is kept, clamped
        // to the new year's range.
        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateMonths(month());
            }
        });
        return root;
    }

    private TextView text(String s, int gravity) {
        TextView t = new TextView(getContext());
        // 12 dp of padding, converted to pixels.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setText(s);
        t.setTextSize(16);
        t.setTextColor(0xff333333);
        // A gravity of 1 centres the text, which the title uses. Any other value keeps the text at
        // the start, centred vertically.
        t.setGravity(gravity == 1 ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        return t;
    }

    private WheelView wheel(LinearLayout parent) {
        WheelView w = new WheelView(getContext());
        w.setCyclic(b.cyclic);
        w.setTextColor(b.normalColor, b.selectorColor);
        // The builder's size is in sp and WheelView takes pixels, so it is scaled by
        // scaledDensity.
        w.setTextSize(b.textSize * getResources().getDisplayMetrics().scaledDensity);
        // Equal weights give the year and month wheels half the width each.
        parent.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    /** Months of the chosen year that lie within min and max; keeps the month where it can. */
    private void updateMonths(int keep) {
        int year = year();
        // If Utils.isTimeEquals reports a limit as matching the chosen year, that limit's month
        // bounds the range. Other years get the full MIN_MONTH..MAX_MONTH range.
        int from = Utils.isTimeEquals(min, year) ? min.month : PickerContants.MIN_MONTH;
        int to = Utils.isTimeEquals(max, year) ? max.month : PickerContants.MAX_MONTH;
        monthFrom = from;
        monthWheel.setAdapter(new Items(from, to, PickerContants.FORMAT, b.monthText));
        // Clamps the wanted month into from..to and turns it into an index. With from 3 and to 8,
        // keep 10 gives month 8 at index 5, and keep 1 gives month 3 at index 0.
        monthWheel.setCurrentItem(Math.max(from, Math.min(keep, to)) - from);
    }

    private int year() {
        return min.year + yearWheel.getCurrentItem();
    }

    private int month() {
        return monthFrom + monthWheel.getCurrentItem();
    }

    /** The numbers from..to, each formatted and followed by a unit such as "年". */
    private static class Items implements WheelAdapter {
        final int from, to;
        final String format, unit;

        Items(int from, int to, String format, String unit) {
            this.from = from;
            this.to = to;
            this.format = format;
            // A null unit counts as no unit, so the text "null" is never appended.
            this.unit = unit == null ? "" : unit;
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive: 2020..2022 gives 3 items.
            return to - from + 1;
        }

        @Override
        public String getItem(int index) {
            // With format "%d" and unit "年", index 1 of 2020..2022 becomes "2021年".
            return String.format(format, from + index) + unit;
        }

        @Override
        public int getMaximumLength() {
            return 0;
        }
    }

    /**
     * Midnight on 1 January of the year, local time, used for the default limits.
     */
    private static long startOfYear(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c.getTimeInMillis();
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel = "", sure = "", title = "", yearText = "", monthText = "";
        /**
         * textSize is in sp, and the colours are ARGB ints.
         */
        private int themeColor = Color.WHITE, normalColor = 0xff999999, selectorColor = 0xff333333, textSize = 16;
        private boolean cyclic;
        // Without limits the wheels span YEAR_COUNT years from DEFAULT_MIN_YEAR.
        private long min = startOfYear(PickerContants.DEFAULT_MIN_YEAR);
        /**
         * One millisecond before the year after the range starts, so max lands in the last year of
         * the range and the following year gets no entry.
         */
        private long max = startOfYear(PickerContants.DEFAULT_MIN_YEAR + PickerContants.YEAR_COUNT) - 1;
        /**
         * Taken when the builder is created, not when the dialog is shown.
         */
        private long current = System.currentTimeMillis();
        private Type type = Type.YEAR_MONTH;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Takes the button text itself, as a String.
         */
        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        /** Background colour of the title bar. */
        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * No check here. onCreateView raises max to min if needed and clamps current between them.
         */
        public Builder setMinMillseconds(long millseconds) {
            min = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            max = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            current = millseconds;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            selectorColor = color;
            return this;
        }

        /** Size in sp. */
        public Builder setWheelItemTextSize(int size) {
            textSize = size;
            return this;
        }

        /**
         * The dialog keeps this builder by reference, so setters called after build still apply if
         * they run before the view is created.
         */
        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.b = this;
            return dialog;
        }
    }
}
