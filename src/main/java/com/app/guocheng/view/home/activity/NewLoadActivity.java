/*
 * Lists loan products in a paged, pull-to-refresh list and lets the user apply for one or share
 * it. initEventAndData builds the list and its headers, then asks the presenter for page 1 and for
 * the header data; the presenter answers through the MvpView callbacks below. Tapping a row opens
 * its detail screen. Tapping a child view in a row saves that row's productId, h5url and bigType
 * into fields, which addOrder reads later. Before an order starts, the user needs a stored region
 * code or location. If neither is stored, the screen asks for location permission, gets a location
 * and then places the order.
 */
package com.app.guocheng.view.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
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
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.HomeLoadAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.HomeLoadHeadView;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.app.guocheng.widget.ToolbarGC;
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

/**
 * Acts both as the presenter's view and as the adapter's load-more listener, so the presenter's
 * paging results and the adapter's scroll-triggered requests meet here through the nextPage field.
 */
public class NewLoadActivity extends BaseActivity<NewLoadPresenter> implements NewLoadPresenter.NewLoadProductMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_load)
    RecyclerView rvLoad;
    @BindView(R.id.sr_load)
    SmartRefreshLayout srLoad;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    private HomeLoadAdapter adapter;
    /**
     * Points at the list the adapter shows. getLoadProductListSuccess replaces it with each fresh
     * first page.
     */
    private List<ProductListEntity.ProdectListBean> productlist = new ArrayList<>();
    private HomeLoadHeadView homeLoadHeadView;
    /**
     * Page number that onLoadMoreRequested asks for next. It is only set after a page comes back
     * with more pages still left.
     */
    private int nextPage;
    private String productId;
    private View headView;
    private String h5url;
    /**
     * Starts as "2", so addOrder takes the online-order branch until a child click copies a row's
     * own bigType here.
     */
    private String bigType = "2";
    private String name;
    private ImageView iv;
    @Override
    protected void initPresenter() {
        mPresenter = new NewLoadPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_load;
    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        // Inflates the banner header only once, even if this method runs again.
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.layout_head_load, null);
        }
        iv = headView.findViewById(R.id.iv_bg);
        String userType = SPUtil.getString("userType", "0");

        homeLoadHeadView = new HomeLoadHeadView(this);

        adapter = new HomeLoadAdapter(productlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvLoad.setLayoutManager(linearLayoutManager);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // A stored userType of "0" gets the banner header at position 0 above the product header.
        // Any other value shows only the product header.
        if (userType.equals("0")) {
            adapter.addHeaderView(headView, 0);
            adapter.addHeaderView(homeLoadHeadView, 1);
        } else {
            adapter.addHeaderView(homeLoadHeadView, 0);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewLoadActivity.this, MyRejectionOrderActivity.class);
                intent.putExtra("typeId", "0");
                startActivity(intent);
            }
        });
        rvLoad.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvLoad);
        // Keeps the headers on screen when the empty view is shown for a page with no products.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewLoadActivity.this, BankCardDetailActivity.class);
                intent.putExtra("productId", productlist.get(position).getProductId());

                startActivity(intent);

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            /**
             * callback method to be invoked when an item in this BaseQuickAdapter has
             * been clicked and at the same time the child widget also has been clicked.
             *
             * @param adapter the BaseQuickAdapter which contains the clicked item
             * @param view    the view within the item that been clicked
             * @param position position  the position of the view int the adapter
             */
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                productId = productlist.get(position).getProductId();
                h5url = productlist.get(position).getH5url();
                bigType = productlist.get(position).getBigType();
                String extraParams = SPUtil.getString("adcode", "");
                // A row whose userType parses above 0 opens the share sheet instead of placing an
                // order. A null or non-numeric value makes parseInt throw.
                if (Integer.parseInt(productlist.get(position).getUserType()) > 0) {
                    showwebbottom(productlist.get(position).getProductName(),
                            productlist.get(position).getApplyNum(), productlist.get(position).getLogo(),
                            productlist.get(position).getShareUrl(), productlist.get(position).getPassRate());
                } else {
                    // Either a stored adcode or a stored "location" is enough to order right away.
                    // Only when both are empty does the permission flow run, and that flow ends in
                    // addOrder after a location fix.
                    if (!TextUtils.isEmpty(extraParams)) {
                        addOrder();
                    } else if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                        addOrder();
                    } else {
                        showPermissionDialog();
                    }
                }
            }
        });
        srLoad.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator at once, without waiting for the reload.
                // getLoadProductListSuccess also closes it.
                refreshLayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();
        getHeadList();

    }

    /**
     * Always asks for page 1 with 10 items. Its result goes to getLoadProductListSuccess, which
     * resets the list instead of appending to it.
     */
    private void getFirst() {
        HashMap<String, String> one = new HashMap<>();
        one.put("pageNum", "1");
        one.put("pageSize", "10");
        mPresenter.getLoadProductList(one);
    }

    /**
     * Asks for the header content with typeId "1". The result arrives in
     * getLoadProductTypeOrModSuccess.
     */
    public void getHeadList() {
        HashMap<String, String> one = new HashMap<>();
        one.put("typeId", "1");
        mPresenter.getProductOrMod(one);
    }

    /**
     * Uses the productId and bigType stored by the last child click. With bigType "2" the
     * presenter creates the order and addOrderSuccess opens the returned page. Any other value
     * goes straight to the offline application screen.
     */
    private void addOrder() {
        if (bigType.equals("2")) {
            mPresenter.addOrder(productId);
        } else{
            //线下贷款
            Intent intent = new Intent(NewLoadActivity.this, SmartOfflineLoadActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        }
    }
    /**
     * Asks for fine location through RxPermissions, with one callback per permission. A grant
     * starts locating. A denial, with or without the rationale flag, shows the same settings
     * dialog.
     */
    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION")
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
    //定位失败或者跳转城市dialog手动选取
    PermissionDialog permissionDialog;

    /**
     * Builds a dialog the user cannot cancel, so they must pick one of its three options. Option 0
     * opens city selection, 1 opens this app's system settings, and 2 only closes the dialog.
     */
    private void showSettingDialog() {
        permissionDialog = new PermissionDialog(this, new PermissionDialog.Callback() {
            @Override
            public void callback(int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(NewLoadActivity.this, SeletectCityActivity.class));
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        PermissionUtils.toAppSetting(NewLoadActivity.this);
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

    //定位监听
    double latitude;
    double longitude;

    /**
     * Registers the listener before startLocation, so the first result is not missed. A fix stores
     * "longitude,latitude", for example "120.1,30.2", under "location" and then calls addOrder. A
     * failure places no order.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                addOrder();
            }
            @Override
            public void onLocationFailed(int code, String message) {
                //检查定位服务是否开启
                if (!SystemUtil.isLocationEnabled(NewLoadActivity.this)) {
                    showServiceDialog();
                } else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    SPUtil.removeString("location");
                }
            }
        });
        locationUtils.startLocation();

    }
    //定位服务
    ServiceDialog serviceDialog;

    /**
     * Same three-choice pattern as showSettingDialog, except option 1 opens the system GPS
     * settings instead of the app settings.
     */
    private void showServiceDialog() {
        serviceDialog = new ServiceDialog(this, new ServiceDialog.Callback() {
            @Override
            public void callback(int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(NewLoadActivity.this, SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        SystemUtil.openGpsSettings(NewLoadActivity.this);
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

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getLoadProductListSuccess(ProductListEntity data) {
        // Turns load-more back on, since a refresh starts paging over from page 1.
        adapter.setEnableLoadMore(true);
        srLoad.finishRefresh();
        productlist = data.getList();
        if (data.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int current = data.getCurrentPage();
        // This local holds the total page count. this.nextPage below is the field that
        // onLoadMoreRequested reads.
        int nextPage = data.getTotalPages();
        adapter.setNewData(productlist);
        // For example, currentPage 1 of totalPages 3 sets nextPage to 2 and keeps paging on. When
        // currentPage reaches 3, loadMoreEnd stops further requests.
        if (current < nextPage) {
            this.nextPage = current + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getLoadProductMoreListSuccess(ProductListEntity data) {
        // Appends to the shown data instead of replacing it, then uses the same page test as the
        // first-page callback to decide whether paging continues.
        adapter.addData(data.getList());
        int current = data.getCurrentPage();
        int nextPages = data.getTotalPages();
        if (current < nextPages) {
            nextPage = current + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void addOrderSuccess(ThirdBean data) {
        //第三方贷款
        Intent intent = new Intent(NewLoadActivity.this, ProductWebViewActivity.class);
        // Passes the URL and browser type from the order response, not the h5url saved from the
        // row.
        intent.putExtra("h5url", data.getUrl());
        intent.putExtra("type", data.getBrowser());
        startActivity(intent);
    }

    @Override
    public void getLoadProductTypeOrModSuccess(ProductTypeOrModBean data) {
        homeLoadHeadView.setProductDate(data.getProductModList());
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored in nextPage with the same page size of 10 that getFirst uses.
        HashMap<String, String> idandPass = new HashMap<>();
        idandPass.put("pageNum", nextPage + "");
        idandPass.put("pageSize", "10");
        mPresenter.getLoadProductMoreList(idandPass);
    }


    //分享第三方网页

    private void showwebbottom(String title, String target, String image, String url, String pass) {
        // Builds a bottom sheet with five share targets and a cancel button. Only cancel closes
        // the sheet, and it stays open after a share is started.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzone = view1.findViewById(R.id.wexinzone);
        RelativeLayout weixin = view1.findViewById(R.id.weixin);
        RelativeLayout qq = view1.findViewById(R.id.qq);
        RelativeLayout qqzone = view1.findViewById(R.id.qqzone);
        RelativeLayout xina = view1.findViewById(R.id.xina);
        TextView textView = view1.findViewById(R.id.cancel);
        dialog.setContentView(view1);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        xina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Weibo, QQ and QQ Zone helpers take the description first and the title
                // second. Both WeChat helpers take the title first. Each description is pass, a
                // line break, then target.
                new WeiboShare(platformActionListener).shareLinkCard(pass + "\n" + target
                        , title, url, image);
            }
        });
        wexinzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WechatMEmentsShare(platformActionListener).shareWebpager(title, pass + "\n" + target,
                        url, image);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WechatShare(platformActionListener).shareWebpager(title, pass + "\n" + target,
                        url, image);
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QQZoneShare(platformActionListener).shareWebPager(pass + "\n" + target,
                        title, url, image);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QQShare(platformActionListener).shareWebPager(pass + "\n" + target, title, url, image);

            }
        });
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewLoadActivity_ViewBinding, after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }

    //分享

    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        // Shared by all five share targets. Success shows a toast, while failure and cancel are
        // only logged.
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());
            throwable.getMessage();
            throwable.printStackTrace();
        }

        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消");
        }
    };

}
