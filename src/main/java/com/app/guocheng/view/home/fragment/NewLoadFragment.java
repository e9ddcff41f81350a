/*
 * Shows a paged list of loan products under a horizontal row of product categories, and reloads
 * page one when data first loads, on pull-to-refresh, on a category tap or on a SortEvent.
 * Requests go through NewLoadPresenter, whose results come back through the four success callbacks
 * that fill the two adapters built in initEventAndData. A row tap opens the product's detail
 * screen. A tap on a child view inside a row either opens a share sheet or places an order, and
 * ordering first makes sure a chosen city or stored location exists, asking for location
 * permission and taking a fix if neither does. The fields productId, h5url and bigType carry the
 * tapped product to addOrder across these asynchronous steps, while nextPage, dictId and smartType
 * keep first-page and load-more requests on the same filters.
 */
package com.app.guocheng.view.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.SortEvent;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.NewLoadPresenter;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.home.activity.SeletectCityActivity;
import com.app.guocheng.view.home.activity.SmartOfflineLoadActivity;
import com.app.guocheng.view.home.adapter.HomeLoadAdapter;
import com.app.guocheng.view.home.adapter.ProductHeadAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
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

public class NewLoadFragment extends LazyLoadFragment<NewLoadPresenter> implements NewLoadPresenter.NewLoadProductMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key under which newInstance stores the loan type that initEventAndData reads back
     * into loanType.
     */
    private static final String ARGS_TAB = "args";
    @BindView(R.id.rv_load)
    RecyclerView rvLoad;
    /**
     * Rows shown by the adapter; getLoadProductListSuccess replaces it with each new first page,
     * and the click handlers index into it by position.
     */
    private List<ProductListEntity.ProdectListBean> productlist = new ArrayList<>();
    private HomeLoadAdapter adapter;
    @BindView(R.id.sr_load)
    SmartRefreshLayout srLoad;
    /**
     * Page number sent by onLoadMoreRequested; it is only advanced while pages remain, e.g. after
     * page 1 of 3 it becomes 2.
     */
    private int nextPage;

    private View mEmptyView; //空白页面
    private String loanType;

    /**
     * Sort key from the latest SortEvent; first-page and load-more requests send it as sortType
     * only when it is non-empty, and the header request sends it as dictId.
     */
    String dictId;
    private ProductHeadAdapter productHeadAdapter;
    /**
     * dictId of the tapped header category; it stays null until a category is tapped and is put
     * into the request map even when null.
     */
    private String smartType;
    private RecyclerView rvproduct;

    /**
     * Header categories; null until getLoadProductTypeOrModSuccess runs, and header clicks read it
     * by position.
     */
    private List<ProductTypeOrModBean.ProducTypeBean> productModList;
    /**
     * "2" makes addOrder go through the presenter; any other value opens the offline screen
     * instead. Each child tap overwrites it from the tapped product.
     */
    private String bigType = "2";
    /**
     * Kept across view recreation, so the same header view is reused instead of inflated again.
     */
    private View productHeadView;
    private int currentPosition = 0;
    double longitude;
    double latitude;
    /**
     * Set by the child-click handler and read later by addOrder, possibly after permission and
     * location callbacks.
     */
    private String productId;
    PermissionDialog permissionDialog;
    ServiceDialog serviceDialog;

    public NewLoadFragment() {
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }

    /**
     * Passes the loan type through arguments so it is available again if the fragment is
     * recreated.
     */
    public static NewLoadFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(ARGS_TAB, param1);
        NewLoadFragment fragment = new NewLoadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        getProductHead();
        first();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewLoadPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
         // getArguments is only non-null when the fragment was built through newInstance.
         loanType = getArguments().getString(ARGS_TAB);

        adapter = new HomeLoadAdapter(productlist);

        if (productHeadView == null) {
            productHeadView = getLayoutInflater().inflate(R.layout.product_head_layout, null);
        }

        // A view can have only one parent, so the reused header is detached from its old list
        // before addHeaderView adds it again.
        if (productHeadView.getParent() != null) {
            ((ViewGroup) productHeadView.getParent()).removeView(productHeadView);
        }
        adapter.addHeaderView(productHeadView);

        rvproduct = productHeadView.findViewById(R.id.rv_producthead);

        // productModList may still be null here; the header stays empty until
        // getLoadProductTypeOrModSuccess supplies data.
        productHeadAdapter = new ProductHeadAdapter(productModList);

        LinearLayoutManager prolinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // 设置管理器
        rvproduct.setLayoutManager(prolinearLayoutManager);

        rvproduct.setAdapter(productHeadAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvLoad.setLayoutManager(linearLayoutManager);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Keeps the category header visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);

        rvLoad.setAdapter(adapter);

        // Load-more is triggered when the list scrolls to its end and runs onLoadMoreRequested.
        adapter.setOnLoadMoreListener(NewLoadFragment.this, rvLoad);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BankCardDetailActivity.class);
                intent.putExtra("productId", productlist.get(position).getProductId());
                startActivity(intent);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // These values are stored in fields because addOrder may run only after the
                // permission dialog or a location fix has returned.
                productId = productlist.get(position).getProductId();
                h5url = productlist.get(position).getH5url();
                bigType = productlist.get(position).getBigType();


                String adcode = SPUtil.getString("adcode", "");
                // userType is parsed as an integer, so a non-numeric value throws
                // NumberFormatException; a value above zero shows the share sheet instead of
                // ordering.
                if (Integer.parseInt(productlist.get(position).getUserType()) > 0) {

                    // The pass rate is passed as the unit argument and shared together with the
                    // apply count.
                    showwebbottom(productlist.get(position).getProductName(), productlist.get(position).getApplyNum(), productlist.get(position).getLogo(), productlist.get(position).getShareUrl(), productlist.get(position).getPassRate());
                } else {
                    // An order needs a place: a city chosen by hand (adcode) wins, then a stored
                    // location, and only when neither exists is location permission requested.
                    if (!TextUtils.isEmpty(adcode)) {
                        //如果手选了城市
                        addOrder();
                    } else {
                        if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                            //没有选择城市，但已有定位记录
                            addOrder();
                        } else {
                            //从来没有记录过
                            showPermissionDialog();
                        }

                    }
                }
            }
        });


        srLoad.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is closed at once and getLoadProductListSuccess also closes it, so
                // a slow reply does not keep it spinning.
                refreshlayout.finishRefresh();
                first();
            }
        });


        productHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped category, makes it the smartType filter and reloads from page
                // one.
                productHeadAdapter.InitPosition(position);
                smartType = productModList.get(position).getDictId();
                currentPosition = position;
                first();
            }
        });

    }


    private void getProductHead() {

        // Header categories request; dictId may still be null if no SortEvent has arrived yet.
        HashMap<String, String> map = new HashMap();
        map.put("typeId", "3");
        map.put("dictId", dictId);
        mPresenter.getProductOrMod(map);
    }


    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        //带权限回调的权限申请
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // requestEach emits one Permission result per requested permission, here exactly one.
        rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        // Only a grant leads on to a location fix and an order; both kinds of
                        // denial show the same settings dialog.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            showSettingDialog();
                        } else {
                            showSettingDialog();
// 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }

    private String h5url;

    /**
     * Dialog codes: 0 opens city selection, 1 opens this app's system settings, 2 only closes. It
     * cannot be cancelled, so the user has to pick one.
     */
    private void showSettingDialog() {

        permissionDialog = new PermissionDialog(getActivity(), new PermissionDialog.Callback() {
            @Override
            public void callback(int order) {

                switch (order) {
                    case 0:
                        //跳转选择城市
                        Intent intent = new Intent(getActivity(), SeletectCityActivity.class);
                        startActivity(intent);
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        PermissionUtils.toAppSetting(getActivity());
                        permissionDialog.dismiss();
                        break;
                    case 2:
                        permissionDialog.dismiss();
                        break;
                }
            }
        });

        permissionDialog.setCancelable(false);
        permissionDialog.show();

    }

    /**
     * On a fix the location is stored and the order placed; on failure the code checks whether
     * location services are off to choose between the service dialog and a toast.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();

                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    // Stored as "longitude,latitude", e.g. "116.4,39.9"; the child-click handler
                    // only tests that this key is non-empty.
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                addOrder();

            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {

                if (!SystemUtil.isLocationEnabled(getActivity())) {
                    showServiceDialog();
                } else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    // Clearing the stored location means the next tap asks for permission again
                    // unless a city has been chosen.
                    SPUtil.removeString("location");
                }


            }
        });
        locationUtils.startLocation();
    }


    /**
     * Same choices as the settings dialog, except that code 1 opens the system GPS settings.
     */
    private void showServiceDialog() {
        serviceDialog = new ServiceDialog(getActivity(), new ServiceDialog.Callback() {
            @Override
            public void callback(int order) {

                switch (order) {
                    case 0:
                        //跳转选择城市
                        startActivity(new Intent(getActivity(), SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        SystemUtil.openGpsSettings(getActivity());
                        serviceDialog.dismiss();
                        break;
                    case 2:
                        serviceDialog.dismiss();
                        break;
                }
            }
        });
        serviceDialog.setCancelable(false);
        serviceDialog.show();
    }


    private void addOrder() {
        // The presenter's reply arrives in addOrderSuccess, which opens the returned URL.
        if (bigType.equals("2")) {
            mPresenter.addOrder(productId);
        } else {
            Intent intent = new Intent(getActivity(), SmartOfflineLoadActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(SortEvent event) {
        dictId = event.getDictId();
        first();
    }


    @Override
    public void getLoadProductListSuccess(ProductListEntity productListEntity) {
        srLoad.finishRefresh();
        productlist = productListEntity.getList();
        // The empty view is set before setNewData, so an empty page shows it below the category
        // header.
        if (productlist == null || productlist.size() == 0) {
            adapter.setEmptyView(getEmptyViews());
        }
        int currentPage = productListEntity.getCurrentPage();
        int totalPages = productListEntity.getTotalPages();
        adapter.setNewData(productlist);
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

    }

    /**
     * Inflated once and reused; it is detached from any earlier parent before being handed to the
     * adapter again.
     */
    private View getEmptyViews() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getActivity()).
                    inflate(R.layout.layout_empty_view, null,
                            false);
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mEmptyView.getParent() != null) {
            ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
        }
        return mEmptyView;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_load;
    }

    /**
     * Always asks for page 1 with 10 rows, using the current loanType, sort key and category, so
     * every filter change starts over.
     */
    private void first() {

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("loanType", loanType);
        if (!TextUtils.isEmpty(dictId)) {
            map.put("sortType", dictId);
        }
        map.put("smartType", smartType);
        mPresenter.getLoadProductList(map);


    }

    @Override
    public void getLoadProductMoreListSuccess(ProductListEntity productListEntity) {
        // Appends to the rows already shown and applies the same next-page rule as the first page.
        adapter.addData(productListEntity.getList());
        int currentPage = productListEntity.getCurrentPage();
        if (currentPage < productListEntity.getTotalPages()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void addOrderSuccess(ThirdBean thirdBean) {
        // The server's reply supplies both the URL to open and the browser type to use.
        Intent intent = new Intent(getActivity(), ProductWebViewActivity.class);
        intent.putExtra("h5url", thirdBean.getUrl());
        intent.putExtra("type", thirdBean.getBrowser());
        startActivity(intent);
    }

    @Override
    public void getLoadProductTypeOrModSuccess(ProductTypeOrModBean productTypeOrModBean) {
        // Refreshes the header row; header clicks then index into this new list.
        productModList = productTypeOrModBean.getProductModList();
        productHeadAdapter.setNewData(productModList);
    }

    @Override
    public void onLoadMoreRequested() {

        // Sends the same filters as first(), so appended pages belong to the same result set.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        map.put("loanType", loanType);
        if (!TextUtils.isEmpty(dictId)) {
            map.put("sortType", dictId);
        }
        map.put("smartType", smartType);
        mPresenter.getLoadProductMoreList(map);


    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Each share target builds its own share object with the shared listener and receives the pass
     * rate and apply count as two lines of text. The Weibo and QQ calls take that text first and
     * the name second, while the WeChat calls take the name first.
     */
    private void showwebbottom(String productname, String num, String logo, String shareurl, String unit) {
        // Captured by the click listeners below so that Cancel can close this dialog.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_share_layout, null);

        final RelativeLayout wexinpengyouquan = view.findViewById(R.id.wexinzone);
        final RelativeLayout weixin = view.findViewById(R.id.weixin);
        final RelativeLayout qq = view.findViewById(R.id.qq);
        final RelativeLayout qqzone = view.findViewById(R.id.qqzone);
        final RelativeLayout xina = view.findViewById(R.id.xina);

        TextView cancel = view.findViewById(R.id.cancel);
        dialog.setContentView(view);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        xina.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                WeiboShare weibo = new WeiboShare(platformActionListener);
                weibo.shareLinkCard(unit + "\n" + num, productname, shareurl, logo);
            }
        });

        wexinpengyouquan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                WechatMEmentsShare mshare = new WechatMEmentsShare(platformActionListener);
                mshare.shareWebpager(productname, unit + "\n" + num, shareurl, logo);
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                WechatShare share = new WechatShare(platformActionListener);
                share.shareWebpager(productname, unit + "\n" + num, shareurl, logo);
            }
        });

        qqzone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                QQZoneShare qqshare = new QQZoneShare(platformActionListener);
                qqshare.shareWebPager(unit + "\n" + num, productname, shareurl, logo);
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                QQShare qqshare = new QQShare(platformActionListener);
                qqshare.shareWebPager(unit + "\n" + num, productname, shareurl, logo);

            }
        });

        dialog.show();
    }

    /**
     * Shared by every share target: success shows a toast, while failure and cancel are only
     * logged.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {


        @Override

        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");

        }

        @Override

        public void onError(Platform platform, int i, Throwable throwable) {

            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getStackTrace().toString());

            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());

            throwable.getMessage();

            throwable.printStackTrace();

        }

        @Override

        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消");

        }
    };

}
