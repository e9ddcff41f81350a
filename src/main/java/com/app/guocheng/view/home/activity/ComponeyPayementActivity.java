/*
 * Collects a customer's payment details and two ID photos and submits them through the presenter.
 * Text fields are typed in. The period and the start day come from picker activities, and each
 * photo side is picked with PictureSelector and then uploaded. Results come back through
 * onActivityResult and are told apart by their request codes. Upload callbacks carry the position
 * of their side, show the image and store the value from the server. Submitting checks the fields
 * in a fixed order and sends those stored values, and a successful submit opens the returned URL
 * in a web view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.CompanyPaymentPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComponeyPayementActivity extends BaseActivity<CompanyPaymentPresenter> implements CompanyPaymentPresenter.CompanyPaymentMvpView {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_banknum)
    EditText editBanknum;
    @BindView(R.id.edit_cardnum)
    EditText editCardnum;
    @BindView(R.id.edit_phnonenum)
    EditText editPhnonenum;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_lilv)
    EditText editLilv;
    @BindView(R.id.edit_date)
    TextView editDate;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
    @BindView(R.id.agree_payment_submit)
    Button agreePaymentSubmit;
    @BindView(R.id.bank_positive)
    ImageView bankPositive;
    @BindView(R.id.bank_oppositive)
    ImageView bankOppositive;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_oppositive)
    ImageView ivOppositive;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * Distinct request codes let onActivityResult tell the two pickers and the two photo sides
     * apart.
     */
    private static final int CHOOSE_DATA_REQUEST = 100;
    private static final int CHOOSE_OPPO_REQUEST = 200;
    private static final int CHOOSE_P0SI_REQUEST = 300;
    private static final int CHOOSE_START_DATE = 400;
    /**
     * Local paths of the last picked images, passed to the upload call.
     */
    private String posipath;
    private String oppopath;
    /**
     * Values from the server's upload response for each side. They are empty until an upload
     * succeeds and are reset to empty by UpError; submit requires both.
     */
    private String oldPosipath = "";
    private String oldOppopath = "";
    /**
     * Which side the latest upload was started for: "1" for the front and "2" for the back.
     */
    private String position = "1";

    @Override
    protected void initPresenter() {
        mPresenter = new CompanyPaymentPresenter(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_componey_payement;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @OnClick({R.id.agree_payment_submit, R.id.edit_date, R.id.tv_startday, R.id.iv_positive, R.id.iv_oppositive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_payment_submit:
                String name = editName.getText().toString();
                String bankNum = editBanknum.getText().toString();
                String cardNum = editCardnum.getText().toString();
                String phone = editPhnonenum.getText().toString();
                String preMoney = editMoney.getText().toString();
                String rate = editLilv.getText().toString();
                String period = editDate.getText().toString();
                String startTime = tvStartday.getText().toString();

                // Checks run in order and stop at the first empty field with a toast. The rate
                // field is not checked, so it may be sent empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.shortShow("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardNum)) {
                    ToastUtil.shortShow("请输入客户身份证号");
                    return;
                }
                if (TextUtils.isEmpty(bankNum)) {
                    ToastUtil.shortShow("请输入客户银行卡号码");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.shortShow("请输入客户预留银行手机号");
                    return;
                }
                if (TextUtils.isEmpty(preMoney)) {
                    ToastUtil.shortShow("请输入预计扣款总金额");
                    return;
                }
                if (TextUtils.isEmpty(period)) {
                    ToastUtil.shortShow("请选择期数");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtil.shortShow("请选择扣款开始日");
                    return;
                }
                // Checks the stored upload values rather than the local paths, so a picked photo
                // whose upload failed still blocks submit.
                if (TextUtils.isEmpty(oldPosipath)) {
                    ToastUtil.shortShow("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(oldOppopath)) {
                    ToastUtil.shortShow("请上传身份证反面照片");
                    return;
                }
                // Sends the server's upload values, not the local file paths.
                mPresenter.enterCompanyInfo(oldPosipath, oldOppopath, bankNum, name, cardNum, phone, preMoney, rate, period, startTime);
                break;
            case R.id.edit_date:
                Intent intent = new Intent(this, SeleteDateActivity.class);
                startActivityForResult(intent, CHOOSE_DATA_REQUEST);
                break;
            case R.id.tv_startday:
                Intent intent1 = new Intent(this, SeleteStartDayActivity.class);
                startActivityForResult(intent1, CHOOSE_START_DATE);
                break;
            case R.id.iv_positive:
                ImageSelected(CHOOSE_P0SI_REQUEST);
                break;
            case R.id.iv_oppositive:
                ImageSelected(CHOOSE_OPPO_REQUEST);
                break;
        }


    }

    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored and leave the fields as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_DATA_REQUEST:
                    String stringExtra = data.getStringExtra("date");
                    editDate.setText(stringExtra);
                    break;
                case CHOOSE_START_DATE:
                    String startTime = data.getStringExtra("data");
                    tvStartday.setText(startTime);
                    break;
                case CHOOSE_OPPO_REQUEST:

                    // The loop keeps the last path; with maxSelectNum(1) the list holds one image.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        oppopath = media.getPath();
                    }

                    // The callbacks get back the position the upload was started for, to choose the
                    // image view and field, even when the other side is picked meanwhile.
                    position = "2";
                    // The second argument differs per side ("2" here, "6" for the front); the
                    // third is echoed back in the upload callbacks.
                    mPresenter.Uploadimage(oppopath, "2", position);
                    break;
                case CHOOSE_P0SI_REQUEST:

                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        posipath = media.getPath();
                    }

                    position = "1";
                    mPresenter.Uploadimage(posipath, "6", position);

                    break;
            }

        }
    }

    @Override
    public void submitCompanyPaymentSuccess(ResultBean request) {
        String url = request.getUrl();
        Intent intent = new Intent(this, HomeWebViewActitivty.class);
        intent.putExtra("url", url);
        startActivity(intent);

    }

    @Override
    public void UpImageSuccess(String position, ThirdBean parentBean1) {
        // Position "1" updates the front image and value; any other position updates the back.
        if (position.equals("1")) {
            Glide.with(this).load(parentBean1.getUrl()).into(ivPositive);
            oldPosipath = parentBean1.getJson();
        } else {
            Glide.with(this).load(parentBean1.getUrl()).into(ivOppositive);
            oldOppopath = parentBean1.getJson();
        }
    }


    @Override
    public void UpError(String position) {
        // Each side gets its own placeholder drawable as both fallback and error image.
        RequestOptions fallback = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengzhengmian)
                .error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions fallback1 = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengfanmian)
                .error(R.drawable.blue_shenfenzhengfanmian);
        // Restores the side's placeholder and clears its stored value, so submit asks for that
        // photo again.
        if (position.equals("1")) {
            Glide.with(this).load("").apply(fallback).into(ivPositive);
            oldPosipath = "";
        } else if (position.equals("2")) {
            Glide.with(this).load("").apply(fallback1).into(ivOppositive);
            oldOppopath = "";
        }
    }

    /**
     * Opens the gallery, with the camera available, for one image. The request code tells
     * onActivityResult which side the picked photo belongs to.
     */
    public void ImageSelected(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(90)// 小于90kb的图片不压缩
                .forResult(requestCode); //结果回调onActivityResult code

    }


}
