/*
 * Shows the user's own circles as a paged list fetched through MyCirclePresenter, using the same
 * page-1 and load-more flow as the hot circle list. getFirst loads page 1 on setup, on
 * pull-to-refresh and on a login event; onLoadMoreRequested asks for nextPage, which the success
 * callbacks keep up to date. Tapping a row opens CirclePostListActivity with type "2", and the
 * create_circle view opens CreateCircleActivity. Rows here have no join action.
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
import com.app.guocheng.presenter.circle.MyCirclePresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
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

public class MyCircleActivity extends BaseActivity<MyCirclePresenter> implements MyCirclePresenter.MyCircleMvpView,BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_myfriend)
    RecyclerView rvMyfriend;
    @BindView(R.id.sr_myfriend)
    SmartRefreshLayout srMyfriend;
    MyCircleAdapter myCircleAdapter;
     /**
      * Initial adapter list; replaced by the server's list on every first-page response.
      */
     List<CircleEntity.CircleBean> mlist = new ArrayList<>();
    /**
     * Page to request on the next load-more, set to currentPage + 1 while more pages remain.
     */
    private int nextPage;

    @Override
    protected void initPresenter() {
        mPresenter = new MyCirclePresenter(this);
    }

    @Override
    protected void initEventAndData() {

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMyfriend.setLayoutManager(manager);
        // Second argument false, where HotCircleActivity passes true to the same adapter.
        myCircleAdapter = new MyCircleAdapter(mlist,false);
        rvMyfriend.setAdapter(myCircleAdapter);
        getFirst();
        srMyfriend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes immediately; getMyCircleListSuccess calls finishRefresh again
                // when page 1 arrives.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });

        myCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleEntity.CircleBean circleBean = (CircleEntity.CircleBean) myCircleAdapter.getData().get(position);
                Intent intent = new Intent(MyCircleActivity.this, CirclePostListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","2");
                bundle.putSerializable("circleEntity",circleBean );
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // create_circle is found with findViewById because it is not one of the bound fields.
        findViewById(R.id.create_circle).setOnClickListener(v -> startActivity(new Intent(this, CreateCircleActivity.class)));
    }

    private void getFirst() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page","1");
        hashMap.put("pageSize","10");
        mPresenter.getMyCircle(hashMap);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_myfriend;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getMyCircleListSuccess(CircleEntity mentity) {
        // Re-enables load-more first so a list that had reached its end can page again after a
        // refresh.
        myCircleAdapter.setEnableLoadMore(true);
        srMyfriend.finishRefresh();
        mlist = mentity.getList();
        if (mlist.size() == 0) {
            myCircleAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = mentity.getCurrentPage();
        int totalPages = mentity.getTotalPages();
        myCircleAdapter.setNewData(mlist);
        // Example: page 2 of 5 attaches the listener and sets nextPage to 3; page 5 of 5 calls
        // loadMoreEnd and stops further requests.
        if (currentPage < totalPages) {
            myCircleAdapter.setOnLoadMoreListener(this, rvMyfriend);
            nextPage = currentPage+1;
            myCircleAdapter.loadMoreComplete();
        }else {
            myCircleAdapter.loadMoreEnd();
        }

    }

    @Override
    public void getMyCircleListMoreSuccess(CircleEntity mentity) {
        // Appends the page to the rows already shown, then advances nextPage or ends paging by the
        // same rule as the first page.
        myCircleAdapter.addData(mentity.getList());
        int currentPage = mentity.getCurrentPage();
        if (currentPage < mentity.getTotalPages()) {
            nextPage = currentPage+1;
            myCircleAdapter.loadMoreComplete();
        }else {
            myCircleAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        final HashMap hashMap = new HashMap();
        hashMap.put("pageSize", "10");
        // nextPage is sent as a string, with page size 10 to match getFirst.
        hashMap.put("page", nextPage+"");
        mPresenter.getMyMoreCircle(hashMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Only the LOGINSUCCESS tag reloads from page 1; other events are ignored.
        if (event.getmIntTag()== Event.EventTag.LOGINSUCCESS.getValue()){
            getFirst();
        }
    }


}
