/*
 * Shows a feed screen: a pull-to-refresh list of recent posts with three header views above it, a
 * banner, a row of poster entries and a row of hot circles. Setup sends a presenter request for
 * each section and for the first page, and the presenter replies through the CircleMvpView
 * callbacks, which fill a header or replace or append list data. Paging state lives in nextPage,
 * which each page callback sets from currentPage and totalPages and which onLoadMoreRequested
 * reads. Follow and join actions store the tapped item and its prior status in fields before the
 * request, so the matching success callback can flip that same item and redraw it.
 */
package com.app.guocheng.view.friend.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.presenter.circle.CirclePrensenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.activity.CircleDetailActivity;
import com.app.guocheng.view.friend.activity.MyPostActivity;
import com.app.guocheng.view.friend.activity.PostCircleActivity;
import com.app.guocheng.view.friend.adapter.NewCircleAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.HomeBannerView;
import com.app.guocheng.widget.HomeHotCircleHeadView;
import com.app.guocheng.widget.HomePosterHeadView;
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
 * Also acts as the adapter's load-more listener, so the adapter calls onLoadMoreRequested when the
 * list is scrolled to its end.
 */
public class CircleFragment extends BaseFragment<CirclePrensenter> implements CirclePrensenter.CircleMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.creatcircle)
    ImageView creatcircle;
    @BindView(R.id.rv_latestposting)
    RecyclerView rvLatestposting;
    @BindView(R.id.sr_circle)
    SmartRefreshLayout srCircle;
    /**
     * Poster entry whose follow state is being toggled; set on click and changed by
     * getCancelConcernSuccess.
     */
    private MyConcernEntity.MyConcernBean myConcernBean;
    /**
     * Last feed item tapped; both the item click and the child click overwrite it, and
     * getCancelCircleSuccess updates whatever it holds when the reply arrives.
     */
    private NewCircleEntity.NewCirclBean newCirclBean;
    /**
     * Hot circle waiting for a join reply; getJoinCircleSuccess marks it as joined.
     */
    private CircleEntity.CircleBean mCircleBean;
    private NewCircleAdapter newCircleAdapter;
    /**
     * 轮播 banner
     */
    HomeBannerView homeBannerView;
    /**
     * 主页热门头部
     */
    HomeHotCircleHeadView homeHotCircleHeadView;
    /**
     * 主页帖子头部
     */
    HomePosterHeadView homePosterHeadView;

    /**
     * Empty at first and handed to the adapter; getNewCircleSuccess later points this field at the
     * list from each first-page response.
     */
    private List<NewCircleEntity.NewCirclBean> newCirclBeanList = new ArrayList<>();

    /**
     * 下一页
     */
    private int nextPage;

    /**
     * Follow status of myConcernBean taken at click time, before the request, so the success
     * callback knows which way to flip it.
     */
    String isFollowed;
    /**
     * Same role as isFollowed, but for newCirclBean in the feed list.
     */
    String isFollow;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_circle;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CirclePrensenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getHotPastor();
        mPresenter.getBanner();
        mPresenter.getHotCircle();
        getFirst();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvLatestposting.setLayoutManager(manager);
        newCircleAdapter = new NewCircleAdapter(newCirclBeanList);
        homeBannerView = new HomeBannerView(getActivity());
        homeHotCircleHeadView = new HomeHotCircleHeadView(getActivity());
        homePosterHeadView = new HomePosterHeadView(getActivity());
        rvLatestposting.setAdapter(newCircleAdapter);
        // Explicit indexes fix the order from top to bottom: banner, poster row, hot circles.
        newCircleAdapter.addHeaderView(homeBannerView, 0);
        newCircleAdapter.addHeaderView(homePosterHeadView, 1);
        newCircleAdapter.addHeaderView(homeHotCircleHeadView, 2);
        homeBannerView.hidebackgroud();
        newCircleAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Keeps the headers on screen when a first page with no items shows the empty view.
        newCircleAdapter.setHeaderAndEmpty(true);
        // Passing the RecyclerView lets the adapter detect the end of the list and call
        // onLoadMoreRequested.
        newCircleAdapter.setOnLoadMoreListener(this, rvLatestposting);
        srCircle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes at once instead of waiting for the replies. Refresh reloads
                // the first page, posters and banner; hot circles are only requested during setup.
                refreshLayout.finishRefresh();
                getFirst();
                mPresenter.getHotPastor();
                mPresenter.getBanner();
            }
        });
        homePosterHeadView.SetClickedListener(new HomePosterHeadView.OnClickedListener() {
            @Override
            public void onClicked() {
                // Tapping the poster header reloads its list from the presenter.
                mPresenter.getHotPastor();
            }
        });
        homePosterHeadView.setmOnClickedListener(new HomePosterHeadView.OnItemClickListener() {
            @Override
            public void OnItemClicked(MyConcernEntity.MyConcernBean myConcernBean) {
                // The bean and its prior status are stored before the request so
                // getCancelConcernSuccess flips the same entry.
                CircleFragment.this.myConcernBean = myConcernBean;
                isFollowed = myConcernBean.getIsFollowed();
                httpCancelconcern(myConcernBean);
            }
        });
        homeHotCircleHeadView.setmOnClickedListener(new HomeHotCircleHeadView.OnItemClickListener() {
            @Override
            public void OnItemClicked(CircleEntity.CircleBean circleBean) {
                mCircleBean = circleBean;
                // Only a circle whose isJoin is "2" sends a join request; taps on a circle with
                // any other value do nothing.
                if (circleBean.getIsJoin().equals("2")) {
                    httpJoinCircle(circleBean);
                }
            }
        });
        newCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list, which does not count header views.
                newCirclBean = (NewCircleEntity.NewCirclBean) newCircleAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_status:
                        isFollow = newCirclBean.getIsFollow();
                        httpCancelCircle(newCirclBean);
                        break;
                    case R.id.iv_newcircle_photo:
                        // Opens the post list of the user who wrote this item.
                        Intent intent = new Intent(getActivity(), MyPostActivity.class);
                        intent.putExtra("userId", newCirclBean.getUserId());
                        startActivity(intent);
                        break;
                }
            }
        });
        newCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                newCirclBean = (NewCircleEntity.NewCirclBean) newCircleAdapter.getData().get(position);
                // Opens the detail screen for the tapped post, keyed by its postId.
                Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
                intent.putExtra("postId", newCirclBean.getPostId());
                startActivity(intent);
            }
        });


    }

    /**
     * 第一页请求
     */
    private void getFirst() {
        // Always asks for page 1 with 10 items; the reply goes to getNewCircleSuccess, which
        // replaces the whole list.
        HashMap<String, String> field1 = new HashMap<>();
        field1.put("page", "1");
        field1.put("pageSize", "10");
        mPresenter.getHttpNewCircleList(field1);

    }


    @Override
    public void getHotCircelSuccess(CircleEntity circleEntity) {
        homeHotCircleHeadView.setHotCircleDate(circleEntity.getList());

    }

    @Override
    public void getJoinCircleSuccess(String s) {
        ToastUtil.shortShow(s);
        // Setting "1" means a second tap no longer passes the "2" check, so no second join request
        // is sent.
        mCircleBean.setIsJoin("1");
        homeHotCircleHeadView.upDateAdapter(mCircleBean);
    }

    @Override
    public void getHotPastor(MyConcernEntity myConcernEntity) {
        homePosterHeadView.setPostDate(myConcernEntity.getList());
    }

    @Override
    public void getNewCircleSuccess(NewCircleEntity newCircleEntity) {

        // A fresh first page resets paging, so load-more is switched back on; any pages appended
        // earlier are dropped by the setNewData call below.
        newCircleAdapter.setEnableLoadMore(true);
        srCircle.finishRefresh();
        newCirclBeanList = newCircleEntity.getList();
        // An empty first page shows the empty view below the headers.
        if (newCircleEntity.getList().size() == 0) {
            newCircleAdapter.setEmptyView(getEmptyView());
        }

        int currentPage = newCircleEntity.getCurrentPage();
        int totalPages = newCircleEntity.getTotalPages();
        newCircleAdapter.setNewData(newCirclBeanList);
        // Example: page 1 of 3 sets nextPage to 2 and leaves loading open; page 3 of 3 calls
        // loadMoreEnd, which stops further load-more calls.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            newCircleAdapter.loadMoreComplete();
        } else {
            newCircleAdapter.loadMoreEnd();
        }

    }

    @Override
    public void getMoreNewCircleSuccess(NewCircleEntity newCircleEntity) {
        // Appends instead of replacing, with the same paging rule; page 2 of 3 sets nextPage to 3.
        newCircleAdapter.addData(newCircleEntity.getList());
        int currentPage = newCircleEntity.getCurrentPage();
        int totalPages = newCircleEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            newCircleAdapter.loadMoreComplete();
        } else {
            newCircleAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getCancelConcernSuccess(String s) {
        ToastUtil.shortShow(s);
        // Flips the status captured at click time: "1" becomes "2", and any other value becomes
        // "1", matching the status sent by httpCancelconcern.
        if (isFollowed.equals("1")) {
            myConcernBean.setIsFollowed("2");
        } else {
            myConcernBean.setIsFollowed("1");
        }
        homePosterHeadView.UpdateAdapter(myConcernBean);

    }

    @Override
    public void getCancelCircleSuccess(String s) {
        ToastUtil.shortShow(s);
        // Same flip for the feed item; notifyDataSetChanged redraws the whole list, headers
        // included.
        if (isFollow.equals("1")) {
            newCirclBean.setIsFollow("2");
        } else {
            newCirclBean.setIsFollow("1");
        }
        newCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBannerSuccess(BannerEntity bannerEntity) {
        homeBannerView.initData(bannerEntity.getList());
    }

    /**
     * 加入圈子、关注圈子
     */
    private void httpJoinCircle(CircleEntity.CircleBean circleBean) {
        HashMap<String, String> field = new HashMap<>();
        field.put("circleId", circleBean.getCircleId());
        // Status is always "1" here, so this path only joins.
        field.put("status", "1");
        mPresenter.getHttpJoinCircle(field);
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> field = new HashMap<>();
        field.put("pageSize", "10");
        // The page size must stay 10, as in getFirst, so the pages line up; nextPage comes from
        // the last page reply.
        field.put("page", "" + nextPage);
        mPresenter.getHttpMoreNewCircleList(field);
    }


    /**
     * 取消帖子关注/关注
     */

    private void httpCancelconcern(MyConcernEntity.MyConcernBean myConcernBean) {
        HashMap<String, String> field = new HashMap<>();
        field.put("followUserId", myConcernBean.getPostUserId());
        // Sends the opposite of the current status: "1" sends "2", and any other value sends "1".
        String status = myConcernBean.getIsFollowed().equals("1") ? "2" : "1";
        field.put("status", status);

        mPresenter.httpCancelConcern(field);

    }

    /**
     * 根据用户ID取消关注
     */
    private void httpCancelCircle(NewCircleEntity.NewCirclBean newCirclBean) {
        HashMap<String, String> field = new HashMap<>();
        field.put("followUserId", newCirclBean.getUserId());
        // Same toggle as httpCancelconcern, with the item's followId added.
        String status = newCirclBean.getIsFollow().equals("1") ? "2" : "1";
        field.put("status", status);
        field.put("followId", newCirclBean.getFollowId());
        mPresenter.httpCancelCircle(field);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Reacts only to the login-success tag and reloads the same sections as pull-to-refresh.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            getFirst();
            mPresenter.getHotPastor();
            mPresenter.getBanner();
        }
    }

    @OnClick(R.id.creatcircle)
    public void onViewClicked() {
        // Opens the screen for creating a new post.
        mContext.startActivity(new Intent(getActivity(), PostCircleActivity.class));
    }


}
