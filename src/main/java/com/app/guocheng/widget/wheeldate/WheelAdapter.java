/*
 * The source of a wheel's rows; WheelOptions implements it over a plain string list, and
 * MuDiWheelAdapter is passed wherever one is expected.
 */
package com.app.guocheng.widget.wheeldate;

/**
 * Items of a wheel: how many there are and the text of each.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    /**
     * Length of the longest item, or 0 when unknown.
     */
    int getMaximumLength();
}
