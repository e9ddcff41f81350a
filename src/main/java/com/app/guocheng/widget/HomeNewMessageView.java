/*
 * Shows the same message rows as HomeMessageView, but inside a MarqueeLayout. initview inflates
 * the layout and finds the marquee. setdate then wraps the list in a new adapter that binds each
 * row's content and creation time, and starts the marquee. setdate relies on marqueeLayout, which
 * is found only in initview, so every constructor must run first.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BannerEntity;
import com.oushangfeng.marqueelayout.MarqueeLayout;
import com.oushangfeng.marqueelayout.MarqueeLayoutAdapter;

import java.util.List;

public class HomeNewMessageView extends RelativeLayout {
    private Context mcontext ;
    MarqueeLayout marqueeLayout ;


    public void setdate(List<BannerEntity.MessageModBean> mlist){

        // A fresh adapter is built on each call and replaces the earlier one, so the marquee shows
        // only the latest list.
        MarqueeLayoutAdapter<BannerEntity.MessageModBean> adapter = new MarqueeLayoutAdapter<BannerEntity.MessageModBean>(mlist) {
            @Override
            protected void initView(View convertView, int position, BannerEntity.MessageModBean item) {
                TextView tv_message = convertView.findViewById(R.id.tv_message);
                TextView tv_time = convertView.findViewById(R.id.tv_time);
                tv_message.setText(item.getContent());
                tv_time.setText(item.getCreateDate());
            }

            @Override
            protected int getItemLayoutId() {
                // Reuses HomeMessageView's row layout, so both message widgets render rows alike.
                return R.layout.item_home_message_layout;
            }
        };
        marqueeLayout.setAdapter(adapter);
        //开启动画
        marqueeLayout.start();

    }



    public HomeNewMessageView(Context context) {
        super(context);
        initview(context);
    }

    public HomeNewMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public HomeNewMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }


    /**
     * Keeps the context, inflates the marquee layout into this view and stores the marquee for
     * setdate.
     */
    private void initview(Context context) {
        mcontext = context;


        View view = LayoutInflater.from(mcontext).inflate(R.layout.home_newmessage_layout , this , true);
        marqueeLayout = view.findViewById(R.id.marquee_layout);
    }
}
