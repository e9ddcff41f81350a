package com.app.guocheng.pickerview.wheel;

/**
 * Wheel changed listener interface.
 */
public interface OnWheelChangedListener {

    /**
     * Notifies changing of wheel value.
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old wheel value
     * @param newValue the new wheel value
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
