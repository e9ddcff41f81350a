/*
 * Shows a paged list of hot circles fetched through HotCirclePresenter, which calls back
 * getHotCircleSuccess for the first page and getHotMoreCircleSuccess for each later page. The
 * first setup, pull-to-refresh and a login event all restart the list at page 1 through getFirst.
 * Scrolling to the end calls onLoadMoreRequested, which asks for nextPage. Tapping a child view of
 * a row sends a join request and keeps that row in circleBean so getJoinCircleSuccess can mark it
 * joined. Tapping the row itself opens CirclePostListActivity with type "1".
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.presenter.circle.HotCirclePresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.MyCircleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc    热门圈子
 */


public class HotCircleActivity extends BaseActivity<HotCirclePresenter> implements  HotCirclePresenter.HotCircleMvpview, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rv_myfriend)
    RecyclerView rvMyfriend;
    @BindView(R.id.sr_myfriend)
    SmartRefreshLayout srMyfriend;

    /**
     * Built with a second argument of true, where MyCircleActivity passes false for the same
     * adapter class.
     */
    MyCircleAdapter myCircleAdapter;
    /**
     * Backing list for the adapter; each first-page response replaces it with the server's list.
     */
    private List<CircleEntity.CircleBean> mlist = new ArrayList<>();
    /**
     * Row whose join request is pending; getJoinCircleSuccess updates this object, not a position.
     */
    CircleEntity.CircleBean circleBean;
    /**
     * Page to request on the next load-more; set to currentPage + 1 only while the server reports
     * more pages.
     */
    private int nextPage;

    @Override
    protected void initPresenter() {
        mPresenter = new HotCirclePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myCircleAdapter = new MyCircleAdapter(mlist, true);
        rvMyfriend.setAdapter(myCircleAdapter);
        rvMyfriend.setLayoutManager(manager);
        srMyfriend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed at once; the reload runs afterwards and
                // getHotCircleSuccess calls finishRefresh again.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();

        myCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the adapter's data, not mlist, because later pages are appended to the
                // adapter with addData.
                circleBean = (CircleEntity.CircleBean) myCircleAdapter.getData().get(position);
                httpJoinCircle(circleBean);
            }
        });

        myCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleEntity.CircleBean circleBean = (CircleEntity.CircleBean) myCircleAdapter.getData().get(position);
                Intent intent = new Intent(HotCircleActivity.this, CirclePostListActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row travels as the serializable extra "circleEntity", with type "1"
                // where MyCircleActivity sends "2".
                bundle.putSerializable("circleEntity",circleBean );
                bundle.putString("type","1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Always asks for page 1 with 10 rows; load-more requests use the same page size so page
     * numbers line up.
     */
    private void getFirst() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "1");
        hashMap.put("pageSize", "10");
        mPresenter.getHotCircle(hashMap);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_hot_friend;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    //网络请求
    @Override
    public void getHotCircleSuccess(CircleEntity mentity) {
        // Load-more is switched back on before new data is set, so an earlier loadMoreEnd does not
        // block paging after a refresh.
        myCircleAdapter.setEnableLoadMore(true);
        srMyfriend.finishRefresh();
        mlist = mentity.getList();
        // An empty first page shows the base activity's empty view inside the adapter.
        if (mentity.getList().size() == 0) {
            myCircleAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = mentity.getCurrentPage();
        int totalPages = mentity.getTotalPages();
        myCircleAdapter.setNewData(mlist);
        // Example: currentPage 1 of totalPages 3 attaches the listener, sets nextPage to 2 and
        // ends the loading state; currentPage 3 of 3 calls loadMoreEnd so no further page is asked
        // for.
        if (currentPage < totalPages) {
            // The listener is attached only when more pages exist, so a single-page result never
            // fires onLoadMoreRequested.
            myCircleAdapter.setOnLoadMoreListener(this, rvMyfriend);
            nextPage = currentPage+1;
            myCircleAdapter.loadMoreComplete();
        }else {
            myCircleAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getHotMoreCircleSuccess(CircleEntity entity) {
        // Appends the new page after the rows already shown; the same page check then advances
        // nextPage or ends paging.
        myCircleAdapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        if (currentPage < entity.getTotalPages()) {
            nextPage = currentPage+1;
            myCircleAdapter.loadMoreComplete();
        }else {
            myCircleAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getJoinCircleSuccess(String s) {
        ToastUtil.shortShow(s);
        // Sets the remembered row's join flag to "1" and redraws every row, since its position was
        // not kept.
        circleBean.setIsJoin("1");
        myCircleAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMoreRequested() {
        // Sends nextPage as a string with the same page size of 10 used by getFirst.
        final HashMap hashMap = new HashMap();
        hashMap.put("page", nextPage+"");
        hashMap.put("pageSize", "10");
        mPresenter.getHotMoreCircle(hashMap);
    }

    private void httpJoinCircle(CircleEntity.CircleBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("circleId", bean.getCircleId());
        // The circle id goes with status "1" in the join request.
        map.put("status","1");
        mPresenter.getHttpJoinCircle(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag()== Event.EventTag.LOGINSUCCESS.getValue()){
            getFirst();
        }
    }



}
