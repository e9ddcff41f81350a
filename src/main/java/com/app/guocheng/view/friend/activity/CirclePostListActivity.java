/*
 * Shows the posts of one circle as a paged list with the circle's header on top, loads pages
 * through the presenter, and lets the user toggle following a post's author. The circle and a
 * "type" string arrive in the starting intent. initEventAndData wires the list, the
 * pull-to-refresh and the click handlers, then asks for page 1 through getFirst. The presenter
 * answers in getNewCircleSuccess for page 1 and in getMoreNewCircleSuccess for later pages; both
 * store the next page number in nextPage, which onLoadMoreRequested reads. newCirclBean and
 * isFollow carry the tapped post from the click handler to getCancelCircleSuccess, so a follow
 * reply is applied to the post tapped most recently.
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.presenter.circle.CirclePostListPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.NewCircleAdapter;
import com.app.guocheng.widget.CircleHeadView;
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

/**
 * 类描述：群岛---详情
 */

public class CirclePostListActivity extends BaseActivity<CirclePostListPresenter> implements CirclePostListPresenter.CirclePostListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Adapter over the post list, with a CircleHeadView as its header.
     */
    NewCircleAdapter newCircleAdapter;
    @BindView(R.id.rv_circlepost)
    RecyclerView rvCirclepost;
    @BindView(R.id.sr_circlepost)
    SmartRefreshLayout srCirclepost;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    /**
     * The post tapped last, set by both click listeners; getCancelCircleSuccess updates its follow
     * flag.
     */
    NewCircleEntity.NewCirclBean newCirclBean;
    String circleId;
    private List<NewCircleEntity.NewCirclBean> mlist = new ArrayList<>();
    /**
     * Page number the next load-more request asks for, set to the reported current page plus one
     * whenever more pages remain.
     */
    private int nextPage;
    CircleHeadView circleHeadView;
    /**
     * isFollow holds the tapped post's follow flag at click time and is flipped between "1" and
     * "2" when the toggle succeeds.
     */
    String isFollow, isFollowed;
    String isJoin, type;

    @Override
    protected void initPresenter() {
        mPresenter = new CirclePostListPresenter(this);
    }

    @Override

    protected void initEventAndData() {

        // The "circleEntity" extra must be present, since its id keys every list request and the
        // same object fills the header view.
        CircleEntity.CircleBean circleEntity = (CircleEntity.CircleBean) getIntent().getSerializableExtra("circleEntity");
        type = getIntent().getStringExtra("type");
        circleId = circleEntity.getCircleId();
        isJoin = circleEntity.getIsJoin();
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        newCircleAdapter = new NewCircleAdapter(mlist);
        rvCirclepost.setLayoutManager(layoutmanager);
        circleHeadView = new CircleHeadView(this);
        circleHeadView.update(circleEntity);
        newCircleAdapter.addHeaderView(circleHeadView);
        // Keeps the circle header visible together with the empty view that getNewCircleSuccess
        // sets when page 1 has no posts.
        newCircleAdapter.setHeaderAndEmpty(true);
        rvCirclepost.setAdapter(newCircleAdapter);
        srCirclepost.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes at once, and getFirst reloads page 1 in the
                // background.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        newCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                newCirclBean = (NewCircleEntity.NewCirclBean) newCircleAdapter.getData().get(position);
                switch (view.getId()) {
                    // Tapping a post's avatar opens that author's posts, passing the author's
                    // userId.
                    case R.id.iv_newcircle_photo:
                        Intent intentme = new Intent(CirclePostListActivity.this, MyPostActivity.class);
                        intentme.putExtra("userId", newCirclBean.getUserId());
                        startActivity(intentme);
                        break;
                    case R.id.bt_status:
                        // The flag is read before the request: httpCancelCircle uses it to choose
                        // the new status, and getCancelCircleSuccess flips it once the server
                        // agrees.
                        isFollow = newCirclBean.getIsFollow();
                        //切换关注状态
                        httpCancelCircle(newCirclBean);
                        break;
                }
            }
        });
        newCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                newCirclBean = (NewCircleEntity.NewCirclBean) newCircleAdapter.getData().get(position);
                Intent intent = new Intent(CirclePostListActivity.this, CircleDetailActivity.class);
                intent.putExtra("postId", newCirclBean.getPostId());
                startActivity(intent);
            }
        });

        getFirst();

    }

    /**
     * Always asks for page 1 with a page size of 10. The reply goes to getNewCircleSuccess, which
     * replaces the list instead of appending to it.
     */
    private void getFirst() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "" + 1);
        params.put("circleId", circleId);
        params.put("pageSize", "" + 10);
        mPresenter.getHttpNewCircleList(params);
    }


    /**
     * Reloads page 1 on the main thread for events tagged CIRCLE and ignores every other tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PostCircleSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.CIRCLE.getValue()) {
            getFirst();
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_circle_post_list;
    }

    /**
     * Replaces the adapter data with page 1 and decides whether load-more stays active.
     */
    @Override
    public void getNewCircleSuccess(NewCircleEntity newCircleEntity) {
        newCircleAdapter.setEnableLoadMore(true);
        srCirclepost.finishRefresh();
        mlist = newCircleEntity.getList();
        // An empty first page shows the empty view below the header.
        if (newCircleEntity.getList().size() == 0) {
            View EmptyView = getEmptyView();
            newCircleAdapter.setEmptyView(EmptyView);
        }
        int currentPage = newCircleEntity.getCurrentPage();
        int totalPages = newCircleEntity.getTotalPages();
        newCircleAdapter.setNewData(mlist);
        // For example, with currentPage 1 and totalPages 3, the load-more listener is attached,
        // nextPage becomes 2 and the footer goes back to idle. With totalPages 1 the footer shows
        // its end state and no further page is requested.
        if (currentPage < totalPages) {
            newCircleAdapter.setOnLoadMoreListener(this, rvCirclepost);
            currentPage++;
            nextPage = currentPage;
            newCircleAdapter.loadMoreComplete();
        } else {
            newCircleAdapter.loadMoreEnd();
        }
    }

    /**
     * Appends a later page under the same paging rule: page 2 of 3 sets nextPage to 3, and page 3
     * of 3 ends loading.
     */
    @Override
    public void getMoreNewCircleSuccess(NewCircleEntity newCircleEntity) {
        newCircleAdapter.addData(newCircleEntity.getList());
        int currentPage = newCircleEntity.getCurrentPage();
        int totalPages = newCircleEntity.getTotalPages();
        if (currentPage < totalPages) {
            currentPage++;
            nextPage = currentPage;
            newCircleAdapter.loadMoreComplete();
        } else {
            newCircleAdapter.loadMoreEnd();
        }
    }

    /**
     * Runs after the follow request succeeds. It shows the server's message and flips the tapped
     * post's flag: "1" becomes "2", and any other value becomes "1".
     */
    @Override
    public void getCancelCircleSuccess(String data) {
        ToastUtil.shortShow(data);
        if (isFollow.equals("1")) {
            newCirclBean.setIsFollow("2");
            isFollow = "2";
        } else {
            newCirclBean.setIsFollow("1");
            isFollow = "1";
        }
        newCircleAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the opposite of the current flag as the new status, so an isFollow of "1" sends "2"
     * and anything else sends "1". isFollow must already be set by the click handler.
     */
    private void httpCancelCircle(NewCircleEntity.NewCirclBean newCirclBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("followUserId", newCirclBean.getUserId());
        params.put("status", isFollow.equals("1") ? "2" : "1");
        params.put("followId", newCirclBean.getFollowId());
        mPresenter.httpCancelCircle(params);


    }

    /**
     * Asks for the page stored in nextPage with the same filters as getFirst; the reply goes to
     * getMoreNewCircleSuccess.
     */
    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "" + nextPage);
        params.put("circleId", circleId);
        params.put("pageSize", "" + 10);
        mPresenter.getHttpMoreNewCircleList(params);
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }
}
