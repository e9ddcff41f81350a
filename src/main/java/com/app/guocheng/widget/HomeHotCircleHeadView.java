/*
 * Builds the hot-circle header shown on the home screen. initView inflates the layout into this
 * LinearLayout, sets up a horizontal list and wires four fixed entries (more, news, my concern, my
 * circle) to open their screens. setHotCircleDate then fills the list: the first call creates the
 * adapter and its click handlers, and later calls only swap the data. A row tap opens that
 * circle's post list with type "1". A tap on a child view inside a row is handed to the listener
 * set through setmOnClickedListener.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.view.friend.activity.CirclePostListActivity;
import com.app.guocheng.view.friend.activity.HotCircleActivity;
import com.app.guocheng.view.friend.activity.MyCircleActivity;
import com.app.guocheng.view.friend.activity.MyConcernActivity;
import com.app.guocheng.view.friend.adapter.HomeCircleAdapter;
import com.app.guocheng.view.news.activity.NewsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 *
 * 热点圈子
 */

public class HomeHotCircleHeadView extends LinearLayout {

    /**
     * Holds the inflated layout. Because inflate attaches the layout to this view, this is the
     * same object as the view itself.
     */
    private View HomeHotCircleView;
    private HomeCircleAdapter myCircleAdapter;
    private RecyclerView rvhotcircle;
    private RelativeLayout rvnews;
    private RelativeLayout rvmyconcern;
    private RelativeLayout rvmycircle;
    private TextView tvmore;
    private Context mContext;

    /**
     * Fills the horizontal circle list. The adapter doubles as a first-use marker: while it is
     * null, a new one is built around list and the handlers are attached once, so they are never
     * registered twice. It needs rvhotcircle, which every constructor finds through initView
     * before this can be called.
     */
    public void setHotCircleDate(List<CircleEntity.CircleBean> list) {
        if (myCircleAdapter == null) {
            myCircleAdapter = new HomeCircleAdapter(list, true);
            rvhotcircle.setAdapter(myCircleAdapter);
            myCircleAdapter.notifyDataSetChanged();
            myCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the bean from the adapter's current data rather than from the list
                    // first passed in, so after setNewData a tap maps to the newest item at that
                    // position.
                    CircleEntity.CircleBean circleBean = myCircleAdapter.getData().get(position);
                    Intent intent = new Intent(mContext, CirclePostListActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole bean goes as a Serializable extra under "circleEntity", so
                    // CircleBean must stay Serializable for this call to compile.
                    bundle.putSerializable("circleEntity", circleBean);
                    bundle.putString("type", "1");//热点圈子
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            // Taps on child views inside a row are not handled here; the bean at that position is
            // forwarded to the outside listener.
            myCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener is read at tap time, so it can be set before or after the data
                    // arrives; while it is null, child taps do nothing.
                    if (monItemClickListener != null) {
                        monItemClickListener.OnItemClicked(myCircleAdapter.getData().get(position));
                    }
                }
            });
        } else {
            // setNewData replaces the list the adapter holds and refreshes the rows; the handlers
            // attached on the first call stay in place.
            myCircleAdapter.setNewData(list);
        }

    }

    /**
     * Every constructor runs initView after super, so the child views exist whether the header is
     * created in code or inflated from XML.
     */
    public HomeHotCircleHeadView(Context context) {
        super(context);
        initView(context);
    }

    public HomeHotCircleHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeHotCircleHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Keeps the context for the click handlers, inflates the header into this view and finds its
     * parts. Each of the four fixed targets starts its screen with no extras.
     */
    private void initView(Context context) {
        mContext = context;
        HomeHotCircleView = LayoutInflater.from(context).inflate(R.layout.item_hotcircle_layout, this, true);
        tvmore = HomeHotCircleView.findViewById(R.id.tv_more);
        rvnews = HomeHotCircleView.findViewById(R.id.news);
        rvmycircle = HomeHotCircleView.findViewById(R.id.mycircle);
        rvmyconcern = HomeHotCircleView.findViewById(R.id.myconcern);
        rvhotcircle = HomeHotCircleView.findViewById(R.id.rv_hotcircle);
        // Horizontal and not reversed, so circles line up side by side from the start edge.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvhotcircle.setLayoutManager(manager);

        tvmore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HotCircleActivity.class));
            }
        });

        rvnews.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, NewsActivity.class));
            }
        });

        rvmyconcern.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyConcernActivity.class));
            }
        });

        rvmycircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyCircleActivity.class));
            }
        });
    }



    /**
     * Redraws every row from the data the adapter already holds, so changes made in place to its
     * beans show up. Only valid after setHotCircleDate has created the adapter.
     */
    public void upDateAdapter(CircleEntity.CircleBean circleBean) {

        myCircleAdapter.notifyDataSetChanged();
    }
    /**
     * 设置监听
     */
    private OnItemClickListener monItemClickListener = null;

    /**
     * Replaces any earlier listener; passing null turns off child-tap forwarding.
     */
    public void setmOnClickedListener(OnItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    /**
     * Callback for child-view taps in a circle row. It receives that row's bean.
     */
    public interface OnItemClickListener {
        void OnItemClicked(CircleEntity.CircleBean bean);
    }
}
