/*
 * Shows and edits the signed-in user's profile. initEventAndData asks the presenter for the
 * details, and getUserPersonalInfoSuccess fills the header and the form fields from the returned
 * bean. The region, sex, profession and avatar are chosen through a city picker, a bottom popup, a
 * child activity and an image picker, and each writes its choice back into the views or into
 * citycode and sextag. Save reads the form into a string map for the presenter, whose success
 * callback shows the returned message and closes the screen. A new avatar is shown at once and
 * uploaded; on success the profile is fetched again and a login-success event is posted on the
 * default EventBus.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.presenter.my.PersonalInfoPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.CirclePhotoView;
import com.bumptech.glide.Glide;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料页面
 */

public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoPresenter.PersonalInfoMvpView {


    @BindView(R.id.iv_me_head)
    CirclePhotoView ivMeHead;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_tuijian)
    TextView tvInfoTuijian;
    @BindView(R.id.tv_info_regist_member)
    TextView tvInfoRegistMember;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.rr_member)
    RelativeLayout rrMember;
    @BindView(R.id.iv_step)
    ImageView ivStep;
    @BindView(R.id.ed_nickname)
    EditText edNickname;
    @BindView(R.id.ed_realname)
    EditText edRealname;
    @BindView(R.id.ed_phonenum)
    EditText edPhonenum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_realaddress)
    EditText edRealaddress;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.tv_emember)
    TextView tvEmember;
    @BindView(R.id.ed_sex)
    TextView edSex;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_nation)
    EditText edNation;
    @BindView(R.id.ed_employment)
    TextView edEmployment;
    @BindView(R.id.ed_realidcard)
    EditText edRealidcard;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.tv_wanshan)
    TextView tvWanshan;
    @BindView(R.id.ed_des)
    EditText edDes;


    /**
     * Request code for the profession chooser; onActivityResult matches on it to copy the returned
     * "employment" extra into edEmployment, in the same switch that handles
     * PictureConfig.CHOOSE_REQUEST for the avatar.
     */
    private static final int CHOOSE_SELETECTEMPLOYMENT_REQUEST = 100;

    /**
     * Copied from each loaded profile and checked right after; when it is "2" the real-name and
     * ID-card fields are disabled.
     */
    private String realAuthflag;//实名认证状态，2为已实名认证
    /**
     * Created, initialised and given its listener in initEventAndData; showJD only displays it, so
     * it relies on that setup having run.
     */
    private JDCityPicker cityPicker;
    /**
     * Starts empty and only onSelected sets it, so a save before any region is picked sends an
     * empty "city" while "pcc" still carries the region text loaded from the profile.
     */
    private String citycode = "";//所选区县的编码
    /**
     * Loading the profile sets this from the stored sex code, and the choices in the sex popup
     * change it.
     */
    private String sextag = "0";//0保密1男2女


    @Override
    protected void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
    }

    @Override
    protected void initEventAndData() {

        // The reply comes back through getUserPersonalInfoSuccess, which fills the form; until
        // then the fields keep their layout defaults.
        mPresenter.getUserDetailInfo();

        cityPicker = new JDCityPicker();
        // init receives the activity before the listener is attached and before any showCityPicker
        // call.
        cityPicker.init(this);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean p, CityBean c, DistrictBean d) {

                // The label joins the three names with no separator while only the district id is
                // kept for saving; province A, city B and district C with id 42 give the label
                // "ABC" and citycode "42".
                tvAddress.setText(p.getName() + c.getName() + d.getName());
                citycode = d.getId();
            }

            @Override
            public void onCancel() {

                // Cancelling keeps the current label text; the prompt is only shown as a hint, so
                // save does not send it as "pcc".
                tvAddress.setHint("请选择地区");

            }
        });


    }

    @Override
    protected int initContentView() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected boolean isInitEventBus() {
        // Returns false; the activity still posts through EventBus.getDefault() after an avatar
        // upload, and posting needs no registration.
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.SystemColor(this);

    }




    /**
     * One handler for all eight clickable views; the binding class routes each of their clicks
     * here and the switch picks the action by view id.
     */
    @OnClick({R.id.ed_employment,R.id.iv_me_head, R.id.tv_address, R.id.tv_author, R.id.save, R.id.ed_sex,R.id.iv_back,R.id.tv_wanshan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wanshan:
                startActivity(new Intent(this,EmploymentInformationActivity.class));

                break;
            case R.id.ed_employment:
                // The chosen profession comes back in onActivityResult under
                // CHOOSE_SELETECTEMPLOYMENT_REQUEST.
                startActivityForResult(new Intent(this,SeletectEmploymentActivity.class),CHOOSE_SELETECTEMPLOYMENT_REQUEST);
                break;
            case R.id.iv_me_head:
                imagePicker();
                break;
            case R.id.tv_address:
                showJD();
                break;
            case R.id.tv_author:
                startActivity(new Intent(this, AuthorActivity.class));
                break;
            case R.id.save:

                // Every value goes in as text, empty fields as empty strings; sex and city come
                // from sextag and citycode rather than from the views, because the labels show
                // text such as "男" while the map needs the code.
                HashMap<String, String> map = new HashMap<>();
                //邮箱
                String email = edEmail.getText().toString();
                //真实地址
                String address = edRealaddress.getText().toString();
                //国家
                String nation = edNation.getText().toString();
                //真实姓名
                String realName = edRealname.getText().toString();
                //定位
                String pcc = tvAddress.getText().toString();
                String nickName=edNickname.getText().toString();
                String profession=edEmployment.getText().toString();


                map.put("email", email);
                map.put("address", address);
                map.put("sex", sextag);
                map.put("nation", nation);
                map.put("realName", realName);
                map.put("pcc", pcc);
                map.put("city", citycode);
                map.put("nickName",nickName);
                map.put("profession",profession);
                map.put("userDesc",edDes.getText().toString());

                // On success UpdateUserDetailInfoSuccess shows the returned message and finishes
                // the activity.
                mPresenter.UpDateUserDetailInfo(map);
                break;
            case R.id.ed_sex:
                showSexPopupWindow();
                break;

        }
    }

    private void showJD() {
        cityPicker.showCityPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so the views stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_SELETECTEMPLOYMENT_REQUEST:
                    String employmentString=data.getStringExtra("employment");
                    edEmployment.setText(employmentString);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker is set to single selection, so the list normally holds one entry;
                    // each entry still gets its own preview, upload and loading dialog.
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());

                        // Prefers the compressed file, then the cropped one, then the original
                        // path; with compress and crop both enabled in imagePicker, a compressed
                        // file is taken first whenever the library produced one.
                        String headPath = media.isCompressed() ? media.getCompressPath()
                                : media.isCut() ? media.getCutPath() : media.getPath();
                        //直接更新头像
                        Glide.with(this).load(headPath).into(ivMeHead);

                        // The upload outcome arrives in UpUserHeadImageSuccess, which hides the
                        // loading dialog opened next.
                        mPresenter.UpsUserHead(headPath);

                        showloadingDialog("正在上传");
                    }
                    break;
            }
        }
    }

    //性别选择器
    private void showSexPopupWindow() {
        // 加载popupWindow的布局文件
        final View contentView = LayoutInflater.from(PersonalInfoActivity.this).inflate(
                R.layout.show_sex_popupwindow, null);
        // Full width and content height; focusable so the popup receives key input such as Back,
        // and shown at the bottom of the window through the save button's window token.
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(save, Gravity.BOTTOM, 0, 0);
        // Restores the background whenever the popup closes, including dismissals that do not come
        // from the buttons below.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.isBackgroundAlpha(PersonalInfoActivity.this, true);
            }
        });

        // Dims the activity behind the popup; the dismiss listener and each button set it back.
        SystemUtil.isBackgroundAlpha(PersonalInfoActivity.this, false);

        TextView choose_sex_cancel = contentView.findViewById(R.id.choose_sex_cancel);
        TextView choose_sex_man = contentView.findViewById(R.id.choose_sex_man);

        TextView secret=contentView.findViewById(R.id.secert);
        // The current choice is found by comparing the label text, so these three strings must
        // match the ones the click handlers and getUserPersonalInfoSuccess write.
        if (edSex.getText().toString().equals("男")) {
            choose_sex_man.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        TextView choose_sex_woman = contentView.findViewById(R.id.choose_sex_woman);
        if (edSex.getText().toString().equals("女")) {
            choose_sex_woman.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        if(edSex.getText().toString().equals("保密")){
            secret.setTextColor(getResources().getColor(R.color.colorPrimary));

        }

        choose_sex_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(PersonalInfoActivity.this, true);
            }
        });

        // Each choice updates both the visible label and sextag, keeping them in step for save.
        choose_sex_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(PersonalInfoActivity.this, true);
                edSex.setText("男");
                sextag = "1";
            }
        });

        choose_sex_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(PersonalInfoActivity.this, true);
                edSex.setText("女");
                sextag = "2";
            }
        });

        secret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(PersonalInfoActivity.this, true);
                edSex.setText("保密");
                sextag = "0";

            }
        });

    }


    //获取个人相关资料返回
    @Override
    public void getUserPersonalInfoSuccess(UserInfoBean userInfoBean) {
        //头像
        GlideUtils.loadCircleHead(PersonalInfoActivity.this, userInfoBean.getHeadPic(), ivMeHead);
        tvInfoName.setText(userInfoBean.getNickName());
        realAuthflag = userInfoBean.getRealAuthFlag();
        tvInfoTuijian.setText(userInfoBean.getLevelName());
        tvInfoRegistMember.setText(userInfoBean.getLevelName());
        // Levels "2" and "3" show the same badge, "4" a different one, and any other level hides
        // it; equals is called on getUserLevel, so a level must be present.
        if (userInfoBean.getUserLevel().equals("2")) {
            ivGrade.setVisibility(View.VISIBLE);
            ivGrade.setImageResource(R.drawable.blue_bojindengji);
        } else if (userInfoBean.getUserLevel().equals("3")) {
            //白金
            ivGrade.setVisibility(View.VISIBLE);
            ivGrade.setImageResource(R.drawable.blue_bojindengji);
        } else if (userInfoBean.getUserLevel().equals("4")) {
            //钻石
            ivGrade.setVisibility(View.VISIBLE);
            ivGrade.setImageResource(R.drawable.blue_zuanshijibie);
        } else {
            ivGrade.setVisibility(View.GONE);
        }
        // The score follows a fixed prefix; a score of 650 shows as "e融信用：650".
        tvEmember.setText("e融信用：" + userInfoBean.getCreditScore());

        edNickname.setText(userInfoBean.getNickName());
        edRealname.setText(userInfoBean.getRealName());
        edRealidcard.setText(userInfoBean.getIdCard());
        // Verified ("2") locks the name and ID-card fields; any other value unlocks them, so every
        // reload re-applies the state.
        if (realAuthflag.equals("2")) {
            edRealidcard.setEnabled(false);
            edRealname.setEnabled(false);
        } else {
            edRealidcard.setEnabled(true);
            edRealname.setEnabled(true);
        }
        edPhonenum.setText(userInfoBean.getPhoneNum());
        edEmail.setText(userInfoBean.getEmail());
        edNation.setText(userInfoBean.getNation());

        String sex = userInfoBean.getSex();
        // An empty or unknown code leaves the label and sextag unchanged, so on first load sextag
        // keeps its default "0".
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("0")) {
                edSex.setText("保密");
                sextag = "0";
            } else if (sex.equals("1")) {
                edSex.setText("男");
                sextag = "1";
            } else if(sex.equals("2")){
                edSex.setText("女");
                sextag = "2";
            }
        }

        edRealaddress.setText(userInfoBean.getAddress());
        edEmployment.setText(userInfoBean.getProfession());
        // Only the region text is restored; citycode stays as it was until the picker is used
        // again.
        tvAddress.setText(userInfoBean.getPcc());

        edDes.setText(userInfoBean.getUserDesc());

    }

    @Override
    public void UpUserHeadImageSuccess(String result) {
        hideIsShowingDialog();

        // Reloads the profile so the header and fields show the stored avatar and not just the
        // local preview.
        mPresenter.getUserDetailInfo();


        // Posts an event carrying only the LOGINSUCCESS tag value to the default bus, for whatever
        // subscribers are registered.
        Event event = new Event();
        event.setmIntTag(Event.EventTag.LOGINSUCCESS.getValue());
        EventBus.getDefault().post(event);

    }

    @Override
    public void UpdateUserDetailInfoSuccess(String result) {
        // The toast text is whatever string the presenter passes as result.
        ToastUtil.shortShow(result);
        finish();
    }


    /**
     * Holds the last picker result; each CHOOSE_REQUEST result replaces it rather than adding to
     * it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 拍照或相册选择照片
     */
    private void imagePicker() {
        // One image from the gallery or camera, with a circular crop overlay and compression; the
        // result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST, where the file
        // path is picked.
        PictureSelector.create(PersonalInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击缩放动画效果 true or false
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
