/*
 * Shows a paged team list ten rows at a time. The typeId comes from the arguments, and an EventBus
 * MemberEvent can replace both typeId and userlevel and reload. getFirstList asks for page 1, and
 * getMyTeamListSuccess replaces the data. It then either registers load-more and records nextPage,
 * or ends loading and shows an "all loaded" footer. onLoadMoreRequested fetches nextPage, and
 * getMyTeamMoreListSuccess appends it under the same end-of-list rule. typeId, userlevel, nextPage
 * and footview are shared across these calls.
 */
package com.app.guocheng.view.my.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.MemberEvent;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.presenter.my.MyTeamListPresenter;
import com.app.guocheng.view.my.adapter.MyTeamListAdapter;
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

public class MyTeamListFragment extends BaseFragment<MyTeamListPresenter> implements MyTeamListPresenter.MyTeamListMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key that carries the initial typeId.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rv_myteam)
    RecyclerView rvMyteam;
    @BindView(R.id.sr_myteam)
    SmartRefreshLayout srMyteam;
    private MyTeamListAdapter adapter;
    private List<MyTeamEntity.MyTeamBean> mlist = new ArrayList<>();
    private String typeId;
    private View mEmptyView;
    private View footview;
    /**
     * Stays 0 until a response reports more pages than the current one.
     */
    private int nextPage;
    /**
     * Starts empty, so requests send an empty userLevel until a MemberEvent supplies one.
     */
    private String userlevel = "";

    public static MyTeamListFragment newInstance(String param1) {
        MyTeamListFragment fragment = new MyTeamListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyTeamListPresenter(getActivity());
    }


    /**
     * Delivered on the main thread. The new filters are kept, so later load-more requests use them
     * too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectedEvent(MemberEvent event) {
        typeId = event.getTypeId();
        userlevel = event.getUserLevel();
        getFirstList();

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_myteam_list;
    }

    @Override
    protected void initEventAndData() {
        typeId = getArguments().getString(ARG_PARAM1);
        // The request goes out before the adapter and footer exist. getMyTeamListSuccess uses
        // both, so it depends on the response arriving after this method returns.
        getFirstList();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyteam.setLayoutManager(manager);
        adapter = new MyTeamListAdapter(mlist);
        rvMyteam.setAdapter(adapter);
        if (footview == null) {
            // Inflated once against the list's parent for layout params but not attached; the same
            // view is later re-added as the footer.
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvMyteam.getParent(), false);
        }
        adapter.setLoadMoreView(new CustomLoadMoreView());
        srMyteam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Closes the indicator at once; getMyTeamListSuccess calls finishRefresh again
                // when the data arrives.
                refreshLayout.finishRefresh(true);
                getFirstList();

            }
        });


    }

    public void getFirstList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("pageNum", 1 + "");
        map.put("pageSize", 10 + "");
        map.put("userLevel", userlevel);
        mPresenter.getMyTeamList(map);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void getMyTeamListSuccess(MyTeamEntity entity) {

        adapter.setEnableLoadMore(true);
        srMyteam.finishRefresh();
        // The returned list becomes both the field and, via setNewData, the adapter's data.
        mlist = entity.getList();


        // A null or empty list sets the empty view; the page check below still runs.
        if (entity.getList() == null || entity.getList().size() == 0) {

            adapter.setEmptyView(getEmptyView());

        }
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();

        adapter.setNewData(mlist);
        // For example, page 1 of 3 registers load-more and sets nextPage to 2. Page 3 of 3, or an
        // empty result reporting 0 pages, takes the else branch.
        if (currentPage < totalPages) {
            adapter.setOnLoadMoreListener(this, rvMyteam);
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            // Passing true hides the load-more view instead of showing an end message; the
            // inflated footer shows the "all loaded" text instead.
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }


    }

    @Override
    public void getMyTeamMoreListSuccess(MyTeamEntity entity) {
        // Appends to the existing rows instead of replacing them.
        adapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        int totalPage = entity.getTotalPages();
        // Same rule as the first page: for example, page 2 of 3 sets nextPage to 3, and page 3 of
        // 3 ends loading.
        if (currentPage < totalPage) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            // 全部加载结束
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }

    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same filters as getFirstList, with the page taken from the last response.
        HashMap map = new HashMap<>();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "" + 10);
        map.put("typeId", typeId);
        map.put("userLevel", userlevel);
        // Clears any "all loaded" footer before the next page is fetched.
        adapter.removeAllFooterView();
        mPresenter.getMyTeamMoreList(map);
    }
}
