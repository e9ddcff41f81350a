/*
 * Shows a paged, pull-to-refresh list of LoadBusinessBean items filtered by a type string that
 * newInstance stores in the fragment arguments. initEventAndData reads that type and wires the
 * adapter, refresh and item-click listeners; loadData and pull-to-refresh both call first() for
 * page one, and the presenter answers through getloadListSuccess, which replaces the data. That
 * method then either arms load-more or shows the end footer, and each load-more request fetches
 * nextPage and arrives in getloadListMoreSuccess to be appended. typeId, nextPage, mlist and
 * footView are the state these callbacks share.
 */
package com.app.guocheng.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.LoadListEntity;
import com.app.guocheng.presenter.home.LoadBussinessListPresenter;
import com.app.guocheng.view.home.activity.LoadBussinessDetailActivity;
import com.app.guocheng.view.home.adapter.LoadBusinessAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoadBusinessListFragment extends LazyLoadFragment<LoadBussinessListPresenter>
        implements LoadBussinessListPresenter.loadBussinessListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ARGS_TAB = "args";
    @BindView(R.id.rv_fragment_load)
    RecyclerView rvFragmentLoad;
    @BindView(R.id.sr_fragent_load)
    SmartRefreshLayout srFragentLoad;

    private LoadBusinessAdapter adapter;
    private List<LoadListEntity.LoadBusinessBean> mlist = new ArrayList<>();
    private View footView;
    /**
     * Page number for the next load-more request, set only when a response reports more pages.
     */
    private int nextPage;
    String typeId;

    @Override
    protected void loadData() {
        first();
    }


    /**
     * Always restarts at page one with a fixed page size of ten; it depends on typeId and the
     * presenter being set up beforehand.
     */
    private void first() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("type", typeId);
        mPresenter.getloadList(map);
    }


    @Override
    protected void initPresenter() {
        mPresenter = new LoadBussinessListPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
        // Reads the type that newInstance stored; every request sends it as the "type" parameter.
        typeId = getArguments().getString(ARGS_TAB);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFragmentLoad.setLayoutManager(manager);
        adapter = new LoadBusinessAdapter(mlist);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvFragmentLoad.setAdapter(adapter);
        // The no-data footer is inflated once and reused for every end-of-list case below.
        if (footView == null) {
            footView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvFragmentLoad.getParent(), false);
        }
        srFragentLoad.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner stops at once rather than waiting for the response;
                // getloadListSuccess also calls finishRefresh.
                refreshlayout.finishRefresh();
                first();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the item by position in mlist, the list last handed to setNewData.
                String comId = mlist.get(position).getComId();
                Intent intent = new Intent(getActivity(), LoadBussinessDetailActivity.class);
                intent.putExtra("comId", comId);
                startActivity(intent);
            }
        });
    }

    public static Fragment newInstance(String s) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TAB, s);
        LoadBusinessListFragment fragment = new LoadBusinessListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getloadListSuccess(LoadListEntity mlist) {

        // Re-enabled on every first-page result so paging can resume after a refresh even if an
        // earlier response ended it.
        adapter.setEnableLoadMore(true);
        srFragentLoad.finishRefresh();
        this.mlist = mlist.getList();
        int currentPage = mlist.getCurrentPage();
        int totalPages = mlist.getTotalPages();
        // A null list is replaced by an empty one so setNewData and the click handler have a list,
        // and the empty view shows.
        if (this.mlist == null || this.mlist.size() == 0) {
            if (this.mlist == null) {
                this.mlist = new ArrayList<>();
            }
            adapter.setNewData(this.mlist);
            adapter.setEmptyView(EmptyView((ViewGroup) rvFragmentLoad.getParent()));
        } else {
            adapter.setNewData(this.mlist);
            // For example, currentPage 1 of totalPages 3 sets nextPage to 2 and arms load-more,
            // while page 3 of 3 ends paging and shows the footer.
            if (currentPage < totalPages) {
                nextPage = currentPage + 1;
                adapter.setOnLoadMoreListener(this, rvFragmentLoad);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
                // Footers are cleared before adding footView so repeated refreshes never stack
                // duplicate footers.
                adapter.removeAllFooterView();
                adapter.addFooterView(footView);
            }
        }
    }


    private View EmptyView(ViewGroup viewGroup) {
        return getActivity().getLayoutInflater().inflate(R.layout.layout_empty_view, viewGroup, false);
    }


    @Override
    public void getloadListMoreSuccess(LoadListEntity loadMlist) {
        adapter.addData(loadMlist.getList());
        int currentPage = loadMlist.getCurrentPage();
        int totalPages = loadMlist.getTotalPages();
        // Same rule as the first page: 2 of 3 sets nextPage to 3, and 3 of 3 ends paging with the
        // no-data footer.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            adapter.addFooterView(footView);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // nextPage is at least 2 here because this listener is only registered after a first page
        // that reported more pages.
        map.put("page", nextPage + "");
        map.put("pageSize", "10");
        map.put("type", typeId);
        mPresenter.getloadMoreList(map);
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_loadbusiness;
    }


    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
