/*
 * Shows a two-tab filter bar for sort and category, each a title with an arrow icon, and reports
 * taps as an index to one listener: 1 for sort and 0 for category. A tap highlights the tapped
 * title, greys the other, and points the tapped arrow up and the other down. The colours and
 * arrows change even when no listener is set. Callers can read and replace both titles, and can
 * reset the bar with unallSelete.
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

public class HistorySeleteView extends LinearLayout{

    private TextView tvcategory;
    private TextView tvsort;
    private ImageView ivcategory;
    private LinearLayout llcategory;
    private ImageView ivsort;
    private LinearLayout llsort;

    /**
     * Set only through setOnTabClickListener. While it is null, taps still restyle the tabs but
     * report nothing.
     */
    OnTabClickListener mOnTabClickListener;
    public interface  OnTabClickListener{
          /**
           * p is 1 for the sort tab and 0 for the category tab.
           */
          void  onTabChanged(int p);
    }

    public HistorySeleteView(Context context) {
        super(context);
        initView(context);

    }

    public HistorySeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HistorySeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(final Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_history_selete, this, true);
        llsort=view.findViewById(R.id.ll_sort);
        llcategory=view.findViewById(R.id.ll_category);
        tvsort=view.findViewById(R.id.tv_sort);
        tvcategory=view.findViewById(R.id.tv_category);
        ivsort=view.findViewById(R.id.iv_sort);
        ivcategory=view.findViewById(R.id.iv_category);

        llsort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTab(tvsort);
                unSelected(tvcategory);
                ivsort.setBackgroundResource(R.drawable.blue_up);
                ivcategory.setBackgroundResource(R.drawable.blue_pulldown);
                if (mOnTabClickListener!=null){
                    mOnTabClickListener.onTabChanged(1);
                }

            }
        });
        llcategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelected(tvsort);
                setSelectedTab(tvcategory);
                ivcategory.setBackgroundResource(R.drawable.blue_up);
                ivsort.setBackgroundResource(R.drawable.blue_pulldown);
                if (mOnTabClickListener!=null){
                    mOnTabClickListener.onTabChanged(0);
                }
            }
        });

    }

    /**
     * Changes only the text colour. The arrow icons are set separately by the click handlers and
     * by unallSelete.
     */
    public void setSelectedTab(TextView textView){
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public String getSortTitle(){
        return tvsort.getText().toString();
    }
    public String getCategoryTitle(){
       return tvcategory.getText().toString();
    }

    /**
     * Only the text changes; the tab's colour and arrow stay as they are.
     */
    public void setSortTitle( String st){
        tvsort.setText(st);
    }
    public void setCategoryTitle( String st){
        tvcategory.setText(st);
    }
    public  void unSelected(TextView textView){
        textView.setTextColor(getResources().getColor(R.color.titlecolor));
    }
    /**
     * Greys both titles and points both arrows down without calling the listener, so no tab looks
     * selected.
     */
    public  void unallSelete(){
        unSelected(tvcategory);
        unSelected(tvsort);
        ivsort.setBackgroundResource(R.drawable.blue_pulldown);
        ivcategory.setBackgroundResource(R.drawable.blue_pulldown);
    }

    public void setOnTabClickListener(  OnTabClickListener onTabClickListener){
        this.mOnTabClickListener=onTabClickListener;
    }
}
