/*
 * Lets the user create a circle from a name, a description and an uploaded logo. On start it asks
 * the location helper for the device location and shows either the address or a failure text.
 * Tapping the logo opens the gallery picker with request code 188. onActivityResult previews the
 * chosen image and passes its path to the presenter for upload, and httpUpLoadSuccess stores the
 * returned URL in oldUrl. The create button sends the name, the description and oldUrl only when
 * all three are non-empty, and a success reply closes the screen.
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.circle.CreatCirclePresenter;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：创建群岛
 */
public class CreateCircleActivity extends BaseActivity<CreatCirclePresenter> implements CreatCirclePresenter.CreatCircleMvpView {
    @BindView(R.id.ed_circle_name)
    EditText edCircleName;
    @BindView(R.id.iv_circle_photo)
    ImageView ivCirclePhoto;
    @BindView(R.id.tv_circle_industry)
    TextView tvCircleIndustry;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_create_circle)
    Button btCreateCircle;
    /**
     * URL of the uploaded logo. It stays empty until an upload succeeds, and while it is empty
     * creation is blocked; it is also passed to every upload call.
     */
    private String oldUrl = "";
    /**
     * Images returned by the picker, which allows only one selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @Override
    protected void initPresenter() {
        mPresenter = new CreatCirclePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        initLocation();
    }

    /**
     * Location results arrive on the listener. On success the full address is written into
     * tvLocation. On failure the code and message are logged, a failure text is shown and the
     * stored "location" preference is removed.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String city = aMapLocation.getCity();
                String address = aMapLocation.getAddress();
                tvLocation.setText(address);
            }

            @Override
            public void onLocationFailed(int code, String msgInfo) {
                Log.e("定位错误", code + msgInfo);
                tvLocation.setText("定位失败");
                SPUtil.removeString("location");
            }
        });
        locationUtils.startLocation();
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_create_circle;
    }

    /**
     * One handler serves all three clickable views and switches on the view id.
     */
    @OnClick({R.id.iv_circle_photo, R.id.tv_circle_industry, R.id.bt_create_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_circle_photo:
                imagePicker();
                break;
            case R.id.tv_circle_industry:
                break;
            case R.id.bt_create_circle:
                // The checks run in order (name, then description, then logo), and the first empty
                // one shows its own toast and stops, so each tap shows at most one message.
                String trim = edCircleName.getText().toString();
                String trim1 = edContent.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.shortShow("请输入圈子名称");
                    return;
                } else if (TextUtils.isEmpty(trim1)) {
                    ToastUtil.shortShow("请输入圈子简介");
                    return;
                } else if (TextUtils.isEmpty(oldUrl)) {
                    ToastUtil.shortShow("请上传圈子头像");
                    return;
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("circleName", trim);
                    params.put("circleInformation", trim1);
                    params.put("circleLogo", oldUrl);
                    mPresenter.CreatCircle(params);
                }

                break;
        }
    }


    /**
     * Shows the server's reply text and then closes the screen.
     */
    @Override
    public void CreatCircleSuccess(String data) {
        ToastUtil.shortShow(data);
        finish();
    }

    /**
     * data is the URL of the uploaded image. It replaces the local preview and becomes the logo
     * sent on create.
     */
    @Override
    public void httpUpLoadSuccess(String data) {
        Glide.with(mContext).load(data).into(ivCirclePhoto);
        oldUrl = data;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 matches the request code that imagePicker passes to forResult.
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                        // Each chosen path is previewed and then uploaded with "9" and the current
                        // oldUrl; since the picker allows one image, this runs once per pick.
                        Glide.with(this).load(localMedia.getPath()).into(ivCirclePhoto);
                        //上传选中的图片
                        mPresenter.httpImg("9", oldUrl, localMedia.getPath());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    /**
     * Opens the gallery for exactly one image, with a camera option, cropping and compression. The
     * result comes back to onActivityResult under request code 188.
     */
    private void imagePicker() {
        PictureSelector.create(CreateCircleActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .minimumCompressSize(100)
                .forResult(188);
    }


}
