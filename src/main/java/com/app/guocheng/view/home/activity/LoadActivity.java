/*
 * Shows a paged, filterable list of loan products and starts an order when a product's action
 * button is tapped. Setup in initEventAndData asks the presenter for the filter menus and the
 * first page, and the presenter answers through getSortSuccess, getLoadProductListSuccess,
 * getLoadProductMoreListSuccess and addOrderSuccess. Filter choices live in sortId, categoryId and
 * easyId. getFirst and onLoadMoreRequested both turn these choices into request parameters, keyed
 * by names taken from the menu response. Ordering needs a stored area code or location first, so a
 * tap may pass through a permission request and a location fix before addOrder runs.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.SortEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.LoadProductPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.HomeLoadAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.CustomSortPop;
import com.app.guocheng.widget.LoadSelectView;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the filter bar's tab listener and the adapter's load-more
 * listener, so all three report back into the same filter and paging fields.
 */
public class LoadActivity extends BaseActivity<LoadProductPresenter> implements
        LoadProductPresenter.LoadProductMvpView, LoadSelectView.OnTabClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.load_back)
    ImageButton loadBack;
    @BindView(R.id.online_load)
    RadioButton onlineLoad;
    @BindView(R.id.offline_load)
    RadioButton offlineLoad;
    @BindView(R.id.load_rg)
    RadioGroup loadRg;
    @BindView(R.id.load_category)
    TextView loadCategory;
    @BindView(R.id.loadview)
    LoadSelectView loadview;
    @BindView(R.id.rv_load)
    RecyclerView rvLoad;
    @BindView(R.id.sr_load)
    SmartRefreshLayout srLoad;
    /**
     * Menu set passed to getSort; the online button sets it back to 1.
     */
    private int type = 1;
    private CustomSortPop customSortPop;
    /**
     * Options for the sort, category and third filter tabs in that order (childs, childs1,
     * childs2); they stay empty until getSortSuccess replaces them, so a tab tapped before the
     * menus arrive gets an empty list.
     */
    List<SortEntity.SortBean.ChildSortBean> childs = new ArrayList<>();
    List<SortEntity.SortBean.ChildSortBean> childs1 = new ArrayList<>();
    List<SortEntity.SortBean.ChildSortBean> childs2 = new ArrayList<>();
    /**
     * Selected filter values; an empty string means no filter, and getFirst and
     * onLoadMoreRequested then leave that parameter out.
     */
    private String sortId = "";
    private String categoryId = "";
    private String easyId = "";
    private List<ProductListEntity.ProdectListBean> productlist = new ArrayList<>();
    private HomeLoadAdapter adapter;
    private View footview;
    /**
     * Request parameter names for the three filters, read from the menu response; each is used as
     * a key only while its matching id is non-empty, so they may stay null until getSortSuccess
     * runs.
     */
    private String sortType;
    private String loanType;
    private String screeningType;
    /**
     * Page number that onLoadMoreRequested asks for, set to currentPage + 1 after a response that
     * reports more pages.
     */
    private int nextPage;
    /**
     * Product picked by the last child click, kept in fields because addOrder may run later, from
     * the location callback.
     */
    private String productId;
    private String h5url;
    private View headView;
    @BindView(R.id.daikuanpinggu)
    ImageButton daikuanpinggu;
    /**
     * Sent as "bigType" on every list query.
     */
    private String bigType = "2";
    /**
     * Type of the tapped product, checked by addOrder; "2" means the order goes through the
     * presenter.
     */
    private String orderBigType = "2";
    private EditText edmoney;
    private Button button;

    @Override
    protected int initContentView() {
        return R.layout.activity_load;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoadProductPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        loadview.setOnTabClickListener(this);
        loadBack.setImageResource(R.drawable.blue_return);
        adapter = new HomeLoadAdapter(productlist);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvLoad.setLayoutManager(manager);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvLoad.getParent(), false);
        }
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.load_evaluation_head,null);
        }
        // The header holds the amount field and the try-now button and sits at index 0, above the
        // products.
        adapter.addHeaderView(headView,0);

        // The lijitiyan button sends the text typed in ed_money, which may be empty, to
        // OfflineMoneyActivity as "amount".
        button = headView.findViewById(R.id.lijitiyan);
        edmoney = headView.findViewById(R.id.ed_money);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoadActivity.this,OfflineMoneyActivity.class);
                intent.putExtra("amount",edmoney.getText().toString());
                startActivity(intent);
            }
        });

        rvLoad.setAdapter(adapter);
        // Load-more is tied to rvLoad, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvLoad);
        // Keeps the header visible when the empty view is shown for a result with no products.
        adapter.setHeaderAndEmpty(true);
        // Menus and the first page are requested together, and getFirst does not wait for
        // getSortSuccess; no filter id is set yet, so the missing parameter names are not used.
        mPresenter.getSort(type);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(LoadActivity.this, BankCardDetailActivity.class);
                intent.putExtra("productId", productlist.get(position).getProductId());
                startActivity(intent);
            }


        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                productId = productlist.get(position).getProductId();
                h5url = productlist.get(position).getH5url();
                // Kept apart from bigType, so later list queries keep their own filter.
                orderBigType = productlist.get(position).getBigType();

                // The order goes ahead at once if an area code or a location string is already
                // stored; only when both are empty does the tap go through the permission request,
                // whose location callback then calls addOrder.
                if (!TextUtils.isEmpty(SPUtil.getString("adcode", ""))) {
                    addOrder();
                } else {
                    if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                        addOrder();
                    } else {
                        showPermissionDialog();
                    }
                }
            }
        });
        srLoad.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is stopped here and again when the list arrives; the reload always
                // returns to page 1 with the current filters.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();

    }

    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        // Asks for fine location; requestEach emits a result for the one permission. A grant
        // starts locating, and a denial opens the settings dialog whether or not the rationale
        // flag is set.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showSettingDialog();
                        } else {
                            showSettingDialog();
                        }
                    }
                });

    }

    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        // On a fix the coordinates are saved as "longitude,latitude" (for example 120.1 and 30.2
        // become "120.1,30.2"), and then the pending order is placed with addOrder.
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                addOrder();
            }

            @Override
            public void onLocationFailed(int code, String msg) {
                // If system location is off, the user is offered GPS settings or a city choice;
                // otherwise the stored location is removed, so the next tap without an area code
                // goes through the permission request again.
                if (!SystemUtil.isLocationEnabled(LoadActivity.this)) {
                    showServiceDialog();
                } else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    SPUtil.removeString("location");
                }
            }
        });
        locationUtils.startLocation();
    }

    private void showSettingDialog() {
        // Action 0 opens city selection, 1 opens this app's settings page and 2 just closes; the
        // dialog is not cancelable, so back and outside taps do not close it.
        permissionDialog = new PermissionDialog(this, new PermissionDialog.Callback() {
            @Override
            public void callback(int action) {
                switch (action) {
                    case 0: {
                        startActivity(new Intent(LoadActivity.this, SeletectCityActivity.class));
                        permissionDialog.dismiss();
                    }
                    break;
                    case 1: {
                        PermissionUtils.toAppSetting(LoadActivity.this);
                        permissionDialog.dismiss();
                    }
                    break;
                    case 2: {
                        permissionDialog.dismiss();
                    }
                    break;
                }
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    ServiceDialog serviceDialog;
    PermissionDialog permissionDialog;

    private void showServiceDialog() {
        // Offers the same three choices as the settings dialog, except that action 1 opens the
        // system GPS settings.
        serviceDialog = new ServiceDialog(this, new ServiceDialog.Callback() {
            @Override
            public void callback(int action) {
                switch (action) {
                    case 0: {
                        startActivity(new Intent(LoadActivity.this, SeletectCityActivity.class));
                        serviceDialog.dismiss();
                    }
                    break;
                    case 1: {
                        SystemUtil.openGpsSettings(LoadActivity.this);
                        serviceDialog.dismiss();
                    }
                    break;
                    case 2: {
                        serviceDialog.dismiss();
                    }
                    break;
                }
            }
        });
        serviceDialog.setCancelable(false);
        serviceDialog.show();
    }

    double latitude;
    double longitude;

    /**
     * A product whose type is "2" is ordered through the presenter, which answers in
     * addOrderSuccess; any other type opens SmartOfflineLoadActivity with the product id instead.
     */
    private void addOrder() {
        if (orderBigType.equals("2")) {
            mPresenter.addOrder(productId);
        } else {
            Intent intent = new Intent(this, SmartOfflineLoadActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Only the back, online and evaluation buttons have branches; clicks on the offline button,
     * the radio group and the category text reach default and do nothing.
     */
    @OnClick({R.id.load_back, R.id.online_load, R.id.offline_load, R.id.load_rg, R.id.load_category, R.id.daikuanpinggu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.load_back:
                finish();
                break;
            case R.id.online_load:
                // Switching to online reloads the menus, clears the filter bar and all three ids,
                // then fetches page 1 with no filters.
                type = 1;
                bigType = "2";
                mPresenter.getSort(type);
                loadview.unallSelete();
                sortId = "";
                categoryId = "";
                easyId = "";
                getFirst();
                break;
            case R.id.daikuanpinggu:
                // Passes the header's amount text, as typed, to the evaluation screen.
                startActivity(new Intent(this, LoadEvaluationActivity.class).putExtra("amount", edmoney.getText().toString()));
                break;

            default:
                break;
        }
    }

    /**
     * Each tap builds a new popup with that tab's options. Choosing an option sets the tab title,
     * stores the value, restores full window opacity and reloads page 1. Tab 0 stores the option's
     * minNum, while tabs 1 and 2 store its dictId. Any other tab value does nothing.
     */
    @Override
    public void onTabChanged(int tab) {
        switch (tab) {
            case 0:
                customSortPop = new CustomSortPop(this);
                customSortPop.setposition(loadview.getSortTitle());
                customSortPop.setdata(childs);
                customSortPop.showAsDropDown(loadview);
                customSortPop.setOnItemClickListener(new CustomSortPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(SortEntity.SortBean.ChildSortBean bean) {
                        loadview.setSortTitle(bean.getDictName());
                        sortId = bean.getMinNum();
                        customSortPop.dismiss();
                        bgAlpha(1f);
                        getFirst();
                    }
                });

                break;
            case 1:
                customSortPop = new CustomSortPop(this);
                customSortPop.setposition(loadview.getCategoryTitle());
                customSortPop.setdata(childs1);
                customSortPop.showAsDropDown(loadview);
                customSortPop.setOnItemClickListener(new CustomSortPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(SortEntity.SortBean.ChildSortBean bean) {
                        loadview.setCategoryTitle(bean.getDictName());
                        categoryId = bean.getDictId();
                        customSortPop.dismiss();
                        bgAlpha(1f);
                        getFirst();
                    }
                });
                break;
            case 2:
                customSortPop = new CustomSortPop(this);
                customSortPop.setposition(loadview.getEasyTitle());
                customSortPop.setdata(childs2);
                customSortPop.showAsDropDown(loadview);
                customSortPop.setOnItemClickListener(new CustomSortPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(SortEntity.SortBean.ChildSortBean bean) {
                        loadview.setEasyTitles(bean.getDictName());
                        easyId = bean.getDictId();
                        customSortPop.dismiss();
                        bgAlpha(1f);
                        getFirst();
                    }
                });
                break;
        }
    }

    /**
     * Sets the window alpha and keeps FLAG_DIM_BEHIND on; it is called with 1f to bring the window
     * back to full opacity after a choice.
     */
    private void bgAlpha(float alpha){
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void getSortSuccess(SortEntity hotProductEntity) {
        // Expects at least three menu groups in a fixed order: 0 is sort, 1 is loan category and 2
        // is the third filter. Fewer groups would throw IndexOutOfBoundsException. Each group
        // supplies a parameter name, a tab title and an option list.
        sortType = hotProductEntity.getList().get(0).getNextAPIParameterName();
        loanType = hotProductEntity.getList().get(1).getNextAPIParameterName();
        screeningType = hotProductEntity.getList().get(2).getNextAPIParameterName();
        loadview.setSortTitle(hotProductEntity.getList().get(0).getMenuName());
        loadview.setCategoryTitle(hotProductEntity.getList().get(1).getMenuName());
        loadview.setEasyTitles(hotProductEntity.getList().get(2).getMenuName());
        childs = hotProductEntity.getList().get(0).getChilds();
        childs1 = hotProductEntity.getList().get(1).getChilds();
        childs2 = hotProductEntity.getList().get(2).getChilds();

    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Reloads page 1 when the event tag is LOGINSUCCESS; other tags are ignored.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            getFirst();
        }
    }

    /**
     * Builds the first-page query: each non-empty filter id goes under its menu parameter name,
     * followed by bigType, start 1 and pageSize 10. With sortId "3" and sortType "s", the map is
     * {s=3, bigType=2, start=1, pageSize=10}.
     */
    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(sortId)) {
            map.put(sortType, sortId);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            map.put(loanType, categoryId);
        }
        if (!TextUtils.isEmpty(easyId)) {
            map.put(screeningType, easyId);
        }
        map.put("bigType", bigType);
        map.put("start", 1 + "");
        map.put("pageSize", 10 + "");
        mPresenter.getLoadProductList(map);
    }

    @Override
    public void getLoadProductListSuccess(ProductListEntity productListEntity) {
        // Load-more is switched back on for the new result set, since the previous list may have
        // ended with loadMoreEnd.
        adapter.setEnableLoadMore(true);
        srLoad.finishRefresh();
        productlist = productListEntity.getList();
        // An empty page installs the empty view; because of setHeaderAndEmpty, the header stays
        // above it.
        if (productListEntity.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = productListEntity.getCurrentPage();
        int totalPages = productListEntity.getTotalPages();
        adapter.setNewData(productlist);
        // With currentPage 1 and totalPages 3, nextPage becomes 2 and more pages can load; with
        // page 3 of 3, the list is marked as ended.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }


    }

    @Override
    public void getLoadProductMoreListSuccess(ProductListEntity productListEntity) {
        // Appends the next page and applies the same paging rule as the first page; for example,
        // page 2 of 3 sets nextPage to 3.
        adapter.addData(productListEntity.getList());
        int currentPage = productListEntity.getCurrentPage();
        int totalPages = productListEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void addOrderSuccess(ThirdBean thirdBean) {
        // Opens the web page returned by the order call and passes its browser value as "type".
        Intent intent = new Intent(this, ProductWebViewActivity.class);
        intent.putExtra("h5url", thirdBean.getUrl());
        intent.putExtra("type", thirdBean.getBrowser());
        startActivity(intent);


    }


    /**
     * Builds the same query as getFirst except that start is nextPage, so later pages keep the
     * current filters; any filter change goes through getFirst, which resets paging to page 1.
     */
    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(sortId)) {
            map.put(sortType, sortId);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            map.put(loanType, categoryId);
        }
        if (!TextUtils.isEmpty(easyId)) {
            map.put(screeningType, easyId);
        }
        map.put("bigType", bigType);
        map.put("start", nextPage + "");
        map.put("pageSize", 10 + "");
        mPresenter.getLoadProductMoreList(map);

    }
}
