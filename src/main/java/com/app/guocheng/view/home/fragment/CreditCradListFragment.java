/*
 * Shows one tab of credit-card products in a paged RecyclerView with pull-to-refresh and
 * load-more. newInstance stores the tab value in the arguments, and initEventAndData reads it into
 * id and wires up the adapter, refresh and item clicks. The lazy loadData and pull-to-refresh both
 * call getFirst for page 1, while the adapter's load-more calls onLoadMoreRequested for nextPage.
 * The presenter answers with getcreditCardListSuccess, which replaces the data and registers
 * load-more, or with getcreditCardMoreListSuccess, which appends to it.
 */
package com.app.guocheng.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.presenter.home.CreditCardListPresenter;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.app.guocheng.view.home.adapter.CreditCardCenterAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditCradListFragment extends LazyLoadFragment<CreditCardListPresenter> implements CreditCardListPresenter.CreditCardListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Argument key shared by newInstance and initEventAndData.
     */
    private static final String ARGS_TAB = "args";
    @BindView(R.id.rv_fragment_creditcard)
    RecyclerView rvFragmentCreditcard;
    @BindView(R.id.sr_fragment_creditcard)
    SmartRefreshLayout srFragmentCreditcard;
    private String id;//信用卡大类别

    /**
     * The title becomes id, which is sent as the "flag" parameter and compared against "智能还卡" in
     * getFirst.
     */
    public static CreditCradListFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARGS_TAB, title);
        CreditCradListFragment fragment = new CreditCradListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreditCardListPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // Assumes the fragment was built through newInstance; otherwise getArguments returns null
        // and this line throws.
        id = bundle.getString(ARGS_TAB);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new CreditCardCenterAdapter(mlist);
        rvFragmentCreditcard.setLayoutManager(linearLayoutManager);
        rvFragmentCreditcard.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvFragmentCreditcard.getParent(), false);
        }
        srFragmentCreditcard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes at once, before the request returns;
                // getcreditCardListSuccess calls finishRefresh again when data arrives.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BankCardDetailActivity.class);
                // position indexes mlist, the list passed to setNewData, to get the product id
                // opened in BankCardDetailActivity.
                intent.putExtra("productId",mlist.get(position).getProductId());
                startActivity(intent);

            }
        });
    }

    CreditCardCenterAdapter adapter;
    private List<ProductListEntity.ProdectListBean> mlist = new ArrayList<>();


    @Override
    protected int initContentView() {
        return R.layout.fragment_creditcardlist_layout;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void loadData() {
        getFirst();
    }

    private void getFirst() {
        // For the "智能还卡" tab no request is made, so its list stays empty and load-more is never
        // registered.
        if (id.equals("智能还卡")) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Requests page 1 with 10 items. "flag" is put twice, and the second put replaces "2" with
        // id, so the request carries flag=id.
        map.put("start", "1");
        map.put("pageSize", "10");
        map.put("flag", "2");
        map.put("bigType", "1");
        map.put("flag", id);
        mPresenter.getCreditCardList(map);
    }

    @Override
    public void getcreditCardListSuccess(ProductListEntity entity) {
        // Re-enables load-more on each first-page result, such as after a refresh.
        adapter.setEnableLoadMore(true);
        srFragmentCreditcard.finishRefresh();
        mlist = entity.getList();
        // An empty first page shows the adapter's empty view.
        if (entity.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        adapter.setNewData(mlist);
        // Example: currentPage 1 of totalPages 3 sets nextPage to 2 and registers load-more; at
        // page 3 of 3 loadMoreEnd shows the end state. A single-page result therefore never
        // triggers load-more.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.setOnLoadMoreListener(this, rvFragmentCreditcard);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private int nextPage;
    private View footview;

    @Override
    public void getcreditCardMoreListSuccess(ProductListEntity entity) {
        // Appends the page to the adapter rather than replacing its data.
        adapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        // Same paging rule as the first page: after page 2 of 3 nextPage becomes 3, and after page
        // 3 loading ends.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the same keys that getFirst ends up sending; only start changes, taken from
        // nextPage.
        map.put("start", nextPage + "");
        map.put("pageSize", "10");
        map.put("flag", id);
        map.put("bigType", "1");
        mPresenter.getCreditCardMoreList(map);
    }
}
