/*
 * Shows the company's orders as a paged list, ten per page, with pull-to-refresh and load-more.
 * getFirst requests page 1 and is called at start-up, on pull-to-refresh and when a REVORKSUCCESS
 * event arrives on the EventBus. getCompanyOrderListSuccess replaces the list. onLoadMoreRequested
 * asks for nextPage, and getCompanyOrderMoreListSuccess appends the result. Both callbacks compare
 * the page just received with totalPages, either to move nextPage forward or to end loading with
 * an "all loaded" footer. Tapping a row opens CompanyOrderDetailActivity with the order passed as
 * the Serializable extra "CompanyBean".
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.app.guocheng.presenter.home.CompanyOrderPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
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

public class CompanyOrderActivity extends BaseActivity<CompanyOrderPresenter> implements CompanyOrderPresenter.CompanyOrderMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_companyorder)
    RecyclerView rvCompanyorder;
    @BindView(R.id.sr_companyorder)
    SmartRefreshLayout srCompanyorder;
    /**
     * Replaced by each first-page result; the row-click handler reads orders from this list by
     * position.
     */
    private List<CompanyOrderListEntity.CompanyOrderListBean> mlist = new ArrayList<>();
    private CompanyOrderAdapter adapter;
    /**
     * Set only when a response shows more pages remain; onLoadMoreRequested sends it as pageNum.
     */
    private int nextPage;
    /**
     * One no-data layout inflated once and reused as the "all loaded" footer; its text is
     * overwritten each time it is added.
     */
    private View footview;

    @Override
    protected void initPresenter() {
        mPresenter = new CompanyOrderPresenter(this);
    }


    @Override
    protected void initEventAndData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvCompanyorder.setLayoutManager(linearLayoutManager);
        adapter = new CompanyOrderAdapter(mlist);
        rvCompanyorder.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        if (footview == null) {
            // Passing the parent with attachToRoot false gives the footer layout params from the
            // list's parent without adding it there.
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvCompanyorder.getParent(), false);
        }
        srCompanyorder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner is stopped at once and the page-1 request goes out after it;
                // the success callback also calls finishRefresh.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyOrderListEntity.CompanyOrderListBean companyOrJderListBean = mlist.get(position);

                Intent intent = new Intent(CompanyOrderActivity.this, CompanyOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CompanyBean",companyOrJderListBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        getFirst();
    }

    /**
     * Runs on the main thread and reloads from page 1 only when the event's int tag equals the
     * REVORKSUCCESS value; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void REVOKESuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.REVORKSUCCESS.getValue()
                ) {
            getFirst();

        }
    }

    /**
     * Always requests page 1 with pageSize 10, so a refresh or event discards any pages loaded
     * before.
     */
    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getCompanyOrderList(map);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_company_order;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getCompanyOrderListSuccess(CompanyOrderListEntity companyOrderListEntity) {
        // Load-more is turned back on because a previous last-page result may have ended it.
        adapter.setEnableLoadMore(true);
        srCompanyorder.finishRefresh();
        mlist = companyOrderListEntity.getList();
        // An empty first page gets the base empty view. The page check below then still runs and
        // adds the "all loaded" footer as well.
        if (companyOrderListEntity.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }


        int i = companyOrderListEntity.getCurrentPage();
        int totalPages = companyOrderListEntity.getTotalPages();


        adapter.setNewData(mlist);

        // Example: currentPage 1 of 3 sets nextPage to 2 and registers this activity as the
        // load-more listener. currentPage 3 of 3, or 1 of 0 on an empty result, ends loading and
        // shows the footer.
        if (i < totalPages) {
            nextPage = i + 1;
            adapter.setOnLoadMoreListener(this, rvCompanyorder);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            // Footers are removed first so that adding the same footer view again does not stack
            // it.
            adapter.removeAllFooterView();
            TextView noText = footview.findViewById(R.id.no_data_tv);
            noText.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }


    @Override
    public void getCompanyOrderMoreListSuccess(CompanyOrderListEntity companyOrderListEntity) {
        // The new page is appended to the rows already shown.
        adapter.addData(companyOrderListEntity.getList());

        int i = companyOrderListEntity.getCurrentPage();
        int totalPages = companyOrderListEntity.getTotalPages();
        if (i < totalPages) {
            nextPage = i + 1;
            adapter.loadMoreComplete();
        } else {
            // The pending load-more state is completed first, and loading is then marked as ended,
            // so the spinner does not stay visible on the last page.
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            TextView noText = footview.findViewById(R.id.no_data_tv);
            noText.setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }


    /**
     * Called by the adapter when the list nears its end; requests nextPage with the same page size
     * of 10.
     */
    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        mPresenter.getCompanyOrderMoreList(map);
    }
}
