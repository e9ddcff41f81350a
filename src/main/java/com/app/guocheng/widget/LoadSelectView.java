/*
 * Draws a three-tab filter bar (sort, category, easy to pass) whose tabs highlight themselves when
 * tapped and report their index to an optional listener. Every click handler takes the same steps:
 * it colours its own label with the primary colour and the other two with the title colour, points
 * its own arrow up and the others down, then calls onTabChanged with 0, 1 or 2. The title getters
 * and setters read and write the label text directly, and unallSelete returns the bar to its
 * neutral look without telling the listener.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;

public class LoadSelectView extends LinearLayout {
    /**
     * Each tab is a container, a label and an arrow icon, and the three fields at the same
     * position in these lists belong to the same tab.
     */
    private LinearLayout llsort, llcategory, lleasetopass;
    private  TextView tvsort, tvcategory,tveasttopass;
    private ImageView ivsort, ivcategory, iveasytopass;

    public LoadSelectView(Context context) {
        super(context);
        initView(context);
    }

    public LoadSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_load_select, this, true);
        llsort = headerView.findViewById(R.id.ll_sort);
        llcategory = headerView.findViewById(R.id.ll_category);
        lleasetopass = headerView.findViewById(R.id.ll_easy_to_pass);
        tvsort = headerView.findViewById(R.id.tv_sort);
        tvcategory = headerView.findViewById(R.id.tv_category);
        tveasttopass = headerView.findViewById(R.id.tv_easy_to_pass);
        ivsort = headerView.findViewById(R.id.iv_sort);
        ivcategory = headerView.findViewById(R.id.iv_category);
        iveasytopass = headerView.findViewById(R.id.iv_easy_to_pass);

        // Tab 0. The listener is null-checked because it is optional, so taps still restyle the
        // bar when none is set.
        llsort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTab(tvsort);
                unSelected(tvcategory);
                unSelected(tveasttopass);
                ivsort.setBackgroundResource(R.drawable.blue_up);
                ivcategory.setBackgroundResource(R.drawable.blue_pulldown);
                iveasytopass.setBackgroundResource(R.drawable.blue_pulldown);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabChanged(0);
                }
            }
        });
        // Tab 1 runs the same steps as tab 0 with the roles swapped; the colour calls come in a
        // different order, which doesn't change the result.
        llcategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelected(tvsort);
                unSelected(tveasttopass);
                setSelectedTab(tvcategory);
                ivcategory.setBackgroundResource(R.drawable.blue_up);
                ivsort.setBackgroundResource(R.drawable.blue_pulldown);
                iveasytopass.setBackgroundResource(R.drawable.blue_pulldown);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabChanged(1);
                }
            }
        });
        lleasetopass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelected(tvsort);
                unSelected(tvcategory);
                setSelectedTab(tveasttopass);
                iveasytopass.setBackgroundResource(R.drawable.blue_up);
                ivsort.setBackgroundResource(R.drawable.blue_pulldown);
                ivcategory.setBackgroundResource(R.drawable.blue_pulldown);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabChanged(2);
                }
            }
        });
    }

    /**
     * Only the label colour changes here; the arrow icons are set separately by each caller.
     */
    public void setSelectedTab(TextView tvname) {
        tvname.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Returns the label as currently shown, which may be text put there by setSortTitle rather
     * than the layout's default.
     */
    public String getSortTitle() {
        return tvsort.getText().toString();
    }

    public String getCategoryTitle() {
        return tvcategory.getText().toString();
    }

    public String getEasyTitle() {
        return tveasttopass.getText().toString();
    }

    public void setSortTitle(String sorttitles) {
        tvsort.setText(sorttitles);
    }

    public void setCategoryTitle(String categorytitles) {
        tvcategory.setText(categorytitles);
    }

    public void setEasyTitles(String easytitles) {
        tveasttopass.setText(easytitles);
    }

    public void unSelected(TextView tvname) {
        tvname.setTextColor(getResources().getColor(R.color.titlecolor));
    }

    /**
     * Resets all three labels and arrows to the unselected look; no onTabChanged call is made.
     */
    public void unallSelete() {
        unSelected(tvcategory);
        unSelected(tveasttopass);
        unSelected(tvsort);
        ivsort.setBackgroundResource(R.drawable.blue_pulldown);
        ivcategory.setBackgroundResource(R.drawable.blue_pulldown);
        iveasytopass.setBackgroundResource(R.drawable.blue_pulldown);
    }

    /**
     * Package-private and null until setOnTabClickListener runs; each handler reads it at tap
     * time, so a listener set later still receives later taps.
     */
    OnTabClickListener mOnTabClickListener;

    /**
     * position is 0 for sort, 1 for category and 2 for easy to pass, matching the handlers above.
     */
    public interface OnTabClickListener {
        void onTabChanged(int position);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }
}
