/*
 * Shows a result page built from the serialized "offline" extra: a header view filled from its
 * message object, over a list of recommended products. Tapping an item opens that product's detail
 * page. Tapping a child view inside an item does one of two things. If the item's userType is
 * positive, it opens a share sheet. Otherwise it places an order through the presenter, but only
 * once a stored adcode or location exists; if neither is stored, it asks for fine-location
 * permission, locates the device, stores the position and then orders. The presenter reports back
 * through AddOrderSuccess or addOrderSuccess, and the status-bar colour follows the result code in
 * the message object.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.OfflineResultPresenter;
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
import com.app.guocheng.view.home.adapter.OfflineLoadAdapter;
import com.app.guocheng.widget.LoadResultHeadView;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class OfflineResultActivity extends BaseActivity<OfflineResultPresenter> implements OfflineResultPresenter.OfflineMvpView {

    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    /**
     * Held in a field so that the dialog's own callback can dismiss it.
     */
    PermissionDialog permissionDialog;
    private LoadResultHeadView loadResultHeadView;
    OfflineLoadAdapter offlineLoadAdapter;
    OfflineLoadSuccessEntity offline;

    /**
     * Written by the last child-view click and read later by addOrder, which may run only after an
     * asynchronous location fix. A second click before the fix arrives changes which product gets
     * ordered.
     */
    String productId,bigType;
    ServiceDialog serviceDialog;

    @Override
    protected void initPresenter() {
        mPresenter=new OfflineResultPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The extra is required: every later step, initstatusbarColor included, reads offline
        // without a null check.
        offline = (OfflineLoadSuccessEntity) getIntent().getSerializableExtra("offline");
        LinearLayoutManager  linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        loadResultHeadView=new LoadResultHeadView(this);

        offlineLoadAdapter = new OfflineLoadAdapter(offline.getTuijianlist());
        offlineLoadAdapter.addHeaderView(loadResultHeadView);
        // The header view is filled from the same message object whose code initstatusbarColor
        // uses to pick the status-bar colour.
        loadResultHeadView.UpDate(offline.getMsgObj());
        rvResult.setLayoutManager(linearLayoutManager);
        rvResult.setAdapter(offlineLoadAdapter);
        offlineLoadAdapter.notifyDataSetChanged();
        offlineLoadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,View view, int position) {
                // Saved into fields rather than passed as arguments, because addOrder may run
                // later from the location callback.
                productId=offline.getTuijianlist().get(position).getProductId();
                bigType=offline.getTuijianlist().get(position).getBigType();
                String adcode = SPUtil.getString("adcode","");
                // userType must parse as an integer, or parseInt throws. For example, "1" opens
                // the share sheet with this item's name, apply count, logo, share URL and pass
                // rate, while "0" continues to the order checks below.
                if(Integer.parseInt(offline.getTuijianlist().get(position).getUserType())>0) {
                    showwebbottom(offline.getTuijianlist().get(position).getProductName(),offline.getTuijianlist().get(position).getApplyNum(),offline.getTuijianlist().get(position).getLogo(),offline.getTuijianlist().get(position).getShareUrl(),offline.getTuijianlist().get(position).getPassRate());

                }else if(!TextUtils.isEmpty(adcode)){
                    addOrder();
                }else {
                    String location = SPUtil.getString("location");
                    if(!TextUtils.isEmpty(location)){
                        addOrder();
                    }else {
                        showPermissionDialog();
                    }
                }
            }
        });

        // A tap on the item itself, rather than on a child view, only opens BankCardDetailActivity
        // for that productId and never places an order.
        offlineLoadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view, int position) {
                Intent intent=new Intent(OfflineResultActivity.this,BankCardDetailActivity.class);
                intent.putExtra("productId",offline.getTuijianlist().get(position).getProductId());
                startActivity(intent);
            }
        });
    }
    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        RxPermissions rxPermissions=new RxPermissions(this);
        // requestEach emits one Permission for each requested permission, so this consumer runs
        // once for the single location permission. A grant starts locating; both kinds of denial
        // lead to the same settings dialog.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {
                    // 用户同意使用location
                    initLocation();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有勾选【不再询问】
                    showSettingDialog();
                } else {
                    // 用户拒绝了该权限，并且选中【不再询问】
                    showSettingDialog();

                }
            }
        });
    }

    private void showSettingDialog() {
        // The dialog reports 0 to go to city selection, 1 to open this app's system settings, and
        // 2 to just close. Any other value leaves the dialog open.
        permissionDialog = new PermissionDialog(this, new PermissionDialog.Callback() {
            @Override
            public void callback(int option) {
                switch (option) {
                    case 0:
                        //选择城市
                        Intent intent=new Intent(OfflineResultActivity.this,SeletectCityActivity.class);
                        startActivity(intent);
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        //去授权
                        PermissionUtils.toAppSetting(OfflineResultActivity.this);
                        permissionDialog.dismiss();
                        break;
                    case 2:
                        permissionDialog.dismiss();
                        break;
                }
            }
        });
        // With cancel disabled, the dialog can only be closed through one of its own options.
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    private void initLocation() {
        // The listener is attached before startLocation is called. A successful fix both caches
        // the position and places the order.
        LocationUtils locationUtils= LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    // The position is stored longitude first. For example, latitude 39.9 and
                    // longitude 116.4 are stored as "116.4,39.9".
                    SPUtil.putString("location",longitude+","+latitude);

                }
                // The order is placed on every successful fix, using the productId and bigType
                // from the most recent child-view click.
                addOrder();
            }

            @Override
            public void onLocationFailed(int errorCode, String strerrorCode) {
                // If system location services are off, the user is offered the service dialog.
                // Otherwise the cached location is removed, so the next child-view click cannot
                // order from it and will ask for permission again.
                boolean locationEnabled = SystemUtil.isLocationEnabled(OfflineResultActivity.this);
                if(!locationEnabled){
                    showServiceDialog();
                }else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    SPUtil.removeString("location");

                }
            }
        });
        locationUtils.startLocation();
    }

    private void addOrder() {
        // bigType must already be set by a child-view click. A value of "3" goes to AddOrder,
        // whose reply only shows a toast; any other value goes to addOrder, whose reply opens a
        // web page.
        if(bigType.equals("3")){
            mPresenter.AddOrder(productId);
        }else {
            mPresenter.addOrder(productId);
        }
    }

    private void showServiceDialog() {
        // Uses the same option codes as the permission dialog, except that 1 opens the system
        // location settings instead of the app settings.
        serviceDialog = new ServiceDialog(this, new ServiceDialog.Callback() {
            @Override
            public void callback(int option) {
                switch (option) {
                    case 0:
                        //选择城市
                        Intent intent=new Intent(OfflineResultActivity.this,SeletectCityActivity.class);
                        startActivity(intent);
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        //打开定位服务
                        SystemUtil.openGpsSettings(OfflineResultActivity.this);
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
    protected void initstatusbarColor() {
        // A code of "1" gives the system colour, "3" gives the fail colour, and any other non-null
        // code gives the pipei colour with light status-bar text.
        if (offline.getMsgObj().getCode().equals("1")) {
            StatusBarUtils.SystemColor(this);
        } else if (offline.getMsgObj().getCode().equals("3")) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarColor(R.color.fail)
                    .statusBarDarkFont(false).init();
        } else {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarColor(R.color.pipei)
                    .statusBarDarkFont(false).init();
        }
    }

    @Override
    public void AddOrderSuccess(String msg) {
        // The reply to AddOrder only shows the server's message; it does not navigate anywhere.
        ToastUtil.shortShow(msg);

    }

    @Override
    public void addOrderSuccess(ThirdBean bean) {
        Intent intent = new Intent(this, ProductWebViewActivity.class);
        // ProductWebViewActivity receives the returned URL under "h5url" and the browser type
        // under "type".
        intent.putExtra("h5url", bean.getUrl());
        intent.putExtra("type", bean.getBrowser());
        startActivity(intent);
    }

    /**
     * Every share target gets the same body text, pass followed by a newline and applyNum; for
     * example "90%" and "1200" give "90%\n1200". The share classes take their arguments in
     * different orders: Weibo and both QQ variants take the body first, while the two WeChat
     * variants take productName first. Only the cancel button closes the sheet.
     */
    private void showwebbottom(String productName,String applyNum,String logo,String shareurl,String pass) {
        BottomSheetDialog dialog = new BottomSheetDialog(OfflineResultActivity.this);
        // The layout is inflated with no parent because setContentView below attaches it to the
        // dialog.
        View view = LayoutInflater.from(OfflineResultActivity.this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzone = view.findViewById(R.id.wexinzone);
        RelativeLayout weixin = view.findViewById(R.id.weixin);
        RelativeLayout qq = view.findViewById(R.id.qq);
        RelativeLayout qqzone = view.findViewById(R.id.qqzone);
        RelativeLayout xin = view.findViewById(R.id.xina);
        TextView cancel = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    xin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each button builds a new share object but passes it the one shared
                            // platformActionListener, so every share's outcome goes through the
                            // same handlers.
                            WeiboShare weiboShare = new WeiboShare(platformActionListener);
                            weiboShare.shareLinkCard(pass+ "\n" + applyNum, productName, shareurl, logo);
                        }
                    });

                    wexinzone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WechatMEmentsShare wechatMementShare = new WechatMEmentsShare(platformActionListener);
                            wechatMementShare.shareWebpager(productName, pass+ "\n" + applyNum, shareurl, logo);
                        }
                    });

                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WechatShare wechatShare = new WechatShare(platformActionListener);
                            wechatShare.shareWebpager(productName,pass+"\n"+applyNum,shareurl,logo);
                        }
                    });

                    qqzone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
                            qqZoneShare.shareWebPager(pass+"\n"+applyNum,productName,shareurl,logo);

                        }
                    });
                    qq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QQShare qqShare = new QQShare(platformActionListener);
                            qqShare.shareWebPager(pass+"\n"+applyNum, productName,shareurl,logo);

                        }
                    });
                    dialog.show();
                }

    @Override
    protected int initContentView() {
        return R.layout.activity_offline_result;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    /**
     * Written by the location callback just before the position is cached as a string.
     */
    double latitude, longitude;
    /***
     * 分享回调监听*/
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError" + " ----> " + " 分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError" + " ----> " + " 分享失败" + throwable.getMessage());

            throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel" + " ----> " + " 分享取消");

        }
    };
}
