/*
 * Shows one card or loan product, loaded by the presenter from the "productId" intent extra, with
 * a header view above a clickable article list. The share button opens a promotion screen with the
 * product's fields, but only when the stored "login" flag is set. The apply button first needs a
 * stored "adcode" or "location". Without either, it asks for fine location permission and locates
 * the device, which stores the position. It then calls addOrder, which routes on bigType. Entity,
 * bigType and list stay empty until getBankCardDetailSuccess runs, so earlier clicks do nothing.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankDetailEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.BankCardDetailPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.BankDetailNewAdapter;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.widget.BankDetailHeadView;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardDetailActivity extends BaseActivity<BankCardDetailPresenter>
        implements BankCardDetailPresenter.BankCardDetailMvpView {


    @BindView(R.id.bankcard_title)
    ToolbarGC bankcardTitle;
    @BindView(R.id.rv_bankdetail)
    RecyclerView rvBankdetail;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.bt_apply)
    Button btApply;
    private BankDetailHeadView bankDetailHeadView;
    /**
     * Read once in initEventAndData and reused by the login reload and by addOrder; null if the
     * extra was not passed.
     */
    String productId;
    private String type;
    BankDetailNewAdapter adapters;
    List<BankDetailEntity.BankDetailBean.ArticlBean> list;
    private String h5url;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    private String bigType;
    PermissionDialog permissionDialog;
    /**
     * Null until the first detail response; the share branch checks it before reading any field.
     */
    private BankDetailEntity entity;
    ServiceDialog serviceDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_bank_card_detail;
    }

    @Override
    protected boolean isInitEventBus() {
        // The @Subscribe method loginSuccess below can only receive events if this activity is
        // registered with EventBus.
        return true;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new BankCardDetailPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        productId = getIntent().getStringExtra("productId");
        mPresenter.getBankDetail(productId);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getBankCardDetailSuccess(BankDetailEntity entity) {
        this.entity = entity;
        // Cached apart from entity because addOrder reads it and returns silently while it is
        // null.
        bigType = this.entity.getBigType();
        bankcardTitle.setTitle(entity.getProductName());
        // A fresh header and adapter are built on every success, including the reload after login,
        // so the old ones are simply replaced.
        bankDetailHeadView = new BankDetailHeadView(this);
        bankDetailHeadView.UpdateView(entity);
        list = entity.getArticleList();
        h5url = entity.getH5url();
        //默认是垂直的
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBankdetail.setLayoutManager(manager);
        //给RecyclerView 设置适配器
        adapters = new BankDetailNewAdapter(list);
        //将头布局添加到适配器中
        adapters.addHeaderView(bankDetailHeadView, 0);
        // Keeps the header shown even when the article list is empty, so the product info still
        // appears.
        adapters.setHeaderAndEmpty(true);
        rvBankdetail.setAdapter(adapters);
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into list, the same list instance
                // handed to the adapter.
                BankDetailEntity.BankDetailBean.ArticlBean bean = list.get(position);
                Intent intent = new Intent(mContext, NewDetailActivity.class);
                intent.putExtra("newsId", bean.getNewsId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void addOrderSuccess(ThirdBean bean) {
        // 处理成功之后的事件  打开三方网页
        Intent intent = new Intent(this, ProductWebViewActivity.class);
        intent.putExtra("h5url", bean.getUrl());
        intent.putExtra("type", bean.getBrowser());
        startActivity(intent);

    }


    @OnClick({R.id.bt_share, R.id.bt_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                // 推广
                if (SPUtil.getBoolean("login", false)) {
                    if (entity == null) {
                        break;
                    }
                    Intent intent = new Intent();
                    intent.setClass(this, ExtendActivity.class);
                    intent.putExtra("passrate", entity.getPassRate());
                    intent.putExtra("productname", entity.getProductName());
                    intent.putExtra("logo", entity.getLogo());
                    intent.putExtra("bigtype", entity.getBigType());
                    intent.putExtra("HighestReturnCommission", entity.getHighestReturnCommission());
                    intent.putExtra("SettlementType", entity.getSettlementType());
                    intent.putExtra("h5url", entity.getShareUri());
                    intent.putExtra("shareUri", entity.getPosterShareUri());
                    intent.putExtra("bgurl", entity.getBgUrl());
                    intent.putExtra("apply", entity.getApplyNum());
                    startActivity(intent);


                } else {
                    gologin();
                }


                break;
            case R.id.bt_apply:
                // 申请
                //判断城市
                if (!TextUtils.isEmpty(SPUtil.getString("adcode", ""))) {
                    addOrder();
                    return;
                } else {
                    if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                        addOrder();
                    } else {
                        showPermissionDialog();

                    }
                }

                break;
        }
    }

    //检测定位权限然后开启定位
    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        // requestEach emits one Permission per requested name; with a single permission, accept
        // runs once per request.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        // Denied with or without the rationale flag, the result is the same
                        // settings dialog.
                        if (permission.granted) {
                            //开启定位
                            initLocation();

                        } else if (permission.shouldShowRequestPermissionRationale) {

                            showSettingDialog();
                        } else {

                            showSettingDialog();
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            // Reloads the product after login so that entity and bigType reflect the logged-in
            // state.
            mPresenter.getBankDetail(productId);
        }

    }


    //定位权限未授予时的弹框
    private void showSettingDialog() {

        // Index 0 lets the user pick a city by hand, 1 opens the app settings to grant location, 2
        // just closes. With setCancelable(false), only these buttons close it.
        permissionDialog = new PermissionDialog(this, new PermissionDialog.Callback() {
            @Override
            public void callback(int index) {
                switch (index) {
                    case 0:
                        startActivity(new Intent(BankCardDetailActivity.this, SeletectCityActivity.class));
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        //跳转应用信息页面，手动打开定位权限
                        PermissionUtils.toAppSetting(BankCardDetailActivity.this);
                        permissionDialog.dismiss();

                        break;
                    case 2:
                        //直接关闭弹框
                        permissionDialog.dismiss();
                        break;
                }
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    //定位服务未开启时的弹框
    private void showServiceDialog() {
        // Shown when a location attempt fails while device location services are off. Index 1
        // opens the system location settings instead of the app settings.
        serviceDialog = new ServiceDialog(this, new ServiceDialog.Callback() {
            @Override
            public void callback(int index) {
                switch (index) {
                    case 0:
                        startActivity(new Intent(BankCardDetailActivity.this, SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        //跳转开启定位服务页面
                        SystemUtil.openGpsSettings(BankCardDetailActivity.this);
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

    /**
     * For example, bigType "2" sends the order through the presenter, and addOrderSuccess is the
     * view callback that opens the returned URL. Any other value, such as "3", opens
     * SmartOfflineLoadActivity with the same productId.
     */
    private void addOrder() {
        if (bigType == null) {
            return;
        }
        if (bigType.equals("1") || bigType.equals("2")) {
            mPresenter.addOrder(productId);
        } else {
            Intent intent = new Intent(this, SmartOfflineLoadActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        }
    }


//地址定位

    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        // The listener is set before startLocation so the location result has a callback to reach.
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    // Stored longitude first, for example "116.4,39.9". A later apply click finds
                    // this value and skips locating.
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                // Carries on with the order the apply click started, once the position is saved.
                addOrder();
            }

            @Override
            public void onLocationFailed(int i, String s) {
                //判断定位服务是否开启
                boolean isOpening = SystemUtil.isLocationEnabled(BankCardDetailActivity.this);
                Log.e("是否开启定位服务", isOpening + "");
                if (!isOpening) {
                    showServiceDialog();
                } else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    // Clears any earlier position so the next apply click runs the permission and
                    // location flow again.
                    SPUtil.removeString("location");
                }
            }
        });
        locationUtils.startLocation();
    }
}
