/*
 * Shows a list of loan evaluation items passed in the launching intent and submits an order for
 * the item whose child view is tapped. A row tap only opens the product detail screen; a child tap
 * stores that row's bigType, productId and h5url, then checks saved preferences. If an "adcode" or
 * "location" string is saved, the order goes straight to the presenter; otherwise it asks for fine
 * location permission, takes a fix, saves it as "longitude,latitude" and then orders. The
 * presenter answers through addOrderSuccess, which opens a web page for the returned URL. A denied
 * permission or a failed fix leads to dialogs that offer city selection or the system settings.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.LoadEvaliationEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.LoadEvaluationListPresenter;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.LoadEvalListAdapter;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.List;

public class LoadEvaluationListActivity extends BaseActivity<LoadEvaluationListPresenter> implements LoadEvaluationListPresenter.LoadEvaluationMvpView {


    @BindView(R.id.rv_load)
    RecyclerView rvLoad;
    LoadEvalListAdapter adapter;
    /**
     * Latest fix from initLocation, kept only until it is written to preferences.
     */
    double latitude;
    double longitude;
    String bigType;
    PermissionDialog permissionDialog;
    ServiceDialog serviceDialog;
    /**
     * Items from the intent extra "list", in the same order as the adapter's positions, so an
     * adapter position indexes this list directly.
     */
    private List<LoadEvaliationEntity.LoadEvaliationBean> list;
    /**
     * Set by each child-view tap and read by addOrder, so the order is always for the most
     * recently tapped item, including when it is placed later after a location fix.
     */
    String productId;
    String h5url;
    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_load_evaluation_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoadEvaluationListPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        //获取传来的list
        list = (List<LoadEvaliationEntity.LoadEvaliationBean>) getIntent().getSerializableExtra("list");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new LoadEvalListAdapter(list);
        rvLoad.setLayoutManager(manager);
        rvLoad.setAdapter(adapter);
        //点击哪个item就表示点击了哪个产品
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This local shadows the field, so a plain row tap leaves the field productId
            // unchanged and places no order.
            String productId = list.get(position).getProductId();
            Intent intent = new Intent(LoadEvaluationListActivity.this, BankCardDetailActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            bigType = list.get(position).getBigType();
            //根据productId申请链接，获取订单号
            productId = list.get(position).getProductId();
            h5url = list.get(position).getH5url();
            //这里要判断有没有高德的adcode，如果有的话就不用定位，没有才需要定位
            if (!TextUtils.isEmpty(SPUtil.getString("adcode", ""))) {
                addOrder();
                return;
            }
            // With no adcode, a saved "longitude,latitude" string is enough; only when both are
            // empty does the permission flow start.
            if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                //当有经纬度的时候，就直接走
                addOrder();
            } else {
                showPermissionDialog();
            }
        });

    }
    @SuppressLint("CheckResult")
    private void showPermissionDialog(){
        // requestEach emits one Permission result per requested permission, so with one permission
        // the subscriber runs once per request.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(permission -> {

                    // A grant starts locating; both denial branches, whether or not the system may
                    // ask again, show the same settings dialog.
                    if (permission.granted) {
                        initLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        showSettingDialog();
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        showSettingDialog();
                    }
                });
    }
    private void initLocation() {
        // Each call replaces the listener on the object returned by getLocationUtils, so only the
        // latest registration receives results.
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
               latitude= location.getLatitude();
               longitude = location.getLongitude();
                //把经纬度存起来
                if (!TextUtils.isEmpty(String.valueOf(latitude))&&!TextUtils.isEmpty(String.valueOf(longitude))){
                    SPUtil.putString("location",longitude+","+latitude);
                }
                //然后提交订单
                addOrder();


            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                // A failed fix with location services turned off offers the service dialog; with
                // services on, the user gets a toast and the cached "location" is removed, so the
                // next tap without an adcode asks for a fix again.
                boolean locationEnabled = SystemUtil.isLocationEnabled(LoadEvaluationListActivity.this);
                Log.e("是否开启定位服务", locationEnabled + "");
                if (!locationEnabled){
                    showServiceDialog();
                }else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    //移除缓存的地址
                    SPUtil.removeString("location");
                }
            }
        });

        locationUtils.startLocation();
    }
    /**
     * Button 0 opens city selection, 1 opens the system location settings and 2 only closes the
     * dialog. The dialog cannot be cancelled, so only these buttons close it. The callback reads
     * the serviceDialog field, which is assigned before any button can be pressed.
     */
    private void showServiceDialog() {
        serviceDialog = new ServiceDialog(this, new ServiceDialog.Callback() {
            @Override
            public void callback(int whichButton) {
                switch (whichButton) {
                    case 0:
                        startActivity(new Intent(LoadEvaluationListActivity.this, SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        SystemUtil.openGpsSettings(LoadEvaluationListActivity.this);
                        serviceDialog.dismiss();
                        break;
                    case 2:
                        serviceDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        serviceDialog.setCancelable(false);
        serviceDialog.show();
    }

    /**
     * Sends the current field productId to the presenter; success comes back through
     * addOrderSuccess.
     */
    private void addOrder() {
        mPresenter.addOrder(productId);
    }

    /**
     * Same three-button layout as the service dialog, except button 1 opens this app's settings
     * page so a permanently denied permission can be granted there.
     */
    private void showSettingDialog() {
        permissionDialog = new PermissionDialog(this, new PermissionDialog.Callback() {
            @Override
            public void callback(int whichButton) {
                switch (whichButton) {
                    case 0:
                        startActivity(new Intent(LoadEvaluationListActivity.this, SeletectCityActivity.class));
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        PermissionUtils.toAppSetting(LoadEvaluationListActivity.this);
                        permissionDialog.dismiss();
                        break;
                    case 2:
                        permissionDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Opens the web view with the URL and browser type from the order response under the extras
     * "h5url" and "type"; the h5url stored from the tapped row is not what is sent here.
     */
    @Override
    public void addOrderSuccess(ThirdBean bean) {
        Intent intent = new Intent(this, ProductWebViewActivity.class);
        intent.putExtra("h5url",bean.getUrl());
        intent.putExtra("type",bean.getBrowser());
        startActivity(intent);
    }


}
