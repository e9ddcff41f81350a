/*
 * Shows the hot-post header: a horizontal list of posts and a "change/more" text. initView
 * inflates the layout, sets up the list and forwards taps on that text to an OnClickedListener.
 * setPostDate fills the list and attaches handlers only on its first call. A row tap opens the
 * poster's page by user id, while a child-view tap inside a row goes to a separate
 * OnItemClickListener. Each of the two listeners has its own field and setter.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.view.friend.activity.MyPostActivity;
import com.app.guocheng.view.friend.adapter.MyConcernAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 热帖
 */

public class HomePosterHeadView extends LinearLayout {

    private View homePosterHeadView;
    private MyConcernAdapter myConcernAdapter;
    private RecyclerView rvposter;
    private Context mContext;
    /**
     * The bean of the most recently tapped row, overwritten on each row tap before its user id is
     * sent.
     */
    private MyConcernEntity.MyConcernBean myConcernBean;
    private TextView tv_change_more ;
    public void setPostDate(List<MyConcernEntity.MyConcernBean> list) {
        // The null adapter marks the first call, so the row and child handlers are attached once;
        // later calls only replace the data.
        if (myConcernAdapter == null) {
            myConcernAdapter = new MyConcernAdapter(list , "home");
            rvposter.setAdapter(myConcernAdapter);
            myConcernAdapter.notifyDataSetChanged();
            myConcernAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taken from the adapter's current data, so after setNewData the position maps
                    // to the item now shown.
                    myConcernBean = myConcernAdapter.getData().get(position);
                    Intent intent = new Intent(mContext, MyPostActivity.class);
                    // Only the poster's user id is passed, under "userId", not the whole bean.
                    intent.putExtra("userId" , myConcernBean.getPostUserId());
                    mContext.startActivity(intent);
                }
            });
            myConcernAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener is read at tap time; while none is set, child taps are ignored.
                    if (monItemClickListener != null) {
                        monItemClickListener.OnItemClicked(myConcernAdapter.getData().get(position));
                    }
                }
            });
        } else {

            // Swaps in the new list and refreshes the rows; the handlers from the first call stay
            // in place.
            myConcernAdapter.setNewData(list);

        }
    }

    /**
     * Redraws all rows from the adapter's current data, so changes made in place to a bean become
     * visible. Only valid after setPostDate has created the adapter.
     */
    public void UpdateAdapter(MyConcernEntity.MyConcernBean myConcernBean) {
        myConcernAdapter.notifyDataSetChanged();
    }


    public HomePosterHeadView(Context context) {
        super(context);
        initView(context);
    }

    public HomePosterHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomePosterHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化控件
     */
    private void initView(Context context) {
        mContext = context;
        homePosterHeadView = LayoutInflater.from(mContext).inflate(R.layout.item_poster_layout, this, true);
        rvposter = homePosterHeadView.findViewById(R.id.rv_hotcircleposter);
        tv_change_more = homePosterHeadView.findViewById(R.id.tv_change_more) ;
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvposter.setLayoutManager(manager);
        // This view only forwards the tap; what "change/more" loads is left to the listener.
        tv_change_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickedListener != null) {
                    mOnClickedListener.onClicked();
                }
            }
        });

    }

    /**
     * 设置监听
     */
    private OnClickedListener mOnClickedListener = null;

    /**
     * Replaces any earlier listener for the change/more text; passing null makes those taps do
     * nothing.
     */
    public void SetClickedListener(OnClickedListener onClickedListener) {
        this.mOnClickedListener = onClickedListener;
    }

    public interface OnClickedListener {
        void onClicked();
    }

    /**
     * 设置监听
     */
    private OnItemClickListener monItemClickListener = null;

    /**
     * Sets the child-tap listener for rows, not the OnClickedListener, and replaces any earlier
     * one.
     */
    public void setmOnClickedListener(OnItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    /**
     * Callback for child-view taps in a post row. It receives that row's bean.
     */
    public interface OnItemClickListener {
        void OnItemClicked(MyConcernEntity.MyConcernBean bean);
    }
}
