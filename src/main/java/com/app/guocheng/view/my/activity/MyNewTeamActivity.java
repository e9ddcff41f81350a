/*
 * Team screen. It asks the presenter for team totals and for the first page of members, and shows
 * the totals in a header view above a paged member list. Presenter callbacks then replace, extend
 * or close that list. nextPage advances only while currentPage is below totalPages, and the
 * load-more request reads it. Each member's share switch updates that item's tuiFlag locally
 * before the change is sent. A ShareEvent updates the member whose detail page was opened last.
 * The recruit button fetches pictures and opens MoreInvicationActivity only when some are
 * returned.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.ShareEvent;
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.presenter.my.MyNewTeamPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.MyTeamListAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.TeamOneHeadView;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNewTeamActivity extends BaseActivity<MyNewTeamPresenter> implements MyNewTeamPresenter.MyNewTeamMvpView, BaseQuickAdapter.RequestLoadMoreListener, MyTeamListAdapter.OnShareClickListener {


    @BindView(R.id.rv_myteam)
    RecyclerView rvMyteam;
    @BindView(R.id.sr_myteam)
    SmartRefreshLayout srMyteam;
    @BindView(R.id.bt_Immediate_recruitment)
    Button btImmediateRecruitment;
    private MyTeamListAdapter adapter;
    /**
     * Replaced by the server's list on each first-page load and handed to the adapter; item clicks
     * read members from it by position.
     */
    private List<MyTeamEntity.MyTeamBean> mlist = new ArrayList<>();
    /**
     * Stays 0 until a first-page success shows that more pages exist; onLoadMoreRequested sends it
     * as pageNum.
     */
    private int nextPage;
    private String name;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    private TeamOneHeadView mHeadView;

    String tuiFlag;//推荐有礼的开关状态
    /**
     * Member whose detail page was opened last; null until the first item click, and ShareEvent
     * updates write their flag here.
     */
    MyTeamEntity.MyTeamBean myTeamBean;

    @Override
    protected void initPresenter() {
        mPresenter = new MyNewTeamPresenter(this);

    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        // The totals request is separate from the list request made in First; its answer goes to
        // getTeamTotal.
        mPresenter.getTeamTotal();
        mHeadView = new TeamOneHeadView(this);
        First();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMyteam.setLayoutManager(manager);
        adapter = new MyTeamListAdapter(mlist);
        // The header sits at index 0, and setHeaderAndEmpty(true) keeps it visible when the empty
        // view replaces the rows.
        adapter.addHeaderView(mHeadView,0);
        adapter.setHeaderAndEmpty(true);
        rvMyteam.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, rvMyteam);
        // A switch toggle on a row is routed to onArticleOnItemClick through this method
        // reference.
        adapter.setOnShareClickListener(this::onArticleOnItemClick);
        //点击跳转详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyNewTeamActivity.this, TeamPerformanceActivity.class);
                //存储推荐有礼的开关值
                tuiFlag = mlist.get(position).getTuiFlag();
                // Kept so that a later ShareEvent can update this member's flag.
                myTeamBean = mlist.get(position);
                Bundle bundle = new Bundle();
                // The cast requires the member bean to implement Serializable; otherwise it throws
                // ClassCastException.
                bundle.putSerializable("teamBean", (Serializable) mlist.get(position));

                //跳转到详情页的时候带上userType参数
                intent.putExtra("userType", "2");
                intent.putExtra("userId", mlist.get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        srMyteam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner closes at once instead of waiting for data; First then
                // reloads page 1, which replaces the list.
                refreshlayout.finishRefresh();
                First();
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getMyTeamListSuccess(MyTeamEntity bean) {
        // Re-enables load-more, because a fresh first page restarts the paging.
        adapter.setEnableLoadMore(true);
        mlist = bean.getList();
        // A null or empty first page shows the empty view, and the header stays above it.
        if (bean.getList() == null || bean.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = bean.getCurrentPage();
        int totalPages = bean.getTotalPages();
        adapter.setNewData(mlist);

        // Example: page 1 of 3 sets nextPage to 2 and leaves load-more on; page 3 of 3 calls
        // loadMoreEnd and leaves nextPage unchanged.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            //数据全部加载完毕
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getPicSuccess(PicEntity bean) {
        List<PicEntity.PicBean> list = bean.getList();
        // With no pictures the method returns without opening anything.
        if (list == null || list.size() == 0) {
            return;
        }
        Intent intent = new Intent(MyNewTeamActivity.this, MoreInvicationActivity.class);
        intent.putExtra("picList", (Serializable) list);
        startActivity(intent);
    }

    /**
     * Requests page 1 with 10 items and typeId "1"; onLoadMoreRequested uses the same typeId and
     * page size, so the following pages line up.
     */
    private void First() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "1");
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getMyTeamList(map);
    }

    @Override
    public void getMyTeamMoreListSuccess(MyTeamEntity bean) {
        // Appends the page to the rows already shown instead of replacing them; the paging rule
        // below matches the first-page handler.
        adapter.addData(bean.getList());
        int currentPage = bean.getCurrentPage();//当前页数
        int totalPages = bean.getTotalPages();//总页数
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            //数据全部加载完毕
            adapter.loadMoreEnd();
        }
    }

    /**
     * 是否开启推荐有礼
     * @param flag
     */
    @Override
    public void isShare(String flag) {
            // The toast appears whatever the flag is, because the row was already updated before
            // the request was sent.
            ToastUtil.shortShow("设置成功");
    }

    @Override
    public void getUserInCome(UserInComeBean userInComeBean) {

    }

    /**
     * 获取团队业绩
     * @param bean
     */
    @Override
    public void getTeamTotal(TeamPerformanBean bean) {
        String shareFlag = bean.getShareFlag();
        // A shareFlag of "0" hides the recruit button; any other value shows it.
        if (shareFlag.equals("0")){
            btImmediateRecruitment.setVisibility(View.GONE);
        }else {
            btImmediateRecruitment.setVisibility(View.VISIBLE);
        }
        // The header is redrawn with the new totals.
        mHeadView.UpDate(bean);
    }



    /**
     * Runs on the main thread because it touches the adapter; it is delivered only because
     * isInitEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectedEvent(ShareEvent event) {
        String tuiFlag1 = event.getTuiFlag();
        // myTeamBean is set only by an item click, so this updates whichever member was opened
        // last.
        myTeamBean.setTuiFlag(tuiFlag1);
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.bt_Immediate_recruitment)
    public void onViewClicked() {
        // Asks for page 1 with up to 200 pictures of picType "6"; getPicSuccess decides whether to
        // open the picture screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "200");
        map.put("picType", "6");
        mPresenter.getPicList(map);
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // Example: after page 1 of 3, this sends pageNum "2".
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        map.put("typeId", "1");
        mPresenter.getMyTeamMoreList(map);
    }


    @Override
    public void onArticleOnItemClick(MyTeamEntity.MyTeamBean myTeamBean, boolean isChecked) {
        Log.e("是否开启", "" + isChecked);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", myTeamBean.getUserId());
        // Checked sends typeId "1" and sets the flag to "1"; unchecked sends and sets "0".
        if (isChecked) {
            map.put("typeId", "1");
            myTeamBean.setTuiFlag("1");
        } else {
            map.put("typeId", "0");
            myTeamBean.setTuiFlag("0");
        }
        // The list is redrawn before the request goes out, so the switch shows its new state
        // without waiting for the server.
        adapter.notifyDataSetChanged();
        mPresenter.IsShare(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected boolean isInitEventBus() {
        // Returns true because onLocationSelectedEvent must receive ShareEvent posts.
        return true;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_new_team;
    }


}
