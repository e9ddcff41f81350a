/*
 * Lists the repayment plans of one bank card page by page, with pull-to-refresh and a switch
 * between current and history plans. The card comes from the "BankBean" extra, and its extId and
 * the tab's stat code go into every plan request. firstlist asks for page 1 and getPlanListSuccess
 * replaces the list. onLoadMoreRequested asks for nextPage and getPlaListMoreSuccess appends to
 * the list. Each success either sets nextPage or marks the end, and refresh, tab changes and a
 * PLANSUCCESS event all restart from page 1.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.PlanListEntity;
import com.app.guocheng.presenter.home.RepaymentPlanPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.PlanListAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.DrawUpPlanCardHeadView;
import com.app.guocheng.widget.DrawUpPlanTabSeletectHeadView;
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
 * 还款计划
 */

public class RepaymentPlanActivity extends BaseActivity<RepaymentPlanPresenter> implements RepaymentPlanPresenter.RepaymentPlanMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.bt_adddrawupplan)
    Button btAdddrawupplan;
    @BindView(R.id.rv_repaymentplan)
    RecyclerView rvRepaymentplan;
    @BindView(R.id.sr_repaymentplan)
    SmartRefreshLayout srRepaymentplan;
    /**
     * The plans currently shown. Each page-1 response replaces this list and hands it to the
     * adapter.
     */
    private List<PlanListEntity.PlanListBean> mlist = new ArrayList<>();
    BankCardEntity.BankCardBean bankCardBean;
    private String extId;
    private PlanListAdapter adapter;
    DrawUpPlanCardHeadView drawUpPlanCardHeadView;
    DrawUpPlanTabSeletectHeadView drawUpPlanTabSeletectHeadView;
    /**
     * The status filter sent as "stat". It starts at "10", the code the current tab sets, and the
     * history tab sets "11".
     */
    private String stat = "10";
    /**
     * The page to request on the next load-more. It is set only when a response reports more
     * pages.
     */
    private int nextPage;
    /**
     * The end-of-list footer. It is inflated once and reused each time the last page is reached.
     */
    private View footview;

    @Override
    protected void initPresenter() {
        mPresenter = new RepaymentPlanPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_repayment_plan;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void initEventAndData() {
        // Requires the "BankBean" extra. extId is read from it here and reused by every request.
        bankCardBean = (BankCardEntity.BankCardBean) getIntent().getSerializableExtra("BankBean");
        extId = bankCardBean.getExtId();
        //添加头部
        drawUpPlanCardHeadView = new DrawUpPlanCardHeadView(this);
        drawUpPlanCardHeadView.updateData(bankCardBean);
        drawUpPlanTabSeletectHeadView = new DrawUpPlanTabSeletectHeadView(this);
        if (footview == null)
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvRepaymentplan.getParent(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRepaymentplan.setLayoutManager(layoutManager);
        adapter = new PlanListAdapter(mlist);

        adapter.addHeaderView(drawUpPlanCardHeadView, 0);
        adapter.addHeaderView(drawUpPlanTabSeletectHeadView, 1);

        rvRepaymentplan.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        //获取列表
        firstlist();
        //下拉刷新
        srRepaymentplan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh spinner at once; getPlanListSuccess calls finishRefresh again
                // when the reload arrives.
                refreshlayout.finishRefresh(true);
                firstlist();
            }
        });

        //计划按钮的监听！
        drawUpPlanTabSeletectHeadView.setOnTabClickListener(new DrawUpPlanTabSeletectHeadView.OnTabClickListener() {

            @Override
            public void onTabChanged(View v) {
                switch (v.getId()) {
                    case R.id.current_task:
                        // Changes stat before calling firstlist, because firstlist reads it when
                        // it builds the page-1 request.
                        stat = "10";
                        firstlist();
                        break;
                    case R.id.history_task:
                        stat = "11";
                        firstlist();
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // BaseQuickAdapter passes a data position that leaves out the two headers, so the
                // position indexes mlist directly.
                PlanListEntity.PlanListBean planListBean = mlist.get(position);
                Intent intent = new Intent(RepaymentPlanActivity.this, DrawUpPlanDetailActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("BankBean", bankCardBean);
                b.putSerializable("planBean", planListBean);
                intent.putExtras(b);
                startActivity(intent);

            }
        });

    }

    /**
     * Always asks for page 1 with 10 items per page, for the current extId and stat, so any reload
     * starts the list over.
     */
    private void firstlist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("extId", extId);
        map.put("stat", stat);
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getPlanList(map);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void planSuccess(Event mEvent) {
        // Other event tags are ignored. A successful plan send reloads the first page.
        if (mEvent.getmIntTag() == Event.EventTag.PLANSUCCESS.getValue()) {
            //发送成功后更改列表状态
            firstlist();
        }
    }

    @OnClick(R.id.bt_adddrawupplan)
    public void onViewClicked() {
        //跳转到还款界面
        Intent intent = new Intent(this, SmartRepaymentDrawUpPlanActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("BankBean", bankCardBean);
        intent.putExtras(b);
        startActivity(intent);
        // The plan screen gets the same card, and this screen finishes so it does not stay in the
        // back stack.
        finish();
    }

    @Override
    public void getPlanListSuccess(PlanListEntity planListEntity) {
        // Turns load-more back on for each page-1 reload, because reaching the end earlier turned
        // it off.
        adapter.setEnableLoadMore(true);
        srRepaymentplan.finishRefresh();
        mlist = planListEntity.getList();
        if (mlist.size() == 0) {
            // With no plans, the headers stay visible above the empty view instead of being
            // replaced by it.
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = planListEntity.getCurrentPage();
        int totalPages = planListEntity.getTotalPages();
        adapter.setNewData(mlist);
        // For example, page 1 of 3 sets nextPage to 2 and arms load-more, while page 3 of 3 ends
        // load-more and shows the load_all_item footer.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.setOnLoadMoreListener(this, rvRepaymentplan);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            // Clears the footers first so the reused footview is not added twice.
            adapter.removeAllFooterView();
            TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void getPlaListMoreSuccess(PlanListEntity planListEntity) {
        // Appends the page to the adapter's data. The end check below works as it does for page 1,
        // so page 2 of 2 shows the footer.
        adapter.addData(planListEntity.getList());
        int currentPage = planListEntity.getCurrentPage();
        int totalPages = planListEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();

        } else {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        map.put("extId", extId);
        map.put("stat", stat);
        // nextPage comes from the last response, e.g. 2 after page 1 of 3.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");

        mPresenter.getPlanMoreList(map);
    }
}
