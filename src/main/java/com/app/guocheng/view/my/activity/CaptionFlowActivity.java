/*
 * Shows the account's fund-flow log as a paged list with pull-to-refresh and load-more.
 * getUseraccountList always asks the presenter for page 1 with 10 items, and getCaptionListSuccess
 * replaces the data. onLoadMoreRequested asks for nextPage, and getCaptionMoreListSuccess appends
 * the result. Both handlers compare currentPage with totalPages: they either store the next page
 * number or end loading and show a reused "all loaded" footer.
 */
package com.app.guocheng.view.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.AccountLogEntity;
import com.app.guocheng.presenter.my.CaptionFlowPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.CaptionAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaptionFlowActivity extends BaseActivity<CaptionFlowPresenter> implements CaptionFlowPresenter.CaptionFlowMvp, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_caption)
    RecyclerView rvCaption;
    @BindView(R.id.sr_caption)
    SmartRefreshLayout srCaption;
    CaptionAdapter adapter;
    private List<AccountLogEntity.AccountLogBean> mlist= new ArrayList<>();

    /**
     * Set only by the handlers, and only while more pages remain. For example, currentPage 2 of
     * totalPages 5 gives 3.
     */
    private int nextPage;
    /**
     * Inflated once and reused. It is removed before each load-more request and before being
     * re-added, so it appears at most once.
     */
    private View footview;

    @Override
    protected int initContentView() {
        return R.layout.activity_caption_flow;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
          mPresenter = new CaptionFlowPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCaption.setLayoutManager(linearLayoutManager);
        adapter = new CaptionAdapter(mlist);
        rvCaption.setAdapter(adapter);
        if (footview == null)
        {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvCaption.getParent(), false);
        }

        getUseraccountList(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        srCaption.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed immediately rather than when the data arrives.
                // Page 1 is then requested again with flag false, whereas the first load passes
                // true.
                refreshlayout.finishRefresh(true);
                getUseraccountList(false);
            }
        });

    }

    private  void getUseraccountList(boolean flag) {
        HashMap<String,String> map = new HashMap<>();
        map.put("pageNum", "" + 1);
        map.put("pageSize", "10");
        mPresenter.getUserAccountList(flag,map);

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
    /**
     * 获取资金流动信息列表
     * @param accountLogEntity
     */
    @Override
    public void getCaptionListSuccess(AccountLogEntity accountLogEntity) {
        // Load-more is re-enabled on every fresh load, because an earlier loadMoreEnd may have
        // switched it off.
        adapter.setEnableLoadMore(true);
        srCaption.finishRefresh();
        mlist = accountLogEntity.getList();
        // An empty first page installs the empty view, but the page counts are still checked
        // below.
        if (accountLogEntity.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = accountLogEntity.getCurrentPage();
        int totalPages = accountLogEntity.getTotalPages();
        adapter.setNewData(mlist);
        // With currentPage 1 and totalPages 3, nextPage becomes 2 and load-more stays open. With 3
        // of 3, loading ends and the footer is shown.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            // The load-more listener is attached only here. If the first page is already the last
            // one, the adapter never requests more.
            adapter.setOnLoadMoreListener(CaptionFlowActivity.this, rvCaption);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void getCaptionMoreListSuccess(AccountLogEntity accountLogEntity) {
        // Appends onto the adapter's own list; the mlist field is not updated on this path.
        adapter.addData(accountLogEntity.getList());
        int currentPage = accountLogEntity.getCurrentPage();
        int totalPages = accountLogEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            // Completes the pending load, then ends loading with its end view hidden, so the
            // footer is the only end marker.
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
      //加载更多数据
        HashMap<String,String> map = new HashMap<>();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        // The footer is removed before the request so it does not sit between old and new items.
        // It is added back only when the last page arrives.
        adapter.removeAllFooterView();
        mPresenter.getUserAccountMoreList(map);
    }



}
