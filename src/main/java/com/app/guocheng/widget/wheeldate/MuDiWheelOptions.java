/*
 * Binds a list of ProducTypeBean items to a wheel through MuDiWheelAdapter and reads back the
 * chosen index. It reuses WheelOptions' static findWheel and show, so the constructor locates or
 * creates the wheel. mScreenHeight must be set before initOptionsPicker for it to affect the text
 * size.
 */
package com.app.guocheng.widget.wheeldate;

import android.view.View;

import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.pickerview.wheel.WheelView;
import com.app.guocheng.view.home.adapter.MuDiWheelAdapter;

import java.util.List;

/**
 * Wheel of loan purposes, shown by their dictName; found in the view as WheelOptions does.
 */
public class MuDiWheelOptions {
    /** Screen height in pixels; when set, the wheel text is 3% of it. */
    public int mScreenHeight;
    private final WheelView wheel;

    public MuDiWheelOptions(View view) {
        wheel = WheelOptions.findWheel(view);
    }

    public void initOptionsPicker(List<ProductTypeOrModBean.ProducTypeBean> items) {
        WheelOptions.show(wheel, mScreenHeight, new MuDiWheelAdapter(items));
    }

    /**
     * Index into the list last passed to initOptionsPicker.
     */
    public int getOption() {
        return wheel.getCurrentItem();
    }
}
