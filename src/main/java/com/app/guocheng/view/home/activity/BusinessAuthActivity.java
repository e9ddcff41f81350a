/*
 * Lets the user review or complete a company verification made of a company name plus five images:
 * a business license and front and back ID images for the legal person and for the applicant. A
 * ComponeyEntity from the intent prefills the name and the five slots. Tapping a slot opens a
 * single-image picker, and the picked path is uploaded through BusinessAuthPresenter with a slot
 * tag from "1" to "5". UpImageSuccess or UpError then writes or clears the matching old* field.
 * Submit reads only the name and the old* fields, so a slot counts as filled only when the entity
 * already had a value or after a successful upload.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ComponeyEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.BusinessAuthPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ToolbarGC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view; the presenter reports back through SubmitSuccess, UpImageSuccess
 * and UpError.
 */
public class BusinessAuthActivity extends BaseActivity<BusinessAuthPresenter> implements BusinessAuthPresenter.BusinessAuthMvpView {


    @BindView(R.id.business_photo)
    ImageView businessPhoto;
    @BindView(R.id.corporate_poopsitive_photo)
    ImageView corporatePoopsitivePhoto;
    @BindView(R.id.corporate_oppositive_photo)
    ImageView corporateOppositivePhoto;
    @BindView(R.id.apply_poopsitive_photo)
    ImageView applyPoopsitivePhoto;
    @BindView(R.id.apply_oppositive_photo)
    ImageView applyOppositivePhoto;
    @BindView(R.id.bt_business_submit)
    Button btBusinessSubmit;
    /**
     * Request codes passed to the picker and matched in onActivityResult; each code maps to
     * exactly one slot and one upload tag.
     */
    private static final int CHOOSE_BUSINESS_REQUEST = 100;
    private static final int CHOOSE_FAREN_POOP_REQUEST = 200;
    private static final int CHOOSE_FAREN_OPPO_REQUEST = 300;
    private static final int CHOOSE_APPLY__POOP_REQUEST = 400;
    private static final int CHOOSE_APPLY_OPPO_REQUEST = 500;
    /**
     * Replaced on every picker result, and it holds at most one item because the picker allows a
     * single selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Local file paths of the last picked image per slot; they serve only as the upload source,
     * and submit never reads them.
     */
    private String businessphoto;
    private String farenpoopphoto;
    private String farenoppophoto;
    private String applypoopphoto;
    private String applyoppophoto;
    @BindView(R.id.ed_componeyname)
    EditText edComponeyname;
    private ComponeyEntity componeyEntity;
    /**
     * Values sent on submit, one per slot. Each starts as the entity's stored value, becomes the
     * JSON string from a successful upload, or becomes empty after a failed one; an empty or null
     * value blocks submit for that slot.
     */
    private String oldbusinessphoto = "";
    /**
     * Tag of the most recently picked slot: "1" is the license, "2"/"3" the legal person's
     * front/back, and "4"/"5" the applicant's front/back. UpImageSuccess and UpError match on the
     * same tags.
     */
    private String position = "1";

    private String oldfarenpoopphoto = "";
    private String oldfarenoppophoto = "";
    private String oldapplypoopphoto = "";
    private String oldapplyoppophoto = "";
    @BindView(R.id.rv_submit)
    RelativeLayout rvSubmit;
    @BindView(R.id.toolbar_title)
    ToolbarGC toolbarTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected int initContentView() {
        return R.layout.activity_business_auth;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BusinessAuthPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Requires a ComponeyEntity under "companyBean" with a non-null flag, because both are
        // dereferenced without checks.
        componeyEntity = (ComponeyEntity) getIntent().getSerializableExtra("companyBean");
        String flag = componeyEntity.getFlag();
        edComponeyname.setText(componeyEntity.getCompanyName());


        // Seeding the submit values from the entity lets an unchanged slot be resubmitted without
        // a new upload.
        oldapplyoppophoto = componeyEntity.getApplyIdCardOppo();
        oldapplypoopphoto = componeyEntity.getApplyIdCardPosit();
        oldfarenoppophoto = componeyEntity.getLegalIdCardOppo();
        oldfarenpoopphoto = componeyEntity.getLegalIdCardPosit();
        oldbusinessphoto = componeyEntity.getCompanyLicense();

        // Each option set shows a slot-specific blank drawable when the value is null (fallback)
        // or fails to load (error). options and options3 use the same drawables, and so do
        // options1 and options4.
        RequestOptions options = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options1 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        RequestOptions options2 = new RequestOptions().fallback(R.drawable.blue_yingyezhizhao).error(R.drawable.blue_yingyezhizhao);
        RequestOptions options3 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options4 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        Glide.with(this).load(oldbusinessphoto).apply(options2).into(businessPhoto);
        Glide.with(this).load(oldfarenpoopphoto).apply(options3).into(corporatePoopsitivePhoto);
        Glide.with(this).load(oldfarenoppophoto).apply(options4).into(corporateOppositivePhoto);
        Glide.with(this).load(oldapplypoopphoto).apply(options).into(applyPoopsitivePhoto);
        Glide.with(this).load(oldapplyoppophoto).apply(options1).into(applyOppositivePhoto);


        // Flag "1" locks every input and hides the submit row. Flag "3" unlocks them and shows the
        // entity's remark. Any other flag leaves the views in their layout defaults and sets no
        // title or remark.
        if (flag.equals("1")) {
            //审核中
            corporateOppositivePhoto.setEnabled(false);
            corporatePoopsitivePhoto.setEnabled(false);
            businessPhoto.setEnabled(false);
            applyOppositivePhoto.setEnabled(false);
            applyPoopsitivePhoto.setEnabled(false);
            rvSubmit.setVisibility(View.GONE);
            toolbarTitle.setTitle("您提交的信息正在审核中");
            edComponeyname.setEnabled(false);

        } else if (flag.equals("3")) {
            corporateOppositivePhoto.setEnabled(true);
            corporatePoopsitivePhoto.setEnabled(true);
            businessPhoto.setEnabled(true);
            applyOppositivePhoto.setEnabled(true);
            applyPoopsitivePhoto.setEnabled(true);
            edComponeyname.setEnabled(true);
            rvSubmit.setVisibility(View.VISIBLE);
            tvRemark.setText(componeyEntity.getRemark());
            Glide.with(this).load(oldbusinessphoto).apply(options2).into(businessPhoto);
            Glide.with(this).load(oldfarenpoopphoto).apply(options3).into(corporatePoopsitivePhoto);
            Glide.with(this).load(oldfarenoppophoto).apply(options4).into(corporateOppositivePhoto);
            Glide.with(this).load(oldapplypoopphoto).apply(options).into(applyPoopsitivePhoto);
            Glide.with(this).load(oldapplyoppophoto).apply(options1).into(applyOppositivePhoto);
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.business_photo, R.id.apply_poopsitive_photo, R.id.apply_oppositive_photo, R.id.corporate_poopsitive_photo, R.id.corporate_oppositive_photo, R.id.bt_business_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.business_photo:
                ImageSelected(CHOOSE_BUSINESS_REQUEST);
                break;
            case R.id.corporate_poopsitive_photo:
                ImageSelected(CHOOSE_FAREN_POOP_REQUEST);
                break;
            case R.id.corporate_oppositive_photo:
                ImageSelected(CHOOSE_FAREN_OPPO_REQUEST);
                break;
            case R.id.apply_poopsitive_photo:
                ImageSelected(CHOOSE_APPLY__POOP_REQUEST);
                break;
            case R.id.apply_oppositive_photo:
                ImageSelected(CHOOSE_APPLY_OPPO_REQUEST);
                break;
            case R.id.bt_business_submit:
                // The checks run in a fixed order and stop at the first gap, so only one toast
                // shows: name, license, applicant front, applicant back, legal person front, then
                // legal person back. TextUtils.isEmpty treats null as empty, so a slot the entity
                // left null also blocks submit.
                String name = edComponeyname.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.shortShow("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(oldbusinessphoto)) {
                    ToastUtil.shortShow("请上传公司营业执照");
                    return;
                }
                if (TextUtils.isEmpty(oldapplypoopphoto)) {
                    ToastUtil.shortShow("请上传申请人身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(oldapplyoppophoto)) {
                    ToastUtil.shortShow("请上传申请人身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(oldfarenpoopphoto)) {
                    ToastUtil.shortShow("请上传法人身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(oldfarenoppophoto)) {
                    ToastUtil.shortShow("请上传法人身份证反面照片");
                    return;
                }

                // The argument order differs from the field order: applicant front/back, then the
                // license, then the legal person's front/back. The outcome arrives through
                // SubmitSuccess.
                mPresenter.submitComponey(name, oldapplypoopphoto, oldapplyoppophoto, oldbusinessphoto, oldfarenpoopphoto, oldfarenoppophoto);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker does nothing, so the slot keeps its previous image and submit value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_BUSINESS_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // With one selection allowed, the loop keeps the single path. If the list is
                    // empty, the field keeps its earlier value, which is null before the first
                    // pick, and that value is still uploaded.
                    for (LocalMedia media : selectList) {
                        Log.e("图片《", media.getPath());
                        businessphoto = media.getPath();
                    }
                    // Position goes with the upload and comes back with its result, so the callbacks
                    // route the result to this slot even when another slot is picked meanwhile.
                    position = "1";
                    // The middle argument differs by slot as written here: "8" for the license,
                    // "6" for the front images and "2" for the back images.
                    mPresenter.Uploadimage(businessphoto, "8", position);
                    break;
                case CHOOSE_FAREN_POOP_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("图片《", media.getPath());
                        farenpoopphoto = media.getPath();
                    }
                    position = "2";
                    mPresenter.Uploadimage(farenpoopphoto, "6", position);
                    break;
                case CHOOSE_FAREN_OPPO_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("图片《", media.getPath());
                        farenoppophoto = media.getPath();
                    }
                    position = "3";
                    mPresenter.Uploadimage(farenoppophoto, "2", position);
                    break;
                case CHOOSE_APPLY__POOP_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("图片《", media.getPath());
                        applypoopphoto = media.getPath();
                    }
                    position = "4";
                    mPresenter.Uploadimage(applypoopphoto, "6", position);
                    break;
                case CHOOSE_APPLY_OPPO_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("图片《", media.getPath());
                        applyoppophoto = media.getPath();
                    }
                    position = "5";
                    mPresenter.Uploadimage(applyoppophoto, "2", position);
                    break;
            }
        }
    }


    //从相册去获取图片
    public void ImageSelected(int requestCode) {
        // Opens the gallery for a single compressed image, with a camera button, and returns the
        // choice to onActivityResult under the given requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);// 结果回调onActivityResult code


    }

    @Override
    public void SubmitSuccess(String message) {
        // Shows the server's message, then closes this screen.
        ToastUtil.shortShow(message);
        finish();

    }

    @Override
    public void UpImageSuccess(String position, ThirdBean bean) {
        RequestOptions options = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options1 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        RequestOptions options2 = new RequestOptions().fallback(R.drawable.blue_yingyezhizhao).error(R.drawable.blue_yingyezhizhao);
        RequestOptions options3 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options4 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        if (position.equals("1")) {
            Glide.with(this).load(bean.getUrl()).apply(options2).into(businessPhoto);
            oldbusinessphoto = bean.getJson();
        } else if (position.equals("2")) {
            Glide.with(this).load(bean.getUrl()).apply(options3).into(corporatePoopsitivePhoto);
            oldfarenpoopphoto = bean.getJson();
        } else if (position.equals("3")) {
            Glide.with(this).load(bean.getUrl()).apply(options4).into(corporateOppositivePhoto);
            oldfarenoppophoto = bean.getJson();
        } else if (position.equals("4")) {
            Glide.with(this).load(bean.getUrl()).apply(options).into(applyPoopsitivePhoto);
            oldapplypoopphoto = bean.getJson();
        } else if (position.equals("5")) {
            Glide.with(this).load(bean.getUrl()).apply(options1).into(applyOppositivePhoto);
            oldapplyoppophoto = bean.getJson();
        }

    }

    @Override
    public void UpError(String position) {
        RequestOptions options = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options1 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        RequestOptions options2 = new RequestOptions().fallback(R.drawable.blue_yingyezhizhao).error(R.drawable.blue_yingyezhizhao);
        RequestOptions options3 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options4 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        if (position.equals("1")) {
            Glide.with(this).load("").apply(options2).into(businessPhoto);
            oldbusinessphoto = "";
        } else if (position.equals("2")) {
            Glide.with(this).load("").apply(options3).into(corporatePoopsitivePhoto);
            oldfarenpoopphoto = "";
        } else if (position.equals("3")) {
            Glide.with(this).load("").apply(options4).into(corporateOppositivePhoto);
            oldfarenoppophoto = "";
        } else if (position.equals("4")) {
            Glide.with(this).load("").apply(options).into(applyPoopsitivePhoto);
            oldapplypoopphoto = "";
        } else if (position.equals("5")) {
            Glide.with(this).load("").apply(options1).into(applyOppositivePhoto);
            oldapplyoppophoto = "";
        }
    }

}
