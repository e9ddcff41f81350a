/*
 * Shows the detail rows of one company plan passed in through the intent, under a header built
 * from that plan, with pull-to-refresh, paged loading and a way to revoke the plan.
 * initEventAndData reads the plan, builds the header and adapter and asks the presenter for page 1
 * through getFirst. The presenter answers in getCompanyOrderDetailList, which replaces the rows
 * and either records nextPage and arms load-more or shows an end footer. onLoadMoreRequested asks
 * for nextPage, and getCompanyOrderDetailMoreList appends that page. Revoking goes from the status
 * button through a confirm dialog to the presenter; on success an EventBus event is posted and the
 * handler updates the buttons.
 */
package com.app.guocheng.view.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CompanyOrderDetailEntitiy;
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.app.guocheng.presenter.home.CompanyOrderDetailPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.CompanyOrderDetailAdapter;
import com.app.guocheng.widget.CompanyOrderDetailHeadView;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's view callbacks and the adapter's load-more listener, so the activity
 * itself is registered as the listener once a first page reports more pages.
 */
public class CompanyOrderDetailActivity extends BaseActivity<CompanyOrderDetailPresenter> implements CompanyOrderDetailPresenter.CompanyOrderDetailMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_companydetail)
    RecyclerView rvCompanydetail;
    @BindView(R.id.sr_companydetail)
    SmartRefreshLayout srCompanydetail;
    /**
     * Read from the "CompanyBean" intent extra; it supplies planId and planStatus and fills the
     * header view.
     */
    CompanyOrderListEntity.CompanyOrderListBean companyOrderListBean;
    private List<CompanyOrderDetailEntitiy.CompanyOrderDetail> mlist = new ArrayList<>();
    CompanyOrderDetailHeadView companyOrderDetailHeadView;
    private CompanyOrderDetailAdapter adapter;
    private View footview;
    /**
     * The page requested on the next scroll-to-bottom. It is set only when a response has
     * currentPage < totalPages; for example page 1 of 3 gives nextPage 2.
     */
    private int nextPage;
    @BindView(R.id.bt_remorkplan)
    RelativeLayout btRemorkplan;
    private String planId;
    private String planStatus;
    @BindView(R.id.bt_status)
    Button btStatus;
    private ConfirmDialog confirmDialog;

    @Override
    protected void initPresenter() {
        mPresenter = new CompanyOrderDetailPresenter(this);

    }

    @Override
    protected void initEventAndData() {

        // The caller must pass a CompanyBean extra; without it the getPlanId call on the next line
        // throws.
        companyOrderListBean = (CompanyOrderListEntity.CompanyOrderListBean) getIntent().getSerializableExtra("CompanyBean");
        planId = companyOrderListBean.getPlanId();
        planStatus = companyOrderListBean.getPlanStatus();
        companyOrderDetailHeadView = new CompanyOrderDetailHeadView(this);
        companyOrderDetailHeadView.update(companyOrderListBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new CompanyOrderDetailAdapter(mlist);
        rvCompanydetail.setLayoutManager(linearLayoutManager);
        // Inflated only once and reused as the "all loaded" footer; passing the parent with false
        // gives layout params without attaching it.
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvCompanydetail.getParent(), false);

        }
        // Index 0 keeps the header above every row, and setHeaderAndEmpty later keeps it shown
        // with the empty view.
        adapter.addHeaderView(companyOrderDetailHeadView, 0);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvCompanydetail.setAdapter(adapter);
        srCompanydetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed at once and page 1 is requested again; the response
                // handler calls finishRefresh too.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();
        // Only status "10" shows the revoke area; any other status hides it.
        if (planStatus.equals("10")){
            btRemorkplan.setVisibility(View.VISIBLE);
        }else {
            btRemorkplan.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_company_order_detail;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    @Override
    public void getCompanyOrderDetailList(CompanyOrderDetailEntitiy entity) {
        // Turns load-more back on, since a refresh restarts paging at page 1.
        adapter.setEnableLoadMore(true);
        srCompanydetail.finishRefresh();
        mlist = entity.getList();
        // An empty first page shows the empty view while the header stays visible.
        if (entity.getList().size() == 0) {
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        adapter.setNewData(mlist);
        // With page 1 of 3, nextPage becomes 2 and load-more is armed; with page 3 of 3, load-more
        // ends and the footer text is shown.
        if (currentPage < totalPages) {
            nextPage=currentPage+1;
            adapter.setOnLoadMoreListener(this, rvCompanydetail);
            adapter.loadMoreComplete();
        } else {
            // Passing true hides the adapter's own end view; removing all footers first keeps
            // exactly one copy of footview.
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);

        }

    }

    @Override
    public void getrevokeComapanySuccess(String request) {

        // Broadcasts the revoke through EventBus so that subscribers elsewhere can react; this
        // activity does not register for events.
        Event event=new Event();
        event.setmIntTag(Event.EventTag.REVORKSUCCESS.getValue());
        EventBus.getDefault().post(event);
        // Message 1 is sent to the handler, which was created on the main thread, so the button
        // changes run on the UI thread.
        new Thread( new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();


    }

    @Override
    public void getCompanyOrderDetailMoreList(CompanyOrderDetailEntitiy entity) {

        // Appends the page after the rows already shown instead of replacing them.
        adapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage=currentPage+1;

            adapter.loadMoreComplete();
        } else {
            // Finishes the pending load before ending paging, then adds the same footer as the
            // first-page path.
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
            // Uses the same page size as getFirst; nextPage comes from the last response that
            // reported more pages.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("pageNum",nextPage+"");

            stringStringHashMap.put("pageSize","10");
            stringStringHashMap.put("planId", planId);
            mPresenter.getCompanyOrderDetailMoreList(stringStringHashMap);

    }

    /**
     * Always requests page 1; both the first load and pull-to-refresh come through here.
     */
    private void getFirst() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("pageNum", "1");
        stringStringHashMap.put("pageSize", "10");
        stringStringHashMap.put("planId", planId);
        mPresenter.getCompanyOrderDetailList(stringStringHashMap);
    }



    @OnClick(R.id.bt_status)
    public void onViewClicked() {
        showdeleteDialog();

    }

    /**
     * The dialog is built once and reused. Only which == 1 starts the revoke, and the dialog is
     * dismissed in every case.
     */
    private void showdeleteDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int which) {
                    if (which == 1) {
                        ((CompanyOrderDetailPresenter) mPresenter).rovokeCompany(planId);
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("确定撤销计划?");
            confirmDialog.setCancelable(true);
        }
        confirmDialog.show();

    }

    /**
     * On message 1 it hides the revoke area and relabels the status button.
     */
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                btRemorkplan.setVisibility(View.GONE);
                btStatus.setText("已撤销");

            }
        }

    };

}
