/*
 * Collects a customer's name, ID number, bank card number, reserved phone number and amount, plus
 * card photos, and submits them through SinglePaymentPresenter, then opens the returned URL in
 * HomeWebViewActitivty. Tapping an image view opens a single-image gallery pick, and its request
 * code routes the result in onActivityResult. ID-card photos go to the presenter's UpOcrImage and
 * bank-card photos to Uploadimage. The presenter answers through the MvpView callbacks:
 * UpOcrImageSuccess stores the returned JSON in oldposipath or oldoppopath and UpError clears it.
 * Submit is refused while either is empty, so both ID photos must finish uploading before the form
 * can be sent.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.SinglePaymentPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SinglePaymentActivity extends BaseActivity<SinglePaymentPresenter> implements SinglePaymentPresenter.SinglePaymentMvpView {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_cardnum)
    EditText editCardnum;
    @BindView(R.id.edit_banknum)
    EditText editBanknum;
    @BindView(R.id.edit_phnonenum)
    EditText editPhnonenum;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_oppositive)
    ImageView ivOppositive;
    @BindView(R.id.bank_positive)
    ImageView bankPositive;
    @BindView(R.id.bank_oppositive)
    ImageView bankOppositive;
    @BindView(R.id.agree_payment_submit)
    Button agreePaymentSubmit;
    /*
    选择身份证事件
     */
    private static final int CHOOSE_OPPO_REQUEST = 200;
    /**
     * Each image view passes its own code to ImageSelected, and onActivityResult switches on the
     * same code, so the four values must stay distinct.
     */
    private static final int CHOOSE_P0SI_REQUEST = 300;
    private static final int CHOOSE_BANK_OPPO_REQUEST = 400;
    private static final int CHOOSE_BANK_POSI_REQUEST = 500;
    /**
     * Local file paths of the last picked ID-card images; they stay null until a pick returns.
     */
    private String posipath;
    private String oppopath;
    /**
     * 最终的上传图片地址
     */
    private String oldposipath = "";
    /**
     * Starting as "" makes the TextUtils.isEmpty checks in onViewClicked block submission until an
     * upload callback fills them.
     */
    private String oldoppopath = "";
    private String oldbankPosi = "";
    private String oldbankoppo = "";
    private String bankposi, bankoppo;
    /**
     * Slot of the most recent pick: "1" for the ID front, "2" for the ID back, "3" and "4" for the
     * bank images; it is passed to UpOcrImage as the third argument.
     */
    private String position = "1";
    @Override
    protected int initContentView() {
        return R.layout.activity_single_payment;
    }

    @Override
    protected void initPresenter() {
        // Passing this as the view makes the presenter's results arrive in the callbacks below.
        mPresenter = new SinglePaymentPresenter(this);
    }

    @Override
    protected void initEventAndData() {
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
     * A single handler serves all five views; SinglePaymentActivity_ViewBinding attaches the
     * listeners that call it.
     */
    @OnClick({R.id.iv_positive, R.id.iv_oppositive, R.id.bank_positive, R.id.bank_oppositive, R.id.agree_payment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                ImageSelected(CHOOSE_P0SI_REQUEST);
                break;
            case R.id.iv_oppositive:
                ImageSelected(CHOOSE_OPPO_REQUEST);
                break;
            case R.id.bank_positive:
                ImageSelected(CHOOSE_BANK_POSI_REQUEST);
                break;
            case R.id.bank_oppositive:
                ImageSelected(CHOOSE_BANK_OPPO_REQUEST);
                break;
            case R.id.agree_payment_submit:
                // Text is read without trimming, so a field containing only spaces passes the
                // emptiness checks.
                String banknum = editBanknum.getText().toString();
                String name = editName.getText().toString();
                String caednum = editCardnum.getText().toString();
                String mobile = editPhnonenum.getText().toString();
                String money = editMoney.getText().toString();
                // Checks run in a fixed order and stop at the first gap. For example, with a name
                // entered but no ID number, only the ID-number toast shows and nothing is sent.
                if (TextUtils.isEmpty(name)){
                    ToastUtil.shortShow("请输入客户姓名");
                    return;
                }else if (TextUtils.isEmpty(caednum)){
                    ToastUtil.shortShow("请输入客户身份证号码");
                    return;
                }else if (TextUtils.isEmpty(banknum)){
                    ToastUtil.shortShow("请输入客户银行卡号码");
                    return;
                }else if (TextUtils.isEmpty(mobile)){
                    ToastUtil.shortShow("请输入客户银行预留手机号");
                    return;
                }
                else if (TextUtils.isEmpty(money)){
                    ToastUtil.shortShow("请输入预计扣款金额");
                    return;
                }else if (TextUtils.isEmpty(oldposipath)){
                    ToastUtil.shortShow("请上传身份证正面照片");
                    return;
                }else if (TextUtils.isEmpty(oldoppopath)){
                    ToastUtil.shortShow("请上传身份证反面照片");
                    return;
                }
                // The arguments go in the order bank number, name, ID number, mobile, amount, then
                // the two stored JSON values; the presenter relies on this order.
                mPresenter.enterPersonalPhoto(banknum,name,caednum,mobile,money,oldposipath,oldoppopath);
                break;
        }
    }

    @Override
    public void enterCustomerInfoSuccess(ResultBean data) {
        // The URL from the result is passed to the web view under the "url" extra.
        String url = data.getUrl();
        Intent intent=new Intent(SinglePaymentActivity.this, HomeWebViewActitivty.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void UpImageSuccess(ThirdBean bean) {

    }

    @Override
    public void UpOcrImageSuccess(String position, ThirdBean bean) {
        // The fallback and error drawables show the matching blank card image when the URL is null
        // or the load fails.
        RequestOptions posiOptions = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengzhengmian)
                .error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions oppoOptions = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengfanmian)
                .error(R.drawable.blue_shenfenzhengfanmian);
        // The position echoed by the presenter selects which ID slot to update; any value other
        // than "1" or "2" is ignored.
        if (position.equals("1")) {
            Glide.with(this)
                    .load(bean.getUrl())
                    .apply(posiOptions)
                    .into(ivPositive);
            // The stored value is the response JSON, not the image URL, and it is what submission
            // sends.
            oldposipath=bean.getJson();
        } else if (position.equals("2")) {
            Glide.with(this)
                    .load(bean.getUrl())
                    .apply(oppoOptions)
                    .into(ivOppositive);
            oldoppopath=bean.getJson();
        }
    }

    @Override
    public void UpError(String position) {
        RequestOptions posiOptions = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengzhengmian)
                .error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions oppoOptions = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengfanmian)
                .error(R.drawable.blue_shenfenzhengfanmian);

        // Loading "" makes the view show the placeholder drawable from the options. Clearing the
        // stored JSON blocks submit again until a new upload succeeds.
        if (position.equals("1")){
            Glide.with(this)
                    .load("")
                    .apply(posiOptions)
                    .into(ivPositive);
            oldposipath="";
        }else if (position.equals("2")){
            Glide.with(this)
                    .load("")
                    .apply(oppoOptions)
                    .into(ivOppositive);
            oldoppopath="";
        }

    }

    //ChooseImage
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the previous image and stored values stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_OPPO_REQUEST:
                    // The loop keeps the last path in the list. With maxSelectNum(1) that is the
                    // single pick; an empty list leaves oppopath at its earlier value.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        oppopath = media.getPath();
                    }
                    position = "2";
                    // The second argument differs per side ("2" here, "6" for the front) and is
                    // passed to the presenter as given.
                    mPresenter.UpOcrImage(oppopath,"2", position);
                    break;
                case CHOOSE_P0SI_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        posipath = media.getPath();
                    }
                    position = "1";
                    mPresenter.UpOcrImage(posipath,"6", position);
                    break;
                case CHOOSE_BANK_OPPO_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        bankoppo = media.getPath();
                        // Bank images are shown from the local path right away, while ID images
                        // appear only after the upload callback returns a URL.
                        Glide.with(this)
                                .load(media.getPath())
                                .into(bankOppositive);
                    }
                    position = "4";
                    // The new local path is sent together with the previously stored value for
                    // that slot.
                    mPresenter.Uploadimage(bankoppo,oldbankoppo,"4");
                    break;
                case CHOOSE_BANK_POSI_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        bankposi = media.getPath();
                        Glide.with(this)
                                .load(media.getPath())
                                .into(bankPositive);
                    }
                    position = "3";
                    mPresenter.Uploadimage(bankposi,oldbankPosi,"4");
                    break;
            }
        }

    }

    /**
     * 相册选择照片
     */
    public void ImageSelected(int REQUEST) {
        // Configures a compressed, single-image gallery with a camera option. forResult(REQUEST)
        // returns the pick to onActivityResult under the caller's code.
        PictureSelector.create(SinglePaymentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(true)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .forResult(REQUEST);
    }
}
