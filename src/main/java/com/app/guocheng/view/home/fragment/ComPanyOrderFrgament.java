/*
 * Lists company orders with pull-to-refresh and paged loading of 10 rows, opens a detail screen
 * for a tapped row, and reloads when a REVORKSUCCESS event arrives. initEventAndData sets up the
 * list and requests page 1 right away. CompanyOrderPresenter answers through CompanyOrderMvpView,
 * where page 1 replaces the data and later pages are appended. The page numbers in each response
 * decide nextPage or an all-loaded footer, and nextPage is the only paging state kept between
 * calls.
 */
package com.app.guocheng.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.app.guocheng.presenter.home.CompanyOrderPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.view.home.activity.CompanyOrderDetailActivity;
import com.app.guocheng.view.home.adapter.CompanyOrderAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComPanyOrderFrgament extends BaseFragment<CompanyOrderPresenter> implements CompanyOrderPresenter.CompanyOrderMvpView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_companyorder)
    RecyclerView rvCompanyorder;
    @BindView(R.id.sr_companyorder)
    SmartRefreshLayout srCompanyorder;

    /**
     * Page requested by the next load-more; it is set only when a response reports more pages.
     */
    private int nextPage;
    private CompanyOrderAdapter adapter;
    private List<CompanyOrderListEntity.CompanyOrderListBean> mlist = new ArrayList<>();
    /**
     * Footer inflated once and reused whenever the last page is reached.
     */
    private View footview;


    @Override
    protected int initContentView() {
        return R.layout.activity_company_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CompanyOrderPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCompanyorder.setLayoutManager(manager);
        adapter = new CompanyOrderAdapter(mlist);
        rvCompanyorder.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, ((ViewGroup) rvCompanyorder.getParent()), false);
        }

//        下拉刷新
        srCompanyorder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the spinner at once; getCompanyOrderListSuccess also closes it when page
                // 1 returns.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole row bean goes to CompanyOrderDetailActivity as a Serializable extra
                // under "CompanyBean", so the bean class must stay Serializable.
                CompanyOrderListEntity.CompanyOrderListBean companyOrderListBean = mlist.get(position);
                Intent intent = new Intent(getActivity(), CompanyOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CompanyBean", companyOrderListBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // This list requests page 1 as soon as the view is set up, rather than through a lazy-load
        // hook.
        getFirst();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void REVOKESuccess(Event event) {
        // Events with other tags are ignored; a matching tag reloads page 1 on the main thread.
        if (event.getmIntTag() == Event.EventTag.REVORKSUCCESS.getValue()) {
            getFirst();
        }
    }

    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        // No type filter is sent, only the page number and page size.
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getCompanyOrderList(map);
    }

    @Override
    public void getCompanyOrderListSuccess(CompanyOrderListEntity companyOrderListEntity) {
        // Loading more is re-enabled because a reload restarts paging at page 1.
        adapter.setEnableLoadMore(true);
        srCompanyorder.finishRefresh();
        mlist = companyOrderListEntity.getList();
        if (companyOrderListEntity.getList().size() == 0) {
//            没数据时显示的空白页
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = companyOrderListEntity.getCurrentPage();
        int totalPages = companyOrderListEntity.getTotalPages();
        adapter.setNewData(mlist);
        // Example: currentPage 2 of 5 gives nextPage 3; currentPage 5 of 5 stops loading more and
        // shows the footer with the all-loaded text, after clearing footers so it is added only
        // once.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.setOnLoadMoreListener(this, rvCompanyorder);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void getCompanyOrderMoreListSuccess(CompanyOrderListEntity companyOrderListEntity) {
        // Appended rows follow the current ones; the last-page branch completes the pending load
        // before ending it.
        adapter.addData(companyOrderListEntity.getList());
        int currentPage = companyOrderListEntity.getCurrentPage();
        if (currentPage < companyOrderListEntity.getTotalPages()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // pageNum is the nextPage saved from the last response; this listener is attached only
        // after a response shows there are more pages.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        mPresenter.getCompanyOrderMoreList(map);
    }

    /**
     * Returns true and is paired with the REVOKESuccess subscriber; the agreed-payment fragments
     * return false and have no subscriber.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }
}
