/*
 * Shows a paged list of circle posts, filtered to one user when a non-empty userId extra is
 * passed, and lets the viewer follow or unfollow a post's author. Page requests go out through
 * MyPostPresenter and come back through getNewCircleSuccess, which replaces the list, or
 * getMoreNewCircleSuccess, which appends to it. Both callbacks set nextPage, which
 * onLoadMoreRequested then reads. Pull-to-refresh and a CIRCLE event both restart from page one.
 * The follow toggle keeps the tapped post in newCirclBean and its state in isFollow, and the
 * success callback flips whichever post newCirclBean holds when the response arrives.
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.presenter.circle.MyPostPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.NewCircleAdapter;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @descirbe :我的发帖
 */
public class MyPostActivity extends BaseActivity<MyPostPresenter>
        implements MyPostPresenter.MyPostMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_post)
    RecyclerView rvPost;
    @BindView(R.id.sr_mypost)
    SmartRefreshLayout srMypost;
    /**
     * Starts as the adapter's backing list; getNewCircleSuccess later points it at each fresh
     * response list, which is also handed to the adapter.
     */
    List<NewCircleEntity.NewCirclBean> mlist = new ArrayList<>();
    NewCircleAdapter newCircleAdapter;
    /**
     * Follow state of the post last acted on: httpCancelCircle sends "2" when it is "1" and "1"
     * otherwise, and getCancelCircleSuccess flips it the same way.
     */
    private String isFollow;
    /**
     * Page to ask for on the next load-more; set to currentPage + 1 only while currentPage is
     * below totalPages.
     */
    private int nextPage;
    /**
     * Written by both the child-click and the item-click handlers, so it holds the last tapped
     * post, not necessarily the one whose follow request is pending.
     */
    NewCircleEntity.NewCirclBean newCirclBean;
    String userId;
    String circleId;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyPostPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        //获取用户id
        userId = getIntent().getStringExtra("userId");
        //获取名称
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            toolbar.setTitle(name);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        newCircleAdapter = new NewCircleAdapter(mlist);
        rvPost.setLayoutManager(layoutManager);
        rvPost.setAdapter(newCircleAdapter);
        //刷新
        srMypost.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator at once, before the page-one request is even sent.
                refreshLayout.finishRefresh();
                getFirst();
            }
        });
        newCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                newCirclBean = (NewCircleEntity.NewCirclBean) newCircleAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_status:
                        // The state is captured before the request so the success callback knows
                        // which way to flip it.
                        isFollow = newCirclBean.getIsFollow();
                        httpCancelCircle(newCirclBean);
                        break;
                }
            }
        });
        newCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                newCirclBean = (NewCircleEntity.NewCirclBean) newCircleAdapter.getData().get(position);
                Intent intent = new Intent(MyPostActivity.this, CircleDetailActivity.class);
                intent.putExtra("postId", newCirclBean.getPostId());
                startActivity(intent);
            }
        });
        //首次請求
        getFirst();
    }

    private void httpCancelCircle(NewCircleEntity.NewCirclBean newCirclBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("followUserId", newCirclBean.getUserId());
        // Example: isFollow "1" sends status "2"; any other value sends "1".
        params.put("status", isFollow.equals("1") ? "2" : "1");
        params.put("followId", newCirclBean.getFollowId());
        mPresenter.httpCancelCircle(params);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Always asks for page 1 with 10 items; userId is added only when the extra was non-empty,
     * otherwise the request carries no userId.
     */
    private void getFirst() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("type", "1");
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        mPresenter.getHttpNewCircleList(params);
    }

    @Override
    public void getNewCircleSuccess(NewCircleEntity newCircleEntity) {
        newCircleAdapter.setEnableLoadMore(true);
        srMypost.finishRefresh();
        mlist = newCircleEntity.getList();
        // An empty first page shows the empty view; the adapter still receives the empty list
        // below.
        if (newCircleEntity.getList().size() == 0) {
            newCircleAdapter.setEmptyView(getEmptyView());
        }
        int nowPage = newCircleEntity.getCurrentPage();
        int allPage = newCircleEntity.getTotalPages();
        newCircleAdapter.setNewData(mlist);
        // Example: currentPage 1 of totalPages 3 sets nextPage to 2 and keeps load-more open;
        // currentPage 3 of 3 calls loadMoreEnd. The load-more listener is attached only when a
        // later page exists.
        if (nowPage < allPage) {
            newCircleAdapter.setOnLoadMoreListener(this, rvPost);
            nextPage = nowPage + 1;
            newCircleAdapter.loadMoreComplete();
        } else {
            newCircleAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getMoreNewCircleSuccess(NewCircleEntity newCircleEntity) {
        // Appends rather than replaces, so rows from earlier pages stay in place.
        newCircleAdapter.addData(newCircleEntity.getList());
        int nowPage = newCircleEntity.getCurrentPage();
        int allPage = newCircleEntity.getTotalPages();
        if (nowPage < allPage) {
            nextPage = nowPage + 1;
            newCircleAdapter.loadMoreComplete();
        } else {
            newCircleAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getCancelCircleSuccess(String message) {
        ToastUtil.shortShow(message);
        // Mirrors the status sent in httpCancelCircle; notifyDataSetChanged redraws every row
        // because the tapped position is not kept.
        if (isFollow.equals("1")) {
            newCirclBean.setIsFollow("2");
            isFollow = "2";
        } else {
            newCirclBean.setIsFollow("1");
            isFollow = "1";
        }
        newCircleAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> params = new HashMap<>();
        // The load-more listener is attached only after nextPage has been set, so this asks for
        // the page after the last one received.
        params.put("page", nextPage + "");
        params.put("pageSize", "10");
        params.put("type", "1");
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        mPresenter.getHttpMoreNewCircleList(params);
    }

    //EventBus的接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PostCircleSuccess(Event event) {
        // Only CIRCLE events, which PostCircleActivity posts after a successful post, reload page
        // one; other tags are ignored.
        if (event.getmIntTag() == Event.EventTag.CIRCLE.getValue()) {
            getFirst();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a CONCERN-tagged event to the default bus every time this screen is destroyed,
        // whether or not any follow state changed.
        Event event = new Event();
        event.setmIntTag(Event.EventTag.CONCERN.getValue());
        EventBus.getDefault().post(event);
    }
}
