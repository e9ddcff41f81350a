/*
 * Shows date strings in a popup list. The row whose text equals the string given to
 * setCheckPosition shows the iv_date_bg image. setItemChecked separately records checked positions
 * in a SparseBooleanArray, which convert does not read.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;

import com.app.guocheng.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The selected date text. convert calls equals on it, so it must be set before the first bind.
     */
    private String position;


    public PopDateAdapter(@Nullable List<String> data) {
        super(R.layout.item_pop_tv, data);
        // The map's initial capacity is the starting item count.
        mBooleanArray = new SparseBooleanArray(data.size());
    }


    private int mLastCheckedPosition = -1;
    private SparseBooleanArray mBooleanArray;

    /**
     * This only stores the value and does not refresh anything, so the caller must notify the
     * adapter before the highlight changes.
     */
    public void setCheckPosition( String position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches set visibility, so a recycled row cannot keep an old highlight.
        if (position.equals(item)){
            helper.setVisible(R.id.iv_date_bg,true);
        }else {
            helper.setVisible(R.id.iv_date_bg,false);
        }
        helper.setText(R.id.tv_date,item);

    }


    public void setItemChecked( int position) {
        // The new position is marked true first, then the previous one is cleared. Checking 2 and
        // then 5 leaves {2: false, 5: true}.
        mBooleanArray.put(position, true);

        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        // The position is remembered last, so the next call can clear it.
        mLastCheckedPosition = position;
    }
}
