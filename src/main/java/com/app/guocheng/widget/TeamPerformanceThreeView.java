/*
 * Inflates a fixed team-performance layout into this LinearLayout and keeps a reference to it. It
 * reads no data and has no public methods, so whatever it shows comes from the layout alone.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.guocheng.R;

public class TeamPerformanceThreeView extends LinearLayout {
    private View TeamPerformanceView;
    public TeamPerformanceThreeView(Context context) {
        super(context);
        initView(context);
    }

    public TeamPerformanceThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TeamPerformanceThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
       // Attaching to this makes the layout's content children of this view; inflate then returns
       // this view, which the field keeps.
       TeamPerformanceView= LayoutInflater.from(context).inflate(R.layout.teamperformancethree_layout,this,true);

    }
}
