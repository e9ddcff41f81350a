/*
 * Supplies product type names to a wheel picker through the WheelAdapter contract. An item's text
 * is its dictName, and the item count is the list size.
 */
package com.app.guocheng.view.home.adapter;

import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.widget.wheeldate.WheelAdapter;

import java.util.List;

public class MuDiWheelAdapter  implements WheelAdapter {
    private List<ProductTypeOrModBean.ProducTypeBean> mlist;
    public  MuDiWheelAdapter(List<ProductTypeOrModBean.ProducTypeBean> list){
        this.mlist=list;
    }

    @Override
    public int getItemsCount() {
        return mlist.size();
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index such as -1 or size() returns an empty string instead of throwing.
        if (index >= 0 && index < mlist.size()) {
            return mlist.get(index).getDictName();
        }
        return "";
    }

    @Override
    public int getMaximumLength() {
        // The result is a fixed 0 and does not depend on any item's text length.
        return 0;
    }
}
