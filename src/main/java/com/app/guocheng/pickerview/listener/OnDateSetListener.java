/*
 * Callback through which a TimePickerDialog reports the chosen time in milliseconds.
 */
package com.app.guocheng.pickerview.listener;

import com.app.guocheng.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
