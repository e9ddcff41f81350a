/*
 * Collects two ID photos (front and back), a name, an ID number, an area and an employment, and
 * submits them through the presenter. Each photo is picked with PictureSelector and uploaded right
 * away; the reply's json string is kept in oldPosition or oldOpposition, and a failed upload
 * resets that image and clears its string. The area comes from a JDCityPicker, which also stores
 * the district id, and the employment text comes back from SeletectEmploymentActivity. Submitting
 * needs both photo strings; on success an AUTHORSUCCESS event is posted and the screen closes.
 */
package com.app.guocheng.view.my.activity;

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

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.my.PersonalPhotoPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadPersonalPhotoActivity extends BaseActivity<PersonalPhotoPresenter> implements PersonalPhotoPresenter.PersonalPhotoMvpView {
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_oppositive)
    ImageView ivOppositive;
    @BindView(R.id.button_identity_sure)
    Button buttonIdentitySure;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.et_idcardnum)
    EditText etIdcardnum;
    @BindView(R.id.ed_realdata)
    EditText edRealdata;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ed_employment)
    TextView edEmployment;
    /**
     * Request codes that route picker results in onActivityResult; the front photo uses the
     * literal 188 in both places instead of a constant.
     */
    private static final int CHOOSE_OPPO_REQUEST = 200;
    private static final int CHOOSE_SELETECTEMPLOYMENT_REQUEST = 100;
    /**
     * Empty until a district is picked; onCancel clears the area text but leaves this value as it
     * was.
     */
    private String districtId = "";
    private JDCityPicker cityPicker;
    /**
     * Json strings from successful uploads; an empty value means that side has no accepted upload,
     * and the submit handler checks both.
     */
    private String oldPosition = "";
    private String oldOpposition = "";
    private String oppositive;
    private String poositive;
    /**
     * Side tag handed to Uploadimage: "1" for the front photo and "2" for the back.
     */
    private String position = "1";

    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new PersonalPhotoPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The picker is built and initialised once; showJD reuses it on each tap.
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
    }


    private void showJD() {
        cityPicker.showCityPicker();
        // Set after each show; it replaces the previous listener, so each selection is handled
        // only once.
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Names are joined with no separator: province A, city B and district C show as
                // "ABC".
                tvArea.setText(province.getName() + city.getName() + district.getName());
                districtId = district.getId();
            }

            @Override
            public void onCancel() {
                tvArea.setText("");
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_upload_personal_photo;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.iv_positive, R.id.iv_oppositive, R.id.button_identity_sure, R.id.tv_area, R.id.ed_employment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                // 188 here must match the 188 case in onActivityResult, or the front photo's
                // result is ignored.
                ImageSelected(188);
                break;
            case R.id.iv_oppositive:
                ImageSelected(CHOOSE_OPPO_REQUEST);
                break;
            case R.id.ed_employment:
                Intent intent = new Intent(this, SeletectEmploymentActivity.class);
                startActivityForResult(intent, CHOOSE_SELETECTEMPLOYMENT_REQUEST);
                break;
            case R.id.tv_area:
                showJD();
                break;
            case R.id.button_identity_sure:
                String name = edRealname.getText().toString();
                String idcardnum = etIdcardnum.getText().toString();
                String dataReality = edRealdata.getText().toString();

                String area = tvArea.getText().toString();
                String employment = edEmployment.getText().toString();
                // Only the two photo strings are checked; the text fields are passed on as typed,
                // even when empty.
                if (TextUtils.isEmpty(oldPosition)) {
                    ToastUtil.shortShow("请选择身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(oldOpposition)) {
                    ToastUtil.shortShow("请选择身份证反面照片");
                    return;
                }
                mPresenter.UpPersonalPhoto(oldPosition, oldOpposition, districtId, employment, name, idcardnum, area);
                break;

        }

    }

    @Override
    public void UpPersonalPhotoSuccess(String bean) {
        ToastUtil.shortShow(bean);
        Event event = new Event();
        event.setmIntTag(Event.EventTag.AUTHORSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();

    }

    @Override
    public void UpImageSuccess(String position, ThirdBean bean) {
        // "1" updates the front view and oldPosition; any other value updates the back.
        if (position.equals("1")) {
            GlideUtils.loadNoCirclePic(this, bean.getUrl(), ivPositive);
            oldPosition = bean.getJson();

        } else {
            GlideUtils.loadNoCirclePic(this, bean.getUrl(), ivOppositive);
            oldOpposition = bean.getJson();

        }

    }

    @Override
    public void UpError(String position) {
        // The two option sets carry each side's default drawable as both the fallback and the
        // error image.
        RequestOptions options = new RequestOptions().fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options1 = new RequestOptions().fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);

        // Loads an empty model into the failed side's view to reset it, and clears its json so
        // submitting asks for that photo again; any tag other than "1" or "2" changes nothing.
        if (position.equals("1")) {
            Glide.with(this).load("").apply(options).into(ivPositive);
            oldPosition = "";

        } else if (position.equals("2")) {
            Glide.with(this).load("").apply(options1).into(ivOppositive);
            oldOpposition = "";

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or screen returns something other than RESULT_OK, so the fields and
        // photos stay as they were.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case CHOOSE_SELETECTEMPLOYMENT_REQUEST:
                    edEmployment.setText(data.getStringExtra("employment"));
                    break;
                case 188:
                    // Selection mode is single, so the loop keeps the one path; with several
                    // entries, the last one would win.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        poositive = media.getPath();
                    }
                        position = "1";
                    // The front and back photos pass different type codes to Uploadimage. position
                    // goes with the upload and comes back with its reply, so the reply lands on the
                    // right view even when the other side is picked meanwhile.
                    mPresenter.Uploadimage(poositive, "6", position);
                    break;
                case CHOOSE_OPPO_REQUEST:
                    // The back photo follows the same steps as the front, with its own type code
                    // and side "2".
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                         oppositive = media.getPath();
                    }
                        position = "2";
                    mPresenter.Uploadimage(oppositive,"2", position);
                    break;
            }
        }

    }

    /**
     * Opens the gallery for exactly one compressed image, with the camera offered, and returns the
     * result under Tag, which selects the branch in onActivityResult.
     */
    public void ImageSelected(int Tag) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)//是否可预览图片
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)  //图片点击缩放效果
                .imageFormat(".png")
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)//开启同步、异步压缩图片
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)// 隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩边框
                .showCropGrid(true)// 是否显示裁剪矩边框网格
                .openClickSound(true)// 是否开启点击声音
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(100)//最小压缩大小
                .forResult(Tag);
    }
}
