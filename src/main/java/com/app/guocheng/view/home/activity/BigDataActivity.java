/*
 * Runs a paid data query: the user enters a name, phone number and ID-card number, and the screen
 * submits them through the presenter as an order. When the presenter returns the created order in
 * getBigDataOrder, the screen opens the order payment screen. Before submitting, onViewClicked
 * looks for a stored "adcode" or "location" preference. If neither is set, it asks for
 * fine-location permission, takes a location fix and stores it, then submits from the location
 * callback. The toolbar action opens a share sheet built from the product fields read from the
 * launching intent.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.presenter.home.BigDataPresenter;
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
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.app.guocheng.widget.ToolbarGC;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Acts as the presenter's view. The presenter reports a successfully created order back through
 * getBigDataOrder.
 */
public class BigDataActivity extends BaseActivity<BigDataPresenter> implements BigDataPresenter.BigDataMvpView {

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_idcard)
    EditText edIdcard;
    @BindView(R.id.start_query)
    Button startQuery;
    @BindView(R.id.big_title)
    ToolbarGC bigTitle;
    /**
     * These five values come from the launching intent and are null if an extra is absent. dictId
     * is sent as the order's busiId; the other four fill the share cards.
     */
    String dictId;
    String name;
    String icon;
    String sharelink;
    String introducation;
    ServiceDialog serviceDialog;
    PermissionDialog permissionDialog;
    /**
     * Holds the latest location fix. It is written only in onLocationChanged and persisted as the
     * "location" preference.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void initPresenter() {
        mPresenter = new BigDataPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Read before the toolbar listener is set, so the share sheet opened from the toolbar
        // always sees these values.
        dictId = getIntent().getStringExtra("dictId");
        name = getIntent().getStringExtra("name");
        icon = getIntent().getStringExtra("icon");
        sharelink = getIntent().getStringExtra("shareLink");
        introducation = getIntent().getStringExtra("introducation");
        bigTitle.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View v) {
                showwebbottom();
            }
        });

    }

    /**
     * Reassigned on every call to showwebbottom, so they refer only to the most recently opened
     * sheet.
     */
    BottomSheetDialog dialog;
    RelativeLayout qq;
    RelativeLayout zone;
    RelativeLayout wechat;
    RelativeLayout zonewechat;
    RelativeLayout sina;
    TextView cancel;

    /**
     * Inflates a new share sheet on each toolbar tap. Each row is wired to its own share class,
     * all of them reporting to platformActionListener. Only the cancel row dismisses the sheet;
     * choosing a target leaves it open.
     */
    private void showwebbottom() {
        dialog = new BottomSheetDialog(BigDataActivity.this);
        View view = LayoutInflater.from(BigDataActivity.this).inflate(R.layout.bottom_share_layout, null);
        zonewechat = view.findViewById(R.id.wexinzone);
        wechat = view.findViewById(R.id.weixin);
        qq = view.findViewById(R.id.qq);
        zone = view.findViewById(R.id.qqzone);
        sina = view.findViewById(R.id.xina);
        cancel = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two share types in this row group pass introducation before name, while the
                // two types in the other group pass name first. The order must match each share
                // class's parameters.
                new WeiboShare(platformActionListener).shareLinkCard(introducation, name, sharelink, icon);
            }
        });
        zonewechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WechatMEmentsShare(platformActionListener).shareWebpager(name, introducation, sharelink, icon);
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WechatShare(platformActionListener).shareWebpager(name, introducation, sharelink, icon);
            }
        });
        zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QQZoneShare(platformActionListener).shareWebPager(introducation, name, sharelink, icon);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QQShare(platformActionListener).shareWebPager(introducation, name, sharelink, icon);
            }
        });
        dialog.show();

    }

    /**
     * One listener serves every share target: completion shows a toast, while errors and
     * cancellations are only written to the log.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(final Platform platform, int i, final HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
            String message = throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ---->  分享取消");
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_big_data;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Called by the presenter once the order exists. Five fields are forwarded to the payment
     * screen, and this screen stays on the back stack beneath it.
     */
    @Override
    public void getBigDataOrder(BigOrderEntity bigOrderEntity) {
        Intent intent = new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId", bigOrderEntity.getOrderId());
        intent.putExtra("orderType", bigOrderEntity.getOrderType());
        intent.putExtra("orderPrice", bigOrderEntity.getPayAmount());
        intent.putExtra("orderName", bigOrderEntity.getName());
        intent.putExtra("orderNo", bigOrderEntity.getOrderNo());
        startActivity(intent);
    }

    /**
     * Reads the three fields and stops at the first empty one, checking name, then phone, then ID
     * card, with a matching toast. For example, a name "A" with an empty phone field shows the
     * phone prompt and sends nothing. A field of only spaces is not empty, so it passes, and no
     * format check is made.
     */
    private void addOrder() {

        String name = edName.getText().toString();
        String phone = edPhone.getText().toString();
        String idCard = edIdcard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.shortShow("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.shortShow("请输入身份证号");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The order type is always "3". busiId carries the dictId extra, which is null if the
        // launching screen did not supply it.
        params.put("orderType", "3");
        params.put("realName", name);
        params.put("phoneNum", phone);
        params.put("idCard", idCard);
        params.put("busiId", dictId);
        mPresenter.getBigDataOrder(params);
    }


    @OnClick(R.id.start_query)
    public void onViewClicked() {
        // The permission and location flow runs only when both preferences are empty. If either
        // one holds a value, the order is submitted at once.
        if (TextUtils.isEmpty(SPUtil.getString("adcode")) && TextUtils.isEmpty(SPUtil.getString("location"))) {
            showPermissionDialog();
        } else {
            addOrder();
        }
    }

    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        RxPermissions rxPermissions = new RxPermissions(BigDataActivity.this);
        // requestEach emits one result per requested permission, here just one. A denial opens the
        // settings dialog whether or not the system would show a rationale again.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {
                    initLocation();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showSettingDialog();
                } else {
                    //选择了 不在提示 然后跳转设置页面
                    showSettingDialog();
                }
            }
        });
    }

    private void initLocation() {
        // The listener is attached before startLocation so the callback is in place when a fix
        // arrives.
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    // Stored longitude first, for example "121.47,31.23", which makes the check in
                    // onViewClicked pass on later taps.
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                // Submission resumes from inside the location callback, so the order is sent only
                // after a fix has been stored.
                addOrder();
            }

            @Override
            public void onLocationFailed(int errorCode, String errorMsg) {
                // Separates a system location service that is switched off, which offers city
                // selection or location settings, from other failures.
                boolean locationEnabled = SystemUtil.isLocationEnabled(BigDataActivity.this);
                Log.e("是否开启定位服务", locationEnabled + "");
                if (!locationEnabled) {
                    showServiceDialog();
                } else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    // Clearing the stored location means that, if "adcode" is also empty, the next
                    // tap runs the permission and location flow again.
                    SPUtil.removeString("location");
                }
            }
        });
        locationUtils.startLocation();

    }

    private void showServiceDialog() {
        // The dialog callback passes an item index: 0 opens city selection, 1 opens the system
        // location settings, and 2 only dismisses. The dialog is made non-cancelable so the user
        // must choose one of these.
        serviceDialog = new ServiceDialog(this
                , new ServiceDialog.Callback() {
            @Override
            public void callback(int item) {
                switch (item) {
                    case 0:
                        //选择城市
                        startActivity(new Intent(BigDataActivity.this, SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:  //开启定位
                        SystemUtil.openGpsSettings(BigDataActivity.this);
                        serviceDialog.dismiss();
                        break;
                    case 2:  //取消
                        serviceDialog.dismiss();
                        break;
                }
            }
        });
        serviceDialog.setCancelable(false);
        serviceDialog.show();
    }

    /**
     * Same three choices as showServiceDialog, except that item 1 opens this app's permission
     * settings instead of the location settings.
     */
    private void showSettingDialog() {
        permissionDialog = new PermissionDialog(this
                , new PermissionDialog.Callback() {
            @Override
            public void callback(int item) {
                switch (item) {
                    case 0:
                        //选择城市
                        startActivity(new Intent(BigDataActivity.this, SeletectCityActivity.class));
                        permissionDialog.dismiss();
                        break;
                    case 1:  //开启定位
                        PermissionUtils.toAppSetting(BigDataActivity.this);
                        permissionDialog.dismiss();
                        break;
                    case 2:  //取消
                        permissionDialog.dismiss();
                        break;
                }
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }
}
