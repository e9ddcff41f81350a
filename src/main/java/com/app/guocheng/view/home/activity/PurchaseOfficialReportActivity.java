/*
 * Collects the details for ordering a house evaluation report and submits them as one order.
 * Price, contact, quantity and address come from text fields, ownership and age from radio clicks,
 * and bank, purpose and use from picker activities that return through onActivityResult.
 * Certificate photos chosen in the gallery go into NewList for the grid, and each one is uploaded
 * through ManualValuationPresenter. UpImageSuccess records the returned URL in fangchanglist
 * beside its source path in fangchangPaths. The Next button validates the fields, builds a string
 * map and calls getBigDataOrder, whose result opens the payment screen and closes this one.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import com.app.guocheng.view.friend.adapter.GridImageAdapter;
import com.app.guocheng.view.my.activity.SeletectBankActivity;
import com.app.guocheng.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 代购评估报告信息
 */
public class PurchaseOfficialReportActivity extends BaseActivity<ManualValuationPresenter> implements ManualValuationPresenter.ManualValuationMvpView {
    private static final String TAG = PurchaseOfficialReportActivity.class.getName();
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.single)
    RadioButton single;
    @BindView(R.id.company)
    RadioButton company;
    @BindView(R.id.two_years)
    RadioButton twoYears;
    @BindView(R.id.no_two_years)
    RadioButton noTwoYears;
    @BindView(R.id.ed_fenshu)
    EditText edFenshu;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.ed_lianxiren)
    EditText edLianxiren;
    @BindView(R.id.ed_lianxidianhua)
    EditText edLianxidianhua;
    @BindView(R.id.tv_choice_back)
    TextView tvChoiceBack;
    @BindView(R.id.tv_mudi)
    TextView tvMudi;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    @BindView(R.id.rv_fangchanzheng)
    RecyclerView rvFangchanzheng;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pinggubaogao)
    TextView tvPinggubaogao;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Read from the "houseId" extra and sent unchanged with the order.
     */
    private String houseId;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_purchase_official_report;
    }

    /**
     * Request codes for the three picker activities; the gallery uses the literal 188 instead.
     */
    private static final int CHOOSE_BANKNAME_REQUEST = 100;
    private static final int CHOOSE_MUDI_REQUEST = 200;
    private static final int CHOOSE_YONGTU_REQUEST = 300;


    @Override
    protected void initPresenter() {
        mPresenter = new ManualValuationPresenter(this);
    }

    private int themeId;
    private GridImageAdapter fangchanzhengAdapter;
    /**
     * Defaults sent when neither radio button of a pair is clicked; clicks overwrite them in
     * onViewClicked.
     */
    private String ownership = "个人";
    private String ageLimit = "未满二年";

    @Override
    protected void initEventAndData() {
        houseId = getIntent().getStringExtra("houseId");
        themeId = R.style.picture_default_style;

        // Four-column grid for the certificate photos.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PurchaseOfficialReportActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rvFangchanzheng.setLayoutManager(manager);
        // The adapter is given NewList, the cap of 9 and the add-picture listener, which opens the
        // gallery.
        fangchanzhengAdapter = new GridImageAdapter(PurchaseOfficialReportActivity.this, onAddPicClickListener);
        fangchanzhengAdapter.setList(NewList);
        fangchanzhengAdapter.setSelectMax(maxSelectNum);
        rvFangchanzheng.setAdapter(fangchanzhengAdapter);
        fangchanzhengAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The empty check guards the get; picture types other than 1, 2 and 3 fall through
                // without a preview.
                if (NewList.size() > 0) {
                    LocalMedia media = NewList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(PurchaseOfficialReportActivity.this).themeStyle(themeId).openExternalPreview(position, NewList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PurchaseOfficialReportActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PurchaseOfficialReportActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        fangchanzhengAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the uploaded URLs whose picture is no longer in the grid from the list
                // that is sent with the order.
                GridImageAdapter.dropRemovedUploads(NewList, fangchanglist, fangchangPaths);
                Log.e("删除后图片集合大小", fangchanglist.size() + "");
            }
        });

        // Asks for storage write permission on start. When it is granted the picture library's
        // cache directory is cleared, when it is refused a toast explains, and errors are ignored.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(PurchaseOfficialReportActivity.this);
                        } else {
                            Toast.makeText(PurchaseOfficialReportActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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

    /**
     * Holds only the latest gallery batch, while NewList accumulates every batch shown in the
     * grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> NewList = new ArrayList<>();
    private int maxSelectNum = 9;
    /**
     * Opens the gallery for the images still allowed out of maxSelectNum (9), with nothing
     * preselected, so each batch holds only new picks. The result returns under code 188.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // For example, with 3 photos already in the grid the gallery allows 6 more.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(PurchaseOfficialReportActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(maxSelectNum - NewList.size())// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(1)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(new ArrayList<LocalMedia>())// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
        }
    };

    /**
     * Server URLs of the uploaded certificate photos. The order needs at least one, and they are
     * sent comma-joined as houseZhengImg.
     */
    private List<String> fangchanglist = new ArrayList<>();
    // The file each URL above was uploaded from.
    private List<String> fangchangPaths = new ArrayList<>();


    /**
     * Radio buttons only update strings, the picker text views start activities for a result, and
     * bt_next validates and submits.
     */
    @OnClick({R.id.single, R.id.company, R.id.tv_choice_back, R.id.tv_mudi, R.id.tv_yongtu, R.id.two_years, R.id.no_two_years, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.single:
                ownership = "个人";
                break;
            case R.id.company:
                ownership = "企业";
                break;
            case R.id.tv_choice_back:
                Intent intent = new Intent(PurchaseOfficialReportActivity.this, SeletectBankActivity.class);
                startActivityForResult(intent, CHOOSE_BANKNAME_REQUEST);
                break;
            case R.id.tv_mudi:
                Intent mudiintent = new Intent(PurchaseOfficialReportActivity.this, SeleteMudiActivity.class);
                startActivityForResult(mudiintent, CHOOSE_MUDI_REQUEST);
                break;
            case R.id.tv_yongtu:
                Intent yongtuintent = new Intent(PurchaseOfficialReportActivity.this, SeleteYongTuActivity.class);
                yongtuintent.putExtra("type", "1");
                startActivityForResult(yongtuintent, CHOOSE_YONGTU_REQUEST);
                break;
            case R.id.two_years:
                ageLimit = "已满二年";
                break;
            case R.id.no_two_years:
                ageLimit = "未满两年";
                break;
            case R.id.bt_next:
                // The checks run in this order, and the first empty field shows its toast and
                // stops the submit.
                if (TextUtils.isEmpty(edPrice.getText().toString())) {
                    ToastUtil.shortShow("请输入原登记价");
                    return;
                }

                if (TextUtils.isEmpty(edLianxiren.getText().toString())) {
                    ToastUtil.shortShow("请输入与姓名");
                    return;
                }
                if (TextUtils.isEmpty(edLianxidianhua.getText().toString())) {
                    ToastUtil.shortShow("请输入联系电话");
                    return;
                }
                if (fangchanglist.size() == 0) {
                    ToastUtil.shortShow("请上传房产证图片");
                    return;
                }
                if (TextUtils.isEmpty(edAddress.getText().toString())) {
                    ToastUtil.shortShow("请输入配送地址");
                    return;
                }
                // Unlike the checks above, this one does not return. An empty or below-2 count
                // shows a toast and sets the field to "2", so buyNum below reads "2"; for example,
                // "1" is sent as "2". Integer.parseInt throws NumberFormatException for text that
                // is not an int within int range.
                String fenshu = edFenshu.getText().toString();
                if (TextUtils.isEmpty(fenshu) || Integer.parseInt(fenshu) < 2) {
                    ToastUtil.shortShow("最低只能购买两份");
                    edFenshu.setText("2");
                }

                HashMap<String, String> map = new HashMap<>();
                // fangchanglist is non-empty here because of the earlier check, so houseZhengImg
                // is always sent; for example, URLs [a, b] become "a,b".
                if (fangchanglist.size() != 0 && fangchanglist != null) {
                    map.put("houseZhengImg", listToString(fangchanglist));
                }

                map.put("housePrice", edPrice.getText().toString());
                map.put("ownership", ownership);
                map.put("orderType", "5");
                map.put("userName", edLianxiren.getText().toString());
                map.put("phoneNum", edLianxidianhua.getText().toString());
                map.put("ageLimit", ageLimit);
                // The three picker text views are sent with whatever text they currently show.
                map.put("purposeEvaluation", tvMudi.getText().toString());
                map.put("housingUse", tvYongtu.getText().toString());
                map.put("loanBank", tvChoiceBack.getText().toString());
                map.put("houseId", houseId);
                map.put("buyNum", edFenshu.getText().toString());
                map.put("deliveryAddress", edAddress.getText().toString());
                // The presenter answers through getBigDataOrder below.
                mPresenter.getBigDataOrder(map);
                break;

            default:
                break;
        }
    }

    /**
     * The order entity goes to the payment screen as a Serializable extra, and finish removes this
     * form from the back stack.
     */
    @Override
    public void getBigDataOrder(BigOrderEntity bigOrderEntity) {
        Intent intent = new Intent(PurchaseOfficialReportActivity.this, PayFormalReportActiviy.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bigOrderEntity", bigOrderEntity);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void UpImageSuccess(String path, ThirdBean bean) {
        // Called once per successful upload, and URLs of pictures still in the grid are appended
        // in the order these callbacks arrive.
        if (GridImageAdapter.awaitsUpload(NewList, fangchangPaths, path)) {
            // The URL and the path are appended in the same step, so each URL shares its index
            // with its source path.
            fangchanglist.add(bean.getUrl());
            fangchangPaths.add(path);
        }
    }

    /**
     * Not used by this screen; only the certificate upload callback records results.
     */
    @Override
    public void UpHuxingImageSuccess(String path, ThirdBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; each picker code reads one string extra into its
        // text view.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_BANKNAME_REQUEST) {
                tvChoiceBack.setText(data.getStringExtra("bankName"));
            } else if (requestCode == CHOOSE_MUDI_REQUEST) {
                tvMudi.setText(data.getStringExtra("mudi"));
            } else if (requestCode == CHOOSE_YONGTU_REQUEST) {
                tvYongtu.setText(data.getStringExtra("yongtu"));
            } else if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i(TAG, "压缩---->" + media.getCompressPath());
                    Log.i(TAG, "原图---->" + media.getPath());
                    Log.i(TAG, "裁剪---->" + media.getCutPath());
                }
                // NewList is extended before any upload starts, so each picture is already in
                // NewList when its upload is requested.
                NewList.addAll(selectList);
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        mPresenter.Uploadimage(media.getCompressPath());
                    } else {
                        mPresenter.Uploadimage(media.getPath());
                    }
                }
                // The adapter is given the grown list again and redrawn so the new photos appear.
                fangchanzhengAdapter.setList(NewList);
                fangchanzhengAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * list集合转成逗号分割字符串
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
