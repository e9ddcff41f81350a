/*
 * Shows one repayment plan's detail rows under a header built from the bank card and plan passed
 * in the intent, and offers one button that moves the plan to its next state. initEventAndData
 * reads both serializable extras and requests the rows through RepaymentSingleDetailPresenter. It
 * also sets up the list and makes pull-to-refresh repeat that same request. The presenter answers
 * with getRepaymentSingleDetailSuccess, which replaces the adapter data, and with
 * getOperationPlanSuccess, which posts a PLANSUCCESS event on the default EventBus and finishes.
 * The button's target state is fixed once, from the plan's stat at startup.
 */
package com.app.guocheng.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.PlanDetailListEntity;
import com.app.guocheng.model.bean.PlanListEntity;
import com.app.guocheng.presenter.home.RepaymentSingleDetailPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.RepaymentSingleDetailAdapter;
import com.app.guocheng.widget.PlanDetailHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//计划详情，执行/撤销
public class DrawUpPlanDetailActivity extends BaseActivity<RepaymentSingleDetailPresenter> implements RepaymentSingleDetailPresenter.RepaymentSingleDetailMvpView {


    @BindView(R.id.rv_carryoutplan)
    RecyclerView rvCarryoutplan;
    @BindView(R.id.sr_carryoutplan)
    SmartRefreshLayout srCarryoutplan;
    @BindView(R.id.bt_carryoutdrawupplan)
    Button btCarryoutdrawupplan;
    @BindView(R.id.rt_carryoutdrawupplan)
    RelativeLayout rtCarryoutdrawupplan;
    /**
     * Starts empty and is replaced by the list reference from each detail response.
     */
    private List<PlanDetailListEntity.PlanDetailBean> mlist = new ArrayList<>();
    private RepaymentSingleDetailAdapter adapter;
    PlanDetailHeadView planDetailHeadView;
    /**
     * Taken from planBean at startup and sent with every detail and operation request.
     */
    private String planId;
    BankCardEntity.BankCardBean bankCardBean;
    PlanListEntity.PlanListBean planBean;
    private String stat; //当前计划状态 10-创建 11-执行 12-撤除 13-删除 20-完成
    private String state; //点击后执行的操作 ， 11-执行 12-撤除 13-删除 20-完成

    @Override
    protected void initPresenter() {
        mPresenter = new RepaymentSingleDetailPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The planBean extra must be present, because its id and stat are read right away; the
        // BankBean extra is only handed to the header.
        bankCardBean = (BankCardEntity.BankCardBean) getIntent().getSerializableExtra("BankBean");
        planBean = (PlanListEntity.PlanListBean) getIntent().getSerializableExtra("planBean");
        planId = planBean.getPlanId();
        stat = planBean.getStat();
        HashMap<String, String> map = new HashMap<>();
        map.put("planId", planId);
        mPresenter.getRepaymentSingleDetai(map);

        LinearLayoutManager alinearLayoutManager = new LinearLayoutManager(this);
        alinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new RepaymentSingleDetailAdapter(mlist);
        planDetailHeadView = new PlanDetailHeadView(this);
        planDetailHeadView.updateData(bankCardBean);
        planDetailHeadView.updataDetail(planBean);
        // Added at index 0 so the card and plan summary sits above the detail rows.
        adapter.addHeaderView(planDetailHeadView, 0);
        rvCarryoutplan.setLayoutManager(alinearLayoutManager);
        rvCarryoutplan.setAdapter(adapter);
        planDetailHeadView = new PlanDetailHeadView(this);
        planDetailHeadView.updateData(bankCardBean);
        planDetailHeadView.updataDetail(planBean);

        srCarryoutplan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, before the repeated request returns.
                refreshLayout.finishRefresh();
                HashMap<String, String> map = new HashMap<>();
                map.put("planId", planId);
                mPresenter.getRepaymentSingleDetai(map);
            }
        });

        //根据当前计划状态决定按钮文字和点击后的操作
        if (stat.equals("10")) {
            rtCarryoutdrawupplan.setVisibility(View.VISIBLE);
            btCarryoutdrawupplan.setText("执行计划");
            state = "11";
        } else if (stat.equals("11")) {
            rtCarryoutdrawupplan.setVisibility(View.VISIBLE);
            btCarryoutdrawupplan.setText("撤销计划");
            state = "12";
        } else if (stat.equals("12") || stat.equals("20")) {
            rtCarryoutdrawupplan.setVisibility(View.GONE);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_draw_up_plan_detail;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @OnClick({R.id.bt_carryoutdrawupplan})
    public void onViewClicked() {
        HashMap<String, String> map = new HashMap<>();
        map.put("planId", planId);
        map.put("stat", state);
        mPresenter.getOperation(map);
    }

    @Override
    public void getRepaymentSingleDetailSuccess(PlanDetailListEntity entity) {
        // Replaces the whole list rather than appending, so a refresh never duplicates rows.
        mlist = entity.getList();
        adapter.setNewData(mlist);
    }

    @Override
    public void getOperationPlanSuccess(String msg) {
        ToastUtil.shortShow(msg);
        Event messageEvent = new Event();
        messageEvent.setmIntTag(Event.EventTag.PLANSUCCESS.getValue());
        EventBus.getDefault().post(messageEvent);
        finish();
    }
}
