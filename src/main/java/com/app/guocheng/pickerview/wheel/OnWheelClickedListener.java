package com.app.guocheng.pickerview.wheel;

/**
 * Wheel clicked listener interface.
 */
public interface OnWheelClickedListener {

    /**
     * Notifies wheel item clicked
     *
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
