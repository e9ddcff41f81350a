/*
 * Shows a paged list of application records, ten per request, with pull-to-refresh, load-more and
 * two dropdown filters for product type and status. At startup it asks the presenter for the
 * filter options and the first page. The presenter answers through the MVP view callbacks: page
 * one replaces the adapter data and later pages append to it. The fields bigType, status, userId
 * and nextPage are shared state. getFirst and onLoadMoreRequested build the same query map from
 * them and differ only in pageNum. Picking a filter stores its id and reloads from page one.
 */
package com.app.guocheng.view.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProducttypeAndStatusEntity;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.app.guocheng.presenter.my.PromotionHistoryPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.MyApplyAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.HistorySeleteView;
import com.app.guocheng.widget.PromotionHistoryPop;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的申请
 */

public class MyApplyActivity extends BaseActivity<PromotionHistoryPresenter> implements
        PromotionHistoryPresenter.PromotionHistoryMvpview, BaseQuickAdapter.RequestLoadMoreListener,
        HistorySeleteView.OnTabClickListener {
    @BindView(R.id.selete)
    HistorySeleteView selete;
    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    @BindView(R.id.sr_promotion)
    SmartRefreshLayout srPromotion;
    @BindView(R.id.title)
    ToolbarGC title;
    MyApplyAdapter adapter;
    private PromotionHistoryPop customSortPop;
    /**
     * Page to request on the next load-more. It is updated only when a response reports more
     * pages, and it stays 0 until the first such response.
     */
    private int nextPage;
    /**
     * An empty string means no filter. The query maps omit any key whose value is empty, and
     * TextUtils.isEmpty treats null the same way.
     */
    private String bigType="";
    private String status="";
    private String userId="";
    private List<PromotionHistoryEntity.PromotionHistoryBean> mlist = new ArrayList<>();
    /**
     * Options for the two popups. They stay empty until getProductTypeAndStatus replaces them, so
     * a popup opened before that callback receives an empty list.
     */
    private List<ProducttypeAndStatusEntity.ProductTypeBean> procuctList = new ArrayList<>();
    private List<ProducttypeAndStatusEntity.ProductTypeBean> StatusList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new PromotionHistoryPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_promotion_history;
    }

    @Override
    protected void initEventAndData() {
        selete.setOnTabClickListener(this);
        // userId is optional; when it is absent or empty it is left out of every request. The name
        // extra, if present, replaces the default title.
        userId=getIntent().getStringExtra("userId");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)){
            title.setTitle(name);

        }else {
            title.setTitle("我的申请");
        }
        // Sent before the first list request; the two answers arrive independently through the
        // view callbacks.
        mPresenter.getProducttTypeAndStatus();
        // onTabChanged pairs position 0 with the category title and product types, and position 1
        // with the sort title and statuses.
        selete.setSortTitle("产品状态");
        selete.setCategoryTitle("产品种类");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPromotion.setLayoutManager(linearLayoutManager);
        adapter = new MyApplyAdapter(mlist);
        rvPromotion.setAdapter(adapter);
        // Attached to the RecyclerView so that reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvPromotion);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        srPromotion.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed at once. getPromotionHistoryList also calls finishRefresh
                // when page one arrives.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    public void getPromotionHistoryList(PromotionHistoryEntity promotionHistoryEntity) {
        srPromotion.finishRefresh();
        // The response list replaces the local list reference, and the adapter is then handed that
        // same list.
        mlist = promotionHistoryEntity.getList();
        // An empty first page installs the empty layout, inflated against the RecyclerView's
        // parent.
        if (promotionHistoryEntity.getList().size() == 0) {
            adapter.setEmptyView(EmptyView((ViewGroup) (rvPromotion.getParent())));
        }

        int currentPage = promotionHistoryEntity.getCurrentPage();
        boolean nextFlag = promotionHistoryEntity.isNextFlag();
        adapter.setNewData(mlist);
        // Example: currentPage 1 with nextFlag true sets nextPage to 2 and re-arms load-more. A
        // false nextFlag shows the end footer instead, and nextPage keeps its old value.
        if (nextFlag) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private View EmptyView(ViewGroup parent) {
        return getLayoutInflater().inflate(R.layout.layout_empty_view, parent, false);
    }

    @Override
    public void getPromotionHistoryMoreList(PromotionHistoryEntity promotionHistoryEntity) {
        // Appends to the adapter's data under the same paging rule, e.g. currentPage 3 with more
        // pages sets nextPage to 4.
        adapter.addData(promotionHistoryEntity.getList());
        int currentPage = promotionHistoryEntity.getCurrentPage();
        if (promotionHistoryEntity.isNextFlag()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getProductTypeAndStatus(ProducttypeAndStatusEntity producttypeAndStatusEntity) {
        // pOrder feeds the status popup (tab 1) and pType feeds the product-type popup (tab 0).
        StatusList = producttypeAndStatusEntity.getpOrder();
        procuctList = producttypeAndStatusEntity.getpType();

    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String,String> map=new HashMap<>();
        if (!TextUtils.isEmpty(bigType)){
            map.put("bigType",bigType);
        }
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        // pageNum comes from nextPage, so this relies on an earlier response having set it.
        map.put("pageNum",nextPage+"");
        map.put("pageSize","10");
        // Both request builders always send isPromotion as 0.
        map.put("isPromotion","0");
        if (!TextUtils.isEmpty(userId)){
            map.put("userId",userId);
        }
        mPresenter.getPromotionHistoryMoreSuccess(map);
    }

    @Override
    public void onTabChanged(int Position) {
        switch (Position) {
            case 0:
                // A new popup is created on each tap and is given the tab's current title along
                // with the options.
                customSortPop = new PromotionHistoryPop(this);
                customSortPop.setposition(selete.getCategoryTitle());
                customSortPop.setdata(procuctList);
                customSortPop.showAsDropDown(selete);
                customSortPop.setOnItemClickListener(new PromotionHistoryPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProducttypeAndStatusEntity.ProductTypeBean productTypeBean) {
                        selete.setCategoryTitle(productTypeBean.gettName());
                        // The chosen id filters every later request. getFirst restarts at page 1,
                        // so earlier pages are replaced rather than extended.
                        bigType=productTypeBean.gettId();
                        customSortPop.dismiss();
                        bgAlpha(1f);
                        getFirst();


                    }
                });
                break;
            case 1:
                customSortPop = new PromotionHistoryPop(this);
                customSortPop.setposition(selete.getSortTitle());
                customSortPop.setdata(StatusList);
                customSortPop.showAsDropDown(selete);
                customSortPop.setOnItemClickListener(new PromotionHistoryPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProducttypeAndStatusEntity.ProductTypeBean productTypeBean) {
                        selete.setSortTitle(productTypeBean.gettName());
                        // Same flow as the type tab, but the id is stored as the status filter.
                        status=productTypeBean.gettId();
                        customSortPop.dismiss();
                        bgAlpha(1f);
                        getFirst();

                    }
                });
                break;
        }

    }


    private void getFirst() {
        HashMap<String,String> map=new HashMap<>();
        if (!TextUtils.isEmpty(bigType)){
            map.put("bigType",bigType);
        }
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        // Always page 1 here; nextPage changes only from the response.
        map.put("pageNum",1+"");
        map.put("pageSize","10");
        map.put("isPromotion","0");
        if (!TextUtils.isEmpty(userId)){
            map.put("userId",userId);
        }
        mPresenter.getPromotionHistorySuccess(map);
    }
    /**
     * Sets the window's alpha and keeps FLAG_DIM_BEHIND on. It is called with 1f after a choice,
     * so the window is drawn fully opaque again.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp =getWindow().getAttributes();
        lp.alpha=bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

    }

}
