/*
 * Collects the details of a property for a manual valuation order and submits them as a string map
 * through the presenter. Pictures for two grids, the property certificate and the floor plan, are
 * picked with PictureSelector and uploaded one at a time. Each grid keeps a list of the pictures
 * it shows, plus a list of uploaded URLs and a list of the paths they came from. Upload callbacks
 * add to the URL and path lists, and delete callbacks prune them. Submitting needs every text
 * field filled and at least one uploaded URL per grid, and a created order opens
 * OrderPayDetailActivity.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.ManualValuationPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.activity.PostCircleActivity;
import com.app.guocheng.view.friend.adapter.GridImageAdapter;
import com.app.guocheng.view.home.adapter.HuxingAdapter;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.app.guocheng.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManualValuationActivity extends BaseActivity<ManualValuationPresenter> implements ManualValuationPresenter.ManualValuationMvpView{

    @BindView(R.id.single)
    RadioButton single;
    @BindView(R.id.company)
    RadioButton company;
    @BindView(R.id.tv_city)
    EditText tvCity;
    @BindView(R.id.ed_area)
    EditText edArea;
    @BindView(R.id.ed_loudong)
    EditText edLoudong;
    @BindView(R.id.ed_roomNum)
    EditText edRoomNum;
    @BindView(R.id.ed_jianzhumianji)
    EditText edJianzhumianji;
    @BindView(R.id.ed_chanzhengdizhi)
    EditText edChanzhengdizhi;
    @BindView(R.id.ed_lianxiren)
    EditText edLianxiren;
    @BindView(R.id.ed_lianxidianhua)
    EditText edLianxidianhua;
    @BindView(R.id.rv_fangchanzheng)
    RecyclerView rvFangchanzheng;
    @BindView(R.id.rv_huxing)
    RecyclerView rvHuxing;
    @BindView(R.id.addbank)
    Button addbank;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    /**
     * Starts with the same value the single radio button sets, so submitting without touching
     * either button sends "个人".
     */
    private String ownership = "个人";//产权类型
    private static final String TAG = PostCircleActivity.class.getSimpleName();
    /**
     * Holds the latest picker result for the certificate grid. It is also passed back to the
     * picker as selectionMedia, so the gallery opens with those pictures marked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Every picture shown in the certificate grid, which grows with each picker result. Item
     * clicks index into it by position, and dropRemovedUploads compares the URL lists against it.
     */
    private List<LocalMedia> NewList = new ArrayList<>();
    private List<LocalMedia> seleteHuxingList = new ArrayList<>();
    private List<LocalMedia> NewHuxingList = new ArrayList<>();
    /**
     * Caps both grids through setSelectMax and both pickers through maxSelectNum.
     */
    private int maxSelectNum = 9;// 图片最大可选数量
    private int themeId;
    /**
     * The certificate picker returns under PictureConfig.CHOOSE_REQUEST, so onActivityResult tells
     * the three results apart only by these codes.
     */
    private static final int CHOOSE_YONGTU_REQUEST = 100;
    private static final int CHOOSE_HUXING_REQUEST = 200;
    private GridImageAdapter fangchanzhengAdapter;
    /**
     * Server URLs of the uploaded certificate pictures. On submit they are joined with commas into
     * houseZhengImg, and an empty list blocks submission.
     */
    private List<String> fangchanglist = new ArrayList<>();
    private List<String> huxingList = new ArrayList<>();
    // The files the URLs above were uploaded from, index for index.
    private List<String> fangchangPaths = new ArrayList<>();
    private List<String> huxingPaths = new ArrayList<>();
    private HuxingAdapter HuXingAdapter;

    @Override
    protected void initPresenter() {
        mPresenter = new ManualValuationPresenter(ManualValuationActivity.this);
    }

    @Override
    protected void initEventAndData() {
        themeId = R.style.picture_default_style;
        // Both grids get their own four-column vertical manager, because one layout manager
        // instance cannot serve two RecyclerViews.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ManualValuationActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rvHuxing.setLayoutManager(manager);
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(ManualValuationActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rvFangchanzheng.setLayoutManager(manager1);
        // Each adapter is given the add-tile callback, the list it shows and the picture cap
        // before it is attached.
        fangchanzhengAdapter = new GridImageAdapter(ManualValuationActivity.this, onAddPicClickListener);
        fangchanzhengAdapter.setList(NewList);
        fangchanzhengAdapter.setSelectMax(maxSelectNum);
        rvFangchanzheng.setAdapter(fangchanzhengAdapter);
        HuXingAdapter = new HuxingAdapter(ManualValuationActivity.this, onHuxingAddPicClickListener);
        HuXingAdapter.setList(NewHuxingList);
        HuXingAdapter.setSelectMax(maxSelectNum);
        rvHuxing.setAdapter(HuXingAdapter);
        HuXingAdapter.setOnItemClickListener(new HuxingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against clicks while the list is empty, because position is used directly
                // as an index into NewHuxingList.
                if (NewHuxingList.size() > 0) {
                    LocalMedia media = NewHuxingList.get(position);
                    String pictureType = media.getPictureType();
                    // The case comments mark 1 as image preview, which opens a swipeable preview
                    // of the whole list starting at position. Cases 2 and 3 play only the clicked
                    // item's path, and any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ManualValuationActivity.this).themeStyle(themeId).openExternalPreview(position, NewHuxingList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ManualValuationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ManualValuationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        HuXingAdapter.setOnItemDeleteListener(new HuxingAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the uploaded URLs whose picture is no longer in the grid.
                GridImageAdapter.dropRemovedUploads(NewHuxingList, huxingList, huxingPaths);
            }
        });
        // Same preview handling as the floor-plan grid, but indexing NewList.
        fangchanzhengAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (NewList.size() > 0) {
                    LocalMedia media = NewList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ManualValuationActivity.this).themeStyle(themeId).openExternalPreview(position, NewList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ManualValuationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ManualValuationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        fangchanzhengAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Same rule as the floor-plan list.
                GridImageAdapter.dropRemovedUploads(NewList, fangchanglist, fangchangPaths);
                Log.e("删除后图片集合大小", fangchanglist.size() + "");
            }
        });
        // Asks for storage write permission on every start. If it is granted, the picker's cache
        // directory is cleared. If it is denied, only a toast is shown, and errors and completion
        // are ignored.
        RxPermissions permissions = new RxPermissions(ManualValuationActivity.this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(ManualValuationActivity.this);
                        } else {
                            Toast.makeText(
                                    ManualValuationActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_manual_valuation;
    }

    @Override
    public void getBigDataOrder(BigOrderEntity bean) {
        Intent intent = new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId", bean.getOrderId());
        intent.putExtra("orderType", bean.getOrderType());
        intent.putExtra("orderPrice", bean.getPayAmount());
        intent.putExtra("orderName", bean.getName());
        intent.putExtra("orderNo", bean.getOrderNo());
        startActivity(intent);
    }

    @Override
    public void UpImageSuccess(String path, ThirdBean url) {
        // Called once per successful upload, and kept while its picture is in the grid. The
        // submit check counts these URLs, not the grid tiles, so a picture still uploading or
        // whose upload failed does not count as uploaded.
        if (GridImageAdapter.awaitsUpload(NewList, fangchangPaths, path)) {
            fangchanglist.add(url.getUrl());
            fangchangPaths.add(path);
        }
    }

    @Override
    public void UpHuxingImageSuccess(String path, ThirdBean url) {
        if (GridImageAdapter.awaitsUpload(NewHuxingList, huxingPaths, path)) {
            huxingList.add(url.getUrl());
            huxingPaths.add(path);
        }
    }

    @OnClick({R.id.single, R.id.company, R.id.addbank, R.id.tv_yongtu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.single:
                ownership = "个人";
                break;
            case R.id.company:
                ownership = "企业";
                break;
            case R.id.addbank:
                // Checks run in screen order and stop at the first failure, so only one toast
                // shows. For example, with both the city and the phone empty, only "请输入城市"
                // appears. TextUtils.isEmpty passes text that is only spaces.
                if (TextUtils.isEmpty(tvYongtu.getText().toString())) {
                    ToastUtil.shortShow("请选择房屋用途");
                    return;
                }
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtil.shortShow("请输入城市");
                    return;
                }
                if (TextUtils.isEmpty(edArea.getText().toString())) {
                    ToastUtil.shortShow("请输入小区");
                    return;
                }
                if (TextUtils.isEmpty(edLoudong.getText().toString())) {
                    ToastUtil.shortShow("请输入楼栋");
                    return;
                }
                if (TextUtils.isEmpty(edRoomNum.getText().toString())) {
                    ToastUtil.shortShow("请输入房号");
                    return;
                }
                if (TextUtils.isEmpty(edJianzhumianji.getText().toString())) {
                    ToastUtil.shortShow("请输入建筑面积");
                    return;
                }
                if (TextUtils.isEmpty(edChanzhengdizhi.getText().toString())) {
                    ToastUtil.shortShow("请输入产证地址");
                    return;
                }
                if (TextUtils.isEmpty(edLianxiren.getText().toString())) {
                    ToastUtil.shortShow("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(edLianxidianhua.getText().toString())) {
                    ToastUtil.shortShow("请输入联系电话");
                    return;
                }
                // These two checks count uploaded URLs, not tiles in the grid.
                if (fangchanglist.size() == 0) {
                    ToastUtil.shortShow("请上传房产证图片");
                    return;
                }
                if (huxingList.size() == 0) {
                    ToastUtil.shortShow("请上传户型平面图");
                    return;
                }
                // Every value is a string. The picture URL lists are comma-joined by listToString,
                // and orderType is fixed at "7".
                HashMap<String, String> map = new HashMap<>();
                if (fangchanglist.size()!=0&&fangchanglist!=null){
                    map.put("houseZhengImg", listToString(fangchanglist));//房证图片
                    Log.e("集合大小",fangchanglist.size()+"");
                }
                if (huxingList.size()!=0&&huxingList!=null){
                    map.put("housePingMianImg", listToString(huxingList));//平面图图片
                }
                map.put("ownership", ownership);//产权类型
                map.put("housingUse", tvYongtu.getText().toString());//房屋用途
                map.put("cityName", tvCity.getText().toString());//城市
                map.put("constructionName", edArea.getText().toString());//小区名
                map.put("buildingName", edLoudong.getText().toString());//楼名
                map.put("houseName", edRoomNum.getText().toString());//房号
                map.put("realName", edLianxiren.getText().toString());//联系人
                map.put("phoneNum", edLianxidianhua.getText().toString());//联系电话
                map.put("buildArea", edJianzhumianji.getText().toString());//建筑面积
                map.put("address", edChanzhengdizhi.getText().toString());//产证地址
                map.put("orderType", "7");//订单类型
                mPresenter.getBigDataOrder(map);
                break;
            case R.id.tv_yongtu:
                // Passes type "2" to the use picker. The chosen text comes back as the "yongtu"
                // extra under CHOOSE_YONGTU_REQUEST.
                Intent intent = new Intent(this, SeleteYongTuActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CHOOSE_YONGTU_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, and data is read only when the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_YONGTU_REQUEST:
                    tvYongtu.setText(data.getStringExtra("yongtu"));
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i(TAG, "压缩---->" + media.getCompressPath());
                        Log.i(TAG, "原图---->" + media.getPath());
                        Log.i(TAG, "裁剪---->" + media.getCutPath());
                        NewList.addAll(selectList);
                        if (media.isCompressed()) {
                            mPresenter.Uploadimage(media.getCompressPath());
                        } else {
                            mPresenter.Uploadimage(media.getPath());
                        }
                    }
                    // The grown list is handed to the adapter again and the grid is redrawn.
                    fangchanzhengAdapter.setList(NewList);
                    fangchanzhengAdapter.notifyDataSetChanged();
                    break;
                case CHOOSE_HUXING_REQUEST:
                    // 图片选择结果回调
                    seleteHuxingList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : seleteHuxingList) {
                        Log.i(TAG, "压缩---->" + media.getCompressPath());
                        Log.i(TAG, "原图---->" + media.getPath());
                        Log.i(TAG, "裁剪---->" + media.getCutPath());
                        NewHuxingList.addAll(seleteHuxingList);
                        if (media.isCompressed()) {
                            mPresenter.UploadHuXingimage(media.getCompressPath());
                        } else {
                            mPresenter.UploadHuXingimage(media.getPath());
                        }
                    }
                    HuXingAdapter.setList(NewHuxingList);
                    HuXingAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Tapping the certificate grid's add tile opens an image-only gallery with a camera entry,
     * compression above 100 and no cropping or GIFs. The result returns under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ManualValuationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(16, 9)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
    /**
     * Same picker settings as the certificate grid. Only the preselected list and the request
     * code, CHOOSE_HUXING_REQUEST, differ.
     */
    private HuxingAdapter.onAddPicClickListener onHuxingAddPicClickListener = new HuxingAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ManualValuationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(16, 9)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(seleteHuxingList)
                    .minimumCompressSize(100)
                    .forResult(CHOOSE_HUXING_REQUEST);
        }
    };

    /**
     * Joins the items with a comma between each pair and none after the last. For example,
     * ["a","b","c"] gives "a,b,c" and ["a"] gives "a". A null or empty list gives "".
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }
}
