/*
 * Draws a two-tab header for current and history tasks and reports which tab was tapped to a
 * registered listener. Each tab's click handler first passes the tapped view to the listener. It
 * then recolours the pair: the tapped tab in the primary colour and the other in the title colour.
 * Until setOnTabClickListener supplies a listener, a tap does nothing, not even the recolouring.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;

public class DrawUpPlanTabSeletectHeadView extends LinearLayout {
    private Context mContext;

    private TextView mCurrentTask;
    private TextView mHistoryTask;
    private OnTabClickListener mOnTabClickListener;

    /**
     * Receives the tapped TextView itself, so callers tell the two tabs apart by its id or by
     * identity.
     */
    public interface OnTabClickListener{
        void onTabChanged(View view);
    }


    public DrawUpPlanTabSeletectHeadView(Context context) {
        super(context);
        initView(context);

    }

    public DrawUpPlanTabSeletectHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DrawUpPlanTabSeletectHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        View headView = LayoutInflater.from(context).inflate(R.layout.layout_tabseleteheadview, this, true);
        mCurrentTask=headView.findViewById(R.id.current_task);
        mHistoryTask=headView.findViewById(R.id.history_task);
        // Both handlers follow the same order: notify first, then swap colours. The colours
        // therefore only change while a listener is set.
        mCurrentTask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener!=null) {
                    mOnTabClickListener.onTabChanged(view);
                    mHistoryTask.setTextColor(DrawUpPlanTabSeletectHeadView.this.getResources().getColor(R.color.titlecolor));
                    mCurrentTask.setTextColor(DrawUpPlanTabSeletectHeadView.this.getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        mHistoryTask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener!=null) {
                    mOnTabClickListener.onTabChanged(view);
                    mCurrentTask.setTextColor(DrawUpPlanTabSeletectHeadView.this.getResources().getColor(R.color.titlecolor));
                    mHistoryTask.setTextColor(DrawUpPlanTabSeletectHeadView.this.getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    /**
     * Passing null turns tab taps back into no-ops.
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener){
        this.mOnTabClickListener=onTabClickListener;
    }

}
