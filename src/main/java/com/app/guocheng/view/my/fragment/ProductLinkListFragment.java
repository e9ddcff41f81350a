/*
 * Shows a paged, pull-to-refresh list of product links filtered by a bigType string passed in
 * through the fragment arguments. newInstance stores that string, initEventAndData reads it and
 * wires the RecyclerView, adapter and refresh listener, and the lazy loadData hook requests page 1
 * through the presenter. The presenter answers with getProductListSuccess for a first page or
 * refresh and with getProductListMoreSuccess for later pages, and nextPage carries the page number
 * from each success callback to the next onLoadMoreRequested. Tapping an item child checks stored
 * login and real-name flags and opens the login screen, a verification dialog or ExtendActivity.
 */
package com.app.guocheng.view.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.ProductLinkEntity;
import com.app.guocheng.presenter.my.ProductLinkListPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.ExtendActivity;
import com.app.guocheng.view.my.activity.BankCardAuthorActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.adapter.ProductLinkAdapter;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductLinkListFragment extends LazyLoadFragment<ProductLinkListPresenter> implements ProductLinkListPresenter.ProductLinkListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.sr_news)
    SmartRefreshLayout srNews;
    /**
     * Bundle key under which newInstance stores the bigType and initEventAndData reads it back.
     */
    private static final String ARGS_TAB = "args";
    /**
     * Page to request on the next load-more. It is set to currentPage + 1 only when the server
     * reports more pages, so after the last page it keeps its previous value.
     */
    private int nextPage;
    private ProductLinkAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the first response. getProductListSuccess
     * replaces it with the server list, and item clicks index into it by position.
     */
    private List<ProductLinkEntity.ProductLinkBean> mlist = new ArrayList<>();
    private View footView;
    /**
     * Filter sent as bigType with every page request. It is set in initEventAndData, and first()
     * and onLoadMoreRequested send whatever it holds when they are called.
     */
    String bigType;

    /**
     * Passes the bigType through setArguments, so Android keeps it with the fragment's saved state
     * rather than in a constructor field.
     */
    public static ProductLinkListFragment newInstance(String args) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TAB, args);
        ProductLinkListFragment fragment = new ProductLinkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lazy-load hook from LazyLoadFragment; it fetches the first page.
     */
    @Override
    protected void loadData() {
        first();
    }

    /**
     * Builds the request for page 1 with a fixed page size of 10. Both the initial load and
     * pull-to-refresh use it, so a refresh always restarts paging from the first page.
     */
    private void first() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("bigType", bigType);
        mPresenter.getProductList(map);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductLinkListPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
        // Reads the tab argument before first() can send it in a request.
        bigType = getArguments().getString(ARGS_TAB);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        adapter = new ProductLinkAdapter(mlist);
        // Footer view the adapter shows while more rows are loading.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvNews.setAdapter(adapter);
        srNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator at once, then reloads page 1. getProductListSuccess
                // also calls finishRefresh when the response arrives.
                refreshLayout.finishRefresh();
                first();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The login and real-name flags are read from SPUtil on each tap, so changes made
                // on other screens apply without rebuilding the list.
                Boolean isLogin = SPUtil.getBoolean("login", false);
                String realAuthFlag = SPUtil.getString("realAuthFlag", "");
                if (isLogin) {
                        // A realAuthFlag of "0" shows the verification dialog instead of the
                        // product. Any other value, including the "" default, goes to
                        // ExtendActivity.
                        if (realAuthFlag.equals("0")) {
                            showdeleteDialog();
                        } else {
                            // Extras pair keys and getters exactly as written: the h5url extra
                            // carries getShareUri, and the shareUri extra carries
                            // getPosterShareUri.
                            ProductLinkEntity.ProductLinkBean productLinkBean = mlist.get(position);
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ExtendActivity.class);
                            intent.putExtra("passrate", productLinkBean.getPassRate());
                            intent.putExtra("productname", productLinkBean.getProductName());
                            intent.putExtra("logo", productLinkBean.getLogo());
                            intent.putExtra("bigtype", productLinkBean.getBigType());
                            intent.putExtra("HighestReturnCommission", productLinkBean.getHighestReturnCommission());
                            intent.putExtra("SettlementType", productLinkBean.getSettlementType());
                            intent.putExtra("h5url", productLinkBean.getShareUri());
                            intent.putExtra("shareUri", productLinkBean.getPosterShareUri());
                            intent.putExtra("bgurl",productLinkBean.getBgUrl());
                            intent.putExtra("apply", productLinkBean.getApplyNum());
                            startActivity(intent);
                        }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Builds the confirm dialog on the first call and reuses it on later taps. A which value of 1
     * opens BankCardAuthorActivity, and every case then dismisses the dialog.
     */
    private void showdeleteDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog d, int which) {
                    switch (which) {
                        case 1:
                            Intent intent = new Intent(getActivity(), BankCardAuthorActivity.class);
                            startActivity(intent);
                            break;
                        default:
                    }
                    d.dismiss();
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("请先进行实名认证");
            // Cancelable, so the user can also close the dialog with back.
            confirmDialog.setCancelable(true);
        }
        confirmDialog.show();

    }

    /**
     * Handles the response to a first-page or refresh request.
     */
    @Override
    public void getProductListSuccess(ProductLinkEntity productLinkEntity) {
        srNews.finishRefresh();
        // Replaces mlist with the server list. When that list is null or empty, the empty view is
        // set before setNewData so it appears in place of rows.
        mlist = productLinkEntity.getList();
        // Load-more is re-enabled on every first page, so a refresh after loadMoreEnd can page
        // again.
        adapter.setEnableLoadMore(true);
        int currentPage = productLinkEntity.getCurrentPage();
        int totalPages = productLinkEntity.getTotalPages();
        if (mlist == null || mlist.size() == 0) {
            adapter.setEmptyView(EmptyView((ViewGroup) rvNews.getParent()));
        }
        adapter.setNewData(mlist);
        // Example: currentPage 1 of totalPages 3 registers the load-more listener and sets
        // nextPage to 2. currentPage 3 of 3 calls loadMoreEnd, and no further page is requested.
        if (currentPage < totalPages) {
            adapter.setOnLoadMoreListener(this, rvNews);
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();

        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Inflated with attachToRoot false: the parent only supplies layout params, and the adapter
     * hosts the view.
     */
    private View EmptyView(ViewGroup parent) {
        return getActivity().getLayoutInflater().inflate(R.layout.layout_empty_view, parent, false);
    }

    /**
     * Appends a later page to the rows already shown and advances nextPage the same way as the
     * first-page handler. At the last page, loadMoreEnd stops further requests.
     */
    @Override
    public void getProductListMoreSuccess(ProductLinkEntity productLinkEntity) {
        adapter.addData(productLinkEntity.getList());
        int currentPage = productLinkEntity.getCurrentPage();
        if (currentPage < productLinkEntity.getTotalPages()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    ConfirmDialog confirmDialog;


    /**
     * Adapter callback registered in getProductListSuccess. It sends nextPage with the same page
     * size and bigType as first().
     */
    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + nextPage);
        map.put("pageSize", "10");
        map.put("bigType", bigType);

        mPresenter.getProductLinkMoreList(map);

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_new_list;
    }
}
