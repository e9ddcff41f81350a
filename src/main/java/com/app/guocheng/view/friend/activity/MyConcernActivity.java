/*
 * Shows the users the current user follows in a two-column grid, fetched ten at a time through
 * MyConcernPresenter. getFirst loads page 1 on setup, on pull-to-refresh and on a login or follow
 * event; onLoadMoreRequested asks for nextpage, which the success callbacks advance. Tapping a
 * child view of a cell sends an unfollow request and stores that cell's bean and position;
 * getCancelConcernSuccess then removes the cell at that position. Tapping the cell itself opens
 * MyPostActivity for the followed user. The toolbar title comes from an optional "name" extra.
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.presenter.circle.MyConcernPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.MyConcernAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConcernActivity extends BaseActivity<MyConcernPresenter> implements MyConcernPresenter.MyConcernMvpView,  BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rv_myconcern)
    RecyclerView rvMyconcern;
    @BindView(R.id.sr_myconcern)
    SmartRefreshLayout srMyconcern;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    private List<MyConcernEntity.MyConcernBean> mlist = new ArrayList<>();
    MyConcernAdapter myConcernAdapter;
    private int spanCount =2;   //网格布局的列数
    private int dividerWidth;
    /**
     * Adapter position of the cell being unfollowed; -1 until a cell's child view is tapped.
     */
    private int cancelPosition = -1;
    /**
     * Bean of the cell whose unfollow request was sent last.
     */
    MyConcernEntity.MyConcernBean myConcernBean;
    /**
     * Page to request on the next load-more; set to currentPage + 1 only while more pages remain.
     */
    private int nextpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_concern;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyConcernPresenter(this);
    }

    @Override
    protected void initEventAndData() {

        String name = getIntent().getStringExtra("name");
        // The title changes only for a non-null, non-empty "name" extra; otherwise the toolbar
        // keeps its default.
        if (!TextUtils.isEmpty(name))  toolbar.setTitle(name);


        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        rvMyconcern.setLayoutManager(manager);
        myConcernAdapter = new MyConcernAdapter(mlist,"myconcern");
        rvMyconcern.setAdapter(myConcernAdapter);
        // Paging uses CustomLoadMoreView as the footer shown while the next page loads.
        myConcernAdapter.setLoadMoreView(new CustomLoadMoreView());
        srMyconcern.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes at once; getMyConcernSuccess calls finishRefresh again when
                // page 1 arrives.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        myConcernAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                myConcernBean =(MyConcernEntity.MyConcernBean) myConcernAdapter.getData().get(position);
                // The position is kept next to the bean so the success callback knows which cell
                // to remove.
                cancelPosition = position;
                httpCancel(myConcernBean);

            }
        });

        myConcernAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyConcernEntity.MyConcernBean myConcernBean1 = (MyConcernEntity.MyConcernBean) myConcernAdapter.getData().get(position);
                Intent intent = new Intent(MyConcernActivity.this, MyPostActivity.class);
                // The followed user's id is passed as "userId" to the post screen.
                intent.putExtra("userId",myConcernBean1.getFollowUserId());
                startActivity(intent);
            }
        });

        getFirst();
    }

    private void getFirst() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page","1");
        hashMap.put("pageSize","10");
        mPresenter.getMyConcrenList(hashMap);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @Override
    public void getMyConcernSuccess(MyConcernEntity mentity) {
        // Re-enables load-more before replacing the data, so paging works again after a refresh
        // that follows a finished list.
        myConcernAdapter.setEnableLoadMore(true);
        srMyconcern.finishRefresh();
        mlist = mentity.getList();
        if (mlist.size()==0){
            myConcernAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = mentity.getCurrentPage();
        int totalPages = mentity.getTotalPages();
        myConcernAdapter.setNewData(mlist);
        // Example: page 1 of 2 attaches the listener and sets nextpage to 2; page 2 of 2 ends
        // paging.
        if (currentPage < totalPages) {
            myConcernAdapter.setOnLoadMoreListener(this,rvMyconcern);
            nextpage = currentPage+1;
            myConcernAdapter.loadMoreComplete();
        }else {
            // Passing true hides the end-of-list footer, unlike the no-argument loadMoreEnd used
            // by the circle lists.
            myConcernAdapter.loadMoreEnd(true);
        }

    }

    @Override
    public void getMoreConcernSuccess(MyConcernEntity mentity) {
        // Adds the page after the cells already shown, then advances nextpage or ends paging by
        // the same rule.
        myConcernAdapter.addData(mentity.getList());
        int currentPage = mentity.getCurrentPage();
        if (currentPage < mentity.getTotalPages()) {
            nextpage = currentPage+1;
            myConcernAdapter.loadMoreComplete();
        }else {
            myConcernAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getCancelConcernSuccess(String s) {
        ToastUtil.shortShow(s);
        // Removes the cell stored in cancelPosition when the unfollow was tapped, then redraws the
        // grid.
        myConcernAdapter.remove(cancelPosition);
        myConcernAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        final HashMap hashMap = new HashMap();
        hashMap.put("pageSize", "10");
        hashMap.put("page", nextpage+"");
        // Footer views are removed before the next page is requested.
        myConcernAdapter.removeAllFooterView();
        mPresenter.getMyConcrenMoreList(hashMap);
    }

    private void httpCancel(MyConcernEntity.MyConcernBean myConcernBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("followId",myConcernBean.getFollowId());
        hashMap.put("followUserId",myConcernBean.getFollowUserId());
        // The follow id and followed user id go with status "2" in the unfollow request.
        hashMap.put("status","2");
        mPresenter.getCancelConcern(hashMap);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // A LOGINSUCCESS or CONCERN tag reloads the grid from page 1; other tags are ignored.
        if (event.getmIntTag()== Event.EventTag.LOGINSUCCESS.getValue()
                ||event.getmIntTag()== Event.EventTag.CONCERN.getValue()){
            getFirst();
        }
    }

}
