/*
 * Collects a customer's name, ID number, bank card, phone, amount, rate, term and start day for a
 * payment agreement, uploads front and back ID photos, and submits everything through
 * CompanyPaymentPresenter. Taps arrive in onViewClicked: the two date fields open picker
 * activities, the two ID image views open the gallery, and the submit button validates the form
 * and calls enterCompanyInfo. onActivityResult either fills a text view or starts an upload tagged
 * with a position. UpImageSuccess and UpError use that position to update the matching image and
 * its stored server value, which submit requires. A successful submit opens the returned URL in
 * HomeWebViewActitivty.
 */
package com.app.guocheng.view.home.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.CompanyPaymentPresenter;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.SeleteDateActivity;
import com.app.guocheng.view.home.activity.SeleteStartDayActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComponeyPayementFragment extends BaseFragment<CompanyPaymentPresenter> implements CompanyPaymentPresenter.CompanyPaymentMvpView {
    /**
     * Request codes tell apart the four kinds of result handled in onActivityResult, so each value
     * must stay distinct.
     */
    private static final int CHOOSE_DATA_REQUEST = 100;
    private static final int CHOOSE_OPPO_REQUEST = 200;
    private static final int CHOOSE_P0SI_REQUEST = 300;
    private static final int CHOOSE_START_DATE = 400;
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
    @BindView(R.id.edit_lilv)
    EditText editLilv;
    @BindView(R.id.edit_date)
    TextView editDate;
    @BindView(R.id.tv_startday)
    TextView tvStartday;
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
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * posipath and oppopath hold the local paths of the last picked photos. oldPosipath and
     * oldOppopath hold the value returned by a successful upload, are reset to empty when an
     * upload fails, and submit refuses to proceed while either is empty.
     */
    private String posipath;
    private String oppopath;
    private String oldPosipath = "";
    private String oldOppopath = "";
    /**
     * "1" means the front side and "2" the back side; the value is handed to the presenter with
     * each upload and comes back in UpImageSuccess or UpError.
     */
    private String position = "1";


    @Override
    protected void initPresenter() {
        mPresenter = new CompanyPaymentPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_componey_payement;
    }


    /**
     * Reassigned with the picker's result on every photo pick, so it only ever holds the latest
     * selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /** 选择照片 */
    public void ImageSelected(int code) {
        // Lets the user pick exactly one image, since min and max are both 1, either from the
        // gallery or by taking a photo; it is compressed and not cropped. forResult(code) delivers
        // the pick to onActivityResult under that request code, so callers must pass
        // CHOOSE_P0SI_REQUEST or CHOOSE_OPPO_REQUEST for the result to be handled.
        PictureSelector.create(ComponeyPayementFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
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
                .cropCompressQuality(80)
                .minimumCompressSize(90)
                .forResult(code);
    }


    @OnClick({R.id.edit_date, R.id.tv_startday, R.id.iv_positive, R.id.iv_oppositive, R.id.agree_payment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_date:
                startActivityForResult(new Intent(getActivity(), SeleteDateActivity.class), CHOOSE_DATA_REQUEST);
                break;
            case R.id.tv_startday:
                startActivityForResult(new Intent(getActivity(), SeleteStartDayActivity.class), CHOOSE_START_DATE);
                break;
            case R.id.iv_positive:
                ImageSelected(CHOOSE_P0SI_REQUEST);
                break;
            case R.id.iv_oppositive:
                ImageSelected(CHOOSE_OPPO_REQUEST);
                break;
            case R.id.agree_payment_submit:
                // lilv is read with the other fields but has no emptiness check, so it may be
                // submitted empty.
                String name = editName.getText().toString();
                String bankNum = editBanknum.getText().toString();
                String cardNum = editCardnum.getText().toString();
                String phoneNum = editPhnonenum.getText().toString();
                String money = editMoney.getText().toString();
                String lilv = editLilv.getText().toString();

                String date = editDate.getText().toString();
                String startDay = tvStartday.getText().toString();
                // Checks run in a fixed order and return at the first empty field, so the user
                // sees a single toast naming that one field.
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
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.shortShow("请输入客户预留银行手机号");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.shortShow("请输入预计扣款总金额");
                    return;
                }

                if (TextUtils.isEmpty(date)) {
                    ToastUtil.shortShow("请选择期数");
                    return;
                }
                if (TextUtils.isEmpty(startDay)) {
                    ToastUtil.shortShow("请选择扣款开始日");
                    return;
                }

                // Checks the uploaded server values rather than the local paths, so a photo whose
                // upload is still pending or has failed blocks submission.
                if (TextUtils.isEmpty(oldPosipath)) {
                    ToastUtil.shortShow("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(oldOppopath)) {
                    ToastUtil.shortShow("请上传身份证反面照片");
                    return;
                }
                // The argument order has to match the presenter's enterCompanyInfo parameters,
                // because all ten are plain strings and a swap would not be caught.
                mPresenter.enterCompanyInfo(oldPosipath, oldOppopath, bankNum, name, cardNum, phoneNum, money, lilv, date, startDay);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitCompanyPaymentSuccess(ResultBean bean) {
        // The URL from the result is passed to the web view activity under the key "url".
        String url = bean.getUrl();
        Intent intent = new Intent(getActivity(), HomeWebViewActitivty.class);
        intent.putExtra("url", url);
        startActivity(intent);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a different result code and are ignored, so data is only read
        // when it was set.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_DATA_REQUEST: //日期选择返回
                    // The date picker returns its value under "date", while the start-day picker
                    // uses "data".
                    String date = data.getStringExtra("date"); //获取日期
                    editDate.setText(date);

                    break;
                case CHOOSE_OPPO_REQUEST:  //反面身份证
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // With one image allowed the loop normally runs once; if several items came
                    // back, the last path would win.
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        oppopath = media.getPath();
                    }
                    // The back side is uploaded with tag "2" and the front with "6", while
                    // position uses "2" and "1". The two codes are separate.
                    // The callbacks get back the position the upload was started for, even when the
                    // other side is picked meanwhile.
                    position = "2";
                    mPresenter.Uploadimage(oppopath, "2", position);
                    break;
                case CHOOSE_P0SI_REQUEST: //正面身份证
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        posipath = media.getPath();
                    }
                    position = "1";
                    mPresenter.Uploadimage(posipath, "6", position);
                    break;
                case CHOOSE_START_DATE:  //开始时间
                    tvStartday.setText(data.getStringExtra("data"));
                    break;

            }
        }

    }

    @Override
    public void UpImageSuccess(String position, ThirdBean bean) {
        // Any position other than "1" is treated as the back side here, whereas UpError acts only
        // on exactly "1" or "2".
        if (position.equals("1")) {
            Glide.with(this).load(bean.getUrl()).into(ivPositive);
            // Stores the returned json as the value submit sends for the front photo.
            oldPosipath = bean.getJson();
        } else {
            Glide.with(this).load(bean.getUrl()).into(ivOppositive);
            oldOppopath = bean.getJson();
        }
    }

    @Override
    public void UpError(String position) {
        // Fallback and error are both set to the same placeholder, so the blank ID drawable
        // appears whichever of those two paths Glide takes when it is given the empty load below.
        RequestOptions options = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengzhengmian).error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions options1 = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengfanmian).error(R.drawable.blue_shenfenzhengfanmian);
        if (position.equals("1")) {
            Glide.with(this).load("").apply(options).into(ivPositive);
            // Clearing the stored value makes submit ask for this photo again.
            oldPosipath = "";
        } else if (position.equals("2")) {
            Glide.with(this).load("").apply(options1).into(ivOppositive);
            oldOppopath = "";
        }
    }

    @Override
    protected boolean isInitEventBus() {
        // This fragment does not register for EventBus.
        return false;
    }
}
