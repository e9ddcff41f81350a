/*
 * Shows a paged list of big-data entries with pull-to-refresh and load-more paging. getBigDataList
 * always asks the presenter for page 1 of 10. The presenter answers through getBigDataListSuccess,
 * which replaces the list, or getBigDataListMoreSuccess, which appends to it. nextPage is the
 * state shared between those callbacks and onLoadMoreRequested. Tapping an item child opens
 * HomeWebViewActitivty with that entry's link as "url". One footer view is inflated once and
 * reused to show the "all loaded" text when the last page arrives.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigDataListEntity;
import com.app.guocheng.presenter.home.BigDataHistoryPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.BigDataHistoryAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 大数据方案
 */
public class BigDataHistoryActivity extends BaseActivity<BigDataHistoryPresenter> implements BigDataHistoryPresenter.BigDataHistoryMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_bigdatahistory)
    RecyclerView rvBigdatahistory;
    @BindView(R.id.sr_bigdatahistory)
    SmartRefreshLayout srBigdatahistory;
    /**
     * The click handler reads entries from this list by adapter position, so it must stay the list
     * the adapter displays. getBigDataListSuccess reassigns it to the page-one list.
     */
    List<BigDataListEntity.BigDataListBean> mlist = new ArrayList<>();
    private BigDataHistoryAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new BigDataHistoryPresenter(this);
    }

    @Override
    protected void initEventAndData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBigdatahistory.setLayoutManager(linearLayoutManager);
        adapter = new BigDataHistoryAdapter(mlist);
        rvBigdatahistory.setAdapter(adapter);
        //自定义加载更多布局
        adapter.setLoadMoreView(new CustomLoadMoreView());

        // Inflated against the list's parent only to get layout params, without attaching it. It
        // is reused as the end-of-list footer for both first-page and load-more results.
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvBigdatahistory.getParent(), false);
        }

        // The initial load shows the presenter's loading indicator. A pull-to-refresh passes
        // false, because the refresh header already gives feedback.
        getBigDataList(true);

        srBigdatahistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is closed at once, before the request returns.
                // getBigDataListSuccess calls finishRefresh again when the data arrives.
                refreshLayout.finishRefresh(true);
                getBigDataList(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BigDataListEntity.BigDataListBean bigDataListBean = mlist.get(position);
                bigDataListBean.getLink();
                Intent intent = new Intent(BigDataHistoryActivity.this, HomeWebViewActitivty.class);

                intent.putExtra("url", bigDataListBean.getLink());
                startActivity(intent);
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_big_data_history;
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
     * Set only while more pages remain. For example, currentPage 1 of totalPages 3 gives nextPage
     * 2, which onLoadMoreRequested then sends as pageNum.
     */
    private int nextPage;
    private View footview;

    @Override
    public void getBigDataListSuccess(BigDataListEntity bigDataListEntity) {
        // Load-more is turned back on here, because a refresh can follow a state where loadMoreEnd
        // had switched it off.
        adapter.setEnableLoadMore(true);
        //刷新
        srBigdatahistory.finishRefresh();
        mlist = bigDataListEntity.getList();
        // On an empty first page the adapter shows the empty view. The paging branch below still
        // runs and adds the "all loaded" footer when currentPage is not below totalPages.
        if (bigDataListEntity.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = bigDataListEntity.getCurrentPage();
        int totalPages = bigDataListEntity.getTotalPages();
        adapter.setNewData(mlist);
        // For example, with currentPage 2 and totalPages 2 the else branch ends load-more and
        // shows the footer. Footers are removed first so repeated refreshes do not stack duplicate
        // footers.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            // The listener is registered only when a next page exists. It binds load-more to this
            // RecyclerView.
            adapter.setOnLoadMoreListener(this, rvBigdatahistory);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }

    }

    /**
     * Always requests the first page of 10. onLoadMoreRequested uses the same pageSize, so page
     * numbers line up with this first page.
     */
    private void getBigDataList(boolean showLoading) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getBigDatakList(showLoading, map);
    }

    @Override
    public void getBigDataListMoreSuccess(BigDataListEntity moreBigDataListEntity) {
        final List<BigDataListEntity.BigDataListBean> list = moreBigDataListEntity.getList();
        adapter.addData(list);
        int currentPage = moreBigDataListEntity.getCurrentPage();
        int totalPages = moreBigDataListEntity.getTotalPages();
        // Same paging rule as the first page, but the new entries are appended to the adapter
        // instead of replacing its data.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            // loadMoreComplete clears the loading state before loadMoreEnd(true) hides the
            // load-more view on the last page.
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
        // Relies on nextPage having been set by the last success callback. The listener is only
        // registered when a next page exists.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        mPresenter.getBigDataMoreList(map);
    }
}
