/*
 * Lists valuation history orders page by page for one of three types chosen with radio buttons,
 * and opens a payment or report screen when a row is tapped. typeId is the shared state: every
 * first-page and next-page request sends it, and the row click handler reads it to pick a
 * destination. getFirstHistory asks EstimatedHistoryPresenter for page 1 with 10 rows, and the
 * answer arrives at getEstimatedHistoryListSuccess, which replaces the rows and records nextPage.
 * Scrolling near the bottom makes the adapter call onLoadMoreRequested, which asks for nextPage;
 * getEstimatedHistoryMoreListSuccess then appends those rows.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.HouseHistoryEntity;
import com.app.guocheng.presenter.home.EstimatedHistoryPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.HouseHistoryOrderAdapter;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//预估历史记录
public class EstimatedHistoryActivity extends BaseActivity<EstimatedHistoryPresenter> implements EstimatedHistoryPresenter.EstimatedHistoryMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_pre_appraisal)
    RadioButton rvPreAppraisal;
    @BindView(R.id.rv_formal_report)
    RadioButton rvFormalReport;
    @BindView(R.id.rv_manualvaluation)
    RadioButton rvManualvaluation;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.sm_history)
    SmartRefreshLayout smHistory;
    HouseHistoryOrderAdapter houseHistoryOrderAdapter;
    /**
     * Starts at "1", so the first load shows that type before any radio button is pressed.
     */
    private String typeId = "1";//1是预览，2是正式评估，3是人工评估
    private List<HouseHistoryEntity.HousHistoryBean> mlist = new ArrayList<>();
    private View footview;
    /**
     * Set only when the server reports more pages; it holds the page number the next load-more
     * request asks for.
     */
    private int nextPage;

    @Override
    protected void initPresenter() {
        mPresenter = new EstimatedHistoryPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The null check keeps this to a single inflation. The view is inflated against the list's
        // parent for layout params but not attached to it.
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvHistory.getParent(), false);
        }

        LinearLayoutManager asds = new LinearLayoutManager(this);
        asds.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(asds);
        houseHistoryOrderAdapter = new HouseHistoryOrderAdapter(mlist);
        rvHistory.setAdapter(houseHistoryOrderAdapter);
        // Registering with rvHistory lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        houseHistoryOrderAdapter.setOnLoadMoreListener(this, rvHistory);
        houseHistoryOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
        getFirstHistory();
        smHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed right away; getEstimatedHistoryListSuccess closes it
                // again when the first page arrives.
                refreshLayout.finishRefresh();
                getFirstHistory();
            }
        });

        houseHistoryOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's current data, so it matches whatever was
                // last set or appended.
                HouseHistoryEntity.HousHistoryBean housHistoryBean = houseHistoryOrderAdapter.getData().get(position);
                //0是直接付款，其他的是去评估报告
                String orderStatus = housHistoryBean.getOrderStatus();
                // For type "1", status "0" opens payment with the order fields and any other
                // status opens the report. Type "2" only shows a toast. For type "3", "0" opens
                // payment, "3" opens the report and any other status shows a toast; for example,
                // type "3" with status "1" shows the toast.
                Intent intent = new Intent();
                if (typeId.equals("1")) {
                    if (orderStatus.equals("0")) {
                        intent.setClass(EstimatedHistoryActivity.this, OrderPayDetailActivity.class);
                        intent.putExtra("orderId", housHistoryBean.getOrderId());
                        intent.putExtra("orderType", housHistoryBean.getOrderType());
                        intent.putExtra("orderPrice", housHistoryBean.getPayAmount());
                        intent.putExtra("orderName", housHistoryBean.getName());
                        intent.putExtra("orderNo", housHistoryBean.getOrderNo());
                        startActivity(intent);

                    } else {
                        intent.setClass(EstimatedHistoryActivity.this, AppraisalReportActivity.class);
                        intent.putExtra("orderType", typeId);//预览是1，人工是3
                        intent.putExtra("orderId", housHistoryBean.getOrderId());
                        startActivity(intent);
                    }
                } else if (typeId.equals("2")) {
                    ToastUtil.shortShow("暂不支持查看正式报告详情");

                } else if (typeId.equals("3")) {
                    if (orderStatus.equals("0")) {
                        intent.setClass(EstimatedHistoryActivity.this, OrderPayDetailActivity.class);
                        intent.putExtra("orderId", housHistoryBean.getOrderId());
                        intent.putExtra("orderType", housHistoryBean.getOrderType());
                        intent.putExtra("orderPrice", housHistoryBean.getPayAmount());
                        intent.putExtra("orderName", housHistoryBean.getName());
                        intent.putExtra("orderNo", housHistoryBean.getOrderNo());
                        startActivity(intent);

                    } else if (orderStatus.equals("3")) {
                        intent.setClass(EstimatedHistoryActivity.this, AppraisalReportActivity.class);
                        intent.putExtra("orderType", typeId);//预览是1，人工是3
                        intent.putExtra("orderId", housHistoryBean.getOrderId());
                        startActivity(intent);
                    } else {
                        ToastUtil.shortShow("暂无法查看评估详情");
                    }

                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_estimated_history;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Each button sets typeId and reloads from page 1, so tapping the already-selected type also
     * reloads.
     */
    @OnClick({R.id.rv_pre_appraisal, R.id.rv_formal_report, R.id.rv_manualvaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_pre_appraisal:
                typeId = "1";
                getFirstHistory();
                break;
            case R.id.rv_formal_report:
                typeId = "2";
                getFirstHistory();
                break;
            case R.id.rv_manualvaluation:
                typeId = "3";
                getFirstHistory();
                break;
        }
    }

    /**
     * pageNum is always "1", so a type switch or refresh restarts paging; the page size of 10
     * matches load-more requests.
     */
    private void getFirstHistory() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getEstimateHistory(map);
    }


    @Override
    public void getEstimatedHistoryListSuccess(HouseHistoryEntity result) {
        // Load more is re-enabled on every first-page result, so paging can resume after an
        // earlier loadMoreEnd for another type.
        houseHistoryOrderAdapter.setEnableLoadMore(true);
        smHistory.finishRefresh();//隐藏下拉刷新的进度条
        mlist = result.getList();
        // An empty page installs the empty view, and setNewData still runs, so the old rows are
        // cleared.
        if (result.getList().size() == 0) {
            houseHistoryOrderAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = result.getCurrentPage();
        int totalPages = result.getTotalPages();
        houseHistoryOrderAdapter.setNewData(mlist);
        // For example, page 1 of 3 sets nextPage to 2 and allows another load, while page 3 of 3
        // calls loadMoreEnd and leaves nextPage as it was.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            houseHistoryOrderAdapter.loadMoreComplete();//本次请求成功完成，到时允许下次继续上拉加载
        } else {
            houseHistoryOrderAdapter.loadMoreEnd();//滑动到底部停止加载，并提示没有更多数据了
        }
    }

    @Override
    public void getEstimatedHistoryMoreListSuccess(HouseHistoryEntity result) {
        // Appends to the adapter's rows instead of replacing them, then applies the same page
        // check as the first load.
        houseHistoryOrderAdapter.addData(result.getList());
        int currentPage = result.getCurrentPage();
        int totalPages = result.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            houseHistoryOrderAdapter.loadMoreComplete();//本次请求成功完成，到时允许下次继续上拉加载
        } else {
            houseHistoryOrderAdapter.loadMoreEnd();//滑动到底部停止加载，并提示没有更多数据了
        }

    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        // Sends nextPage as text, for example "2" after page 1 of 3, with the same typeId and page
        // size as the first request.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        mPresenter.getEstimateMoreListHistory(map);
    }
}
