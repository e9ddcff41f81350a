/*
 * Shows messages one at a time in a ViewFlipper. setMessage rebuilds one row per message with its
 * text and creation time, then starts flipping. start and stop let the host pause and resume the
 * rotation without rebuilding the rows.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BannerEntity;

import java.util.List;

/**
 * 滚动消息
 */

public class HomeMessageView extends RelativeLayout {
    private ViewFlipper flipper;
    private Context mcontext;

    /**
     * Old rows are removed first, so calling this again replaces the messages rather than
     * appending them. An empty list leaves the flipper with no children, but flipping is still
     * started.
     */
    public void setMessage(List<BannerEntity.MessageModBean> list) {
        flipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            //设置滚动的单个布局
            View moreView = LayoutInflater.from(mcontext).inflate(R.layout.item_home_message_layout, null);
            //初始化布局的控件
            TextView tv_message = moreView.findViewById(R.id.tv_message);
            TextView tv_time = moreView.findViewById(R.id.tv_time);
            //进行对控件赋值
            tv_message.setText(list.get(i).getContent());
            tv_time.setText(list.get(i).getCreateDate());
            //添加到flipper
            flipper.addView(moreView);
        }
        // Rotation begins as soon as the rows are added; the caller does not need to call start
        // itself.
        start();
    }


    /**
     * 开始滚动
     */
    public void start() {
        flipper.startFlipping();
    }

    /**
     * 停止滚动
     */
    public void stop() {
        // Stops only the timer. The rows stay, so start resumes with the same messages.
        flipper.stopFlipping();
    }


    public HomeMessageView(Context context) {
        super(context);
        initview(context);
    }

    public HomeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public HomeMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }


    /**
     * Inflates the layout into this view and keeps the flipper that setMessage fills. The context
     * is kept for inflating rows later.
     */
    private void initview(Context context) {
        mcontext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.home_message_layout, this, true);
        flipper = view.findViewById(R.id.flipper);

    }

}
