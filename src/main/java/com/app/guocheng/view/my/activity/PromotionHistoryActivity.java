/*
 * Shows a paged list of promotion records that can be filtered by product category and status. On
 * start it reads the userId and name extras, asks the presenter for the category and status
 * options that fill the two drop-down filters, sets up the RecyclerView with load-more and
 * pull-to-refresh, and loads page 1. The fields bigType, status and userId are shared by getFirst
 * and onLoadMoreRequested and become request parameters only when they are non-empty. Picking a
 * filter in a popup updates its field and reloads from page 1. A first-page reply replaces the
 * list, and later pages are appended; both set nextPage while more pages remain. An EventBus event
 * tagged INFORMATIONSUCCESS also reloads the list.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProducttypeAndStatusEntity;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.app.guocheng.presenter.my.PromotionHistoryPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.PromotionHistoryAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionHistoryActivity extends BaseActivity<PromotionHistoryPresenter> implements PromotionHistoryPresenter.PromotionHistoryMvpview, BaseQuickAdapter.RequestLoadMoreListener, HistorySeleteView.OnTabClickListener {

    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    @BindView(R.id.selete)
    HistorySeleteView selete;
    @BindView(R.id.sr_promotion)
    SmartRefreshLayout srPromotion;

    //大类型
    private String bigType = "";
    /**
     * May become null from the intent. TextUtils.isEmpty treats null like empty, so in that case
     * no userId key is sent.
     */
    private String userId = "";
    //状态
    private String status = "";
    /**
     * Set only when the reply's current page is below the total page count, and sent as pageNum by
     * onLoadMoreRequested.
     */
    private int nextPage;
    PromotionHistoryAdapter adapter;
    /**
     * Replaced by each first-page reply. Both click handlers look items up in it by adapter
     * position.
     */
    private List<PromotionHistoryEntity.PromotionHistoryBean> mlist = new ArrayList<>();
    //商品类型集合
    private List<ProducttypeAndStatusEntity.ProductTypeBean> procuctList = new ArrayList<>();
    //产品状态集合
    private List<ProducttypeAndStatusEntity.ProductTypeBean> StatusList = new ArrayList<>();
    /**
     * A new popup is built on each tab tap. The selection callback dismisses this instance.
     */
    private PromotionHistoryPop customSortPop;
    @BindView(R.id.title)
    ToolbarGC title;

    @Override
    protected void initPresenter() {
        mPresenter=new PromotionHistoryPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        selete.setOnTabClickListener(this);
        userId=getIntent().getStringExtra("userId");
        String name=getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)){
            title.setTitle(name);
        }else {
            title.setTitle("我的推广");
        }
        // The reply fills procuctList and StatusList through getProductTypeAndStatus. A popup
        // opened before that shows the initial empty lists.
        mPresenter.getProducttTypeAndStatus();
        selete.setSortTitle("产品状态");
        selete.setCategoryTitle("产品种类");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rvPromotion.setLayoutManager(layoutManager);
        // The adapter starts with the empty list. getPromotionHistoryList later gives it the real
        // data through setNewData.
        adapter=new PromotionHistoryAdapter(mlist,userId);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvPromotion.setAdapter(adapter);
        // Scrolling near the end of rvPromotion calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, rvPromotion);
        srPromotion.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, then page 1 is requested again with the
                // current filters.
                refreshLayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // A status of "0" opens LoadDetailActivity; any other status opens
                // LoadInformationActivity. Both receive the tapped item under the key "loadBean".
                if (mlist.get(position).getStatus().equals("0")){
                    intent=new Intent(PromotionHistoryActivity.this, LoadDetailActivity.class);
                }else {
                    intent=new Intent(PromotionHistoryActivity.this, LoadInformationActivity.class);
                }
                Bundle bundle=new Bundle();
                bundle.putSerializable("loadBean",mlist.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //只有 bigType 为 3 的条目有详情页
                if (mlist.get(position).getBigType().equals("3")){
                    Intent intent=new Intent(PromotionHistoryActivity.this, LoadOrderDeatilActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("loadBean",mlist.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else ToastUtil.shortShow("暂无详情");
            }
        });
    }

    /**
     * Runs on the main thread. Tags other than INFORMATIONSUCCESS are ignored, and that tag
     * reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag()==Event.EventTag.INFORMATIONSUCCESS.getValue()){
            //提交资料成功
            getFirst();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_promotion_history;
    }

    @Override
    protected boolean isInitEventBus() {
        // Returns true, unlike the other screens here, to go with the @Subscribe handler above.
        return true;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * 获取列表成功
     * @param entity
     */
    @Override
    public void getPromotionHistoryList(PromotionHistoryEntity entity) {
        // Load-more is turned back on because an earlier reply may have ended it with loadMoreEnd.
        adapter.setEnableLoadMore(true);
        srPromotion.finishRefresh();
        mlist=entity.getList();
        // An empty reply shows the empty view in place of rows.
        if (entity.getList().size()==0){
            adapter.setEmptyView(getEmptyView());
        }
        int cuPage=entity.getCurrentPage();
        int ToPage=entity.getTotalPages();
        adapter.setNewData(mlist);
        // For example, currentPage 1 and totalPages 3 give nextPage 2 and leave load-more open.
        // With currentPage 3 and totalPages 3, loadMoreEnd stops further requests.
        if (cuPage<ToPage){
            nextPage=cuPage+1;
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 获取更多列表成功返回
     * @param entity
     */
    @Override
    public void getPromotionHistoryMoreList(PromotionHistoryEntity entity) {
        // Appends the page to the rows already shown and applies the same page rule as the
        // first-page reply.
        adapter.addData(entity.getList());
        int cuPage=entity.getCurrentPage();
        int ToPage=entity.getTotalPages();
        if (cuPage<ToPage){
            nextPage=cuPage+1;
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 获取产品类型和状态成功
     * @param entity
     */
    @Override
    public void getProductTypeAndStatus(ProducttypeAndStatusEntity entity) {
       // pOrder feeds the status popup and pType feeds the category popup.
       StatusList=entity.getpOrder();
       procuctList=entity.getpType();
    }

    /**
     * 获取更多列表
     */
    @Override
    public void onLoadMoreRequested() {
        // Builds the same parameters as getFirst, except that pageNum is nextPage. That keeps the
        // filters of the loaded pages consistent unless a filter change reloads page 1.
        HashMap<String ,String>map=new HashMap<>();
        if (!TextUtils.isEmpty(bigType)){
            map.put("bigType",bigType);
        }
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        map.put("pageNum",nextPage+"");
        // The page size is fixed at 10 for both first and later pages, and isPromotion is always
        // "1".
        map.put("pageSize","10");
        map.put("isPromotion","1");
        if (!TextUtils.isEmpty(userId)){
            map.put("userId",userId);
        }
        mPresenter.getPromotionHistoryMoreSuccess(map);
    }

    /**
     * 展示类别选择
     * @param position
     */
    @Override
    public void onTabChanged(int position) {
        // Tab 0 opens the category popup over procuctList and tab 1 opens the status popup over
        // StatusList. Each popup is given the tab's current title. Other positions do nothing.
        switch (position){
            case 0:
                customSortPop = new PromotionHistoryPop(this);
                customSortPop.setposition(selete.getCategoryTitle());
                customSortPop.setdata(procuctList);
                customSortPop.showAsDropDown(selete);
                customSortPop.setOnItemClickListener(new PromotionHistoryPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProducttypeAndStatusEntity.ProductTypeBean listBean) {
                        selete.setCategoryTitle(listBean.gettName());
                        // The chosen item's id becomes the bigType filter. The popup is then
                        // dismissed, the window alpha is reset to 1 and page 1 is reloaded.
                        bigType=listBean.gettId();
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
                    public void onItemClick(ProducttypeAndStatusEntity.ProductTypeBean listBean) {
                        selete.setSortTitle(listBean.gettName());
                        // Same flow as the category choice, but the id is stored in status.
                        status=listBean.gettId();
                        customSortPop.dismiss();
                        bgAlpha(1f);
                        getFirst();
                    }
                });
                break;
        }
    }

    /**
     * Requests page 1 with whichever filters are non-empty. The reply goes to
     * getPromotionHistoryList, which replaces the rows and resets paging.
     */
    private void getFirst(){
        HashMap<String ,String>map=new HashMap<>();
        if (!TextUtils.isEmpty(bigType)){
            map.put("bigType",bigType);
        }
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        map.put("pageNum","1");
        map.put("pageSize","10");
        map.put("isPromotion","1");
        if (!TextUtils.isEmpty(userId)){
            map.put("userId",userId);
        }
        mPresenter.getPromotionHistorySuccess(map);
    }
    /**
     * 设置窗口透明度
     */
    private void bgAlpha(float f) {
        // Sets the whole window's alpha and adds FLAG_DIM_BEHIND. Callers here pass 1f, which
        // leaves the window fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
