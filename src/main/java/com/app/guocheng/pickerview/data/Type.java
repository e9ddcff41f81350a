/*
 * Single-value enum that TimePickerDialog.Builder stores through setType, with YEAR_MONTH as its
 * default.
 */
package com.app.guocheng.pickerview.data;

/**
 * Which wheels the time picker shows. YEAR_MONTH shows a year and a month wheel.
 */
public enum Type {
    YEAR_MONTH
}
