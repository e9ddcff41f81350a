/*
 * Collects a customer's name, ID number, bank card number, phone number and amount, along with
 * photos picked through PictureSelector, and submits them through SinglePaymentPresenter. Tapping
 * one of the four image views calls ImageSelected with that slot's request code, and
 * onActivityResult maps the code back to the slot, records the picked path and hands it to the
 * presenter for upload. The presenter answers through the MvpView callbacks: UpOcrImageSuccess
 * shows the returned image and stores the returned JSON in oldposipath or oldoppopath, and the
 * submit branch requires both to be non-empty before it calls enterPersonalPhoto. A successful
 * submit opens HomeWebViewActitivty on the URL from the result.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.SinglePaymentPresenter;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SinglePaymentFragment extends BaseFragment<SinglePaymentPresenter> implements SinglePaymentPresenter.SinglePaymentMvpView {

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
    /**
     * These start empty, so the TextUtils.isEmpty checks in the submit branch block submission
     * until UpOcrImageSuccess fills them with the returned JSON.
     */
    private String oldposipath="";
    private String oldoppopath="";
    /**
     * Each holds the local path of the last file picked for its slot; onActivityResult sets it and
     * passes it on for upload.
     */
    private String posipath;
    private String oppopath;
    private String bankoppo;
    private String bankposi;
    /**
     * These start empty and go to Uploadimage as the second argument, next to the newly picked
     * bank card path.
     */
    private String oldbankPosi="";
    private String oldbankoppo="";
    /**
     * Each code is distinct so that onActivityResult can tell which slot a picker result belongs
     * to; ImageSelected passes it to forResult.
     */
    private static final int CHOOSE_OPPO_REQUEST = 200;
    private static final int CHOOSE_P0SI_REQUEST = 300;
    private static final int CHOOSE_BANK_OPPO_REQUEST = 400;
    private static final int CHOOSE_BANK_POSI_REQUEST = 500;
    /**
     * Starts as "1", and each picker result overwrites it before its upload call.
     */
    private  String position="1";
    /**
     * Each picker result replaces the whole list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected void initPresenter() {
        // The presenter carries out the uploads and the submit, and reports back through the
        // callbacks in this class.
        mPresenter = new SinglePaymentPresenter(getActivity());
    }
    @Override
    public void enterCustomerInfoSuccess(ResultBean bean) {
        // The result URL is passed under the key "url" for the web view to open.
        String url=bean.getUrl();
        Intent intent = new Intent(getActivity(), HomeWebViewActitivty.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void UpError(String position) {

    }

    @Override
    public void UpOcrImageSuccess(String position, ThirdBean bean) {
        // Glide shows the fallback drawable when the URL is null and the error drawable when the
        // load fails, so the slot always shows its placeholder instead of going blank.
        RequestOptions requestOptionsposi = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengzhengmian)
                .error(R.drawable.blue_shenfenzhengzhengmian);
        RequestOptions requestOptionsoppo = new RequestOptions()
                .fallback(R.drawable.blue_shenfenzhengfanmian)
                .error(R.drawable.blue_shenfenzhengfanmian);
        // The position string routes the result: "1" fills the front ID view and oldposipath, "2"
        // fills the back view and oldoppopath, and any other value is ignored.
        if (position.equals("1")){
            Glide.with(this).load(bean.getUrl()).apply(requestOptionsposi).into(ivPositive);
            oldposipath=bean.getJson();
        }else if (position.equals("2")){
            Glide.with(this).load(bean.getUrl()).apply(requestOptionsoppo).into(ivOppositive);
            oldoppopath = bean.getJson();
        }

    }
    @Override
    public void UpImageSuccess(ThirdBean bean) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_single_payment;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    @OnClick({R.id.agree_payment_submit,R.id.iv_positive,R.id.iv_oppositive,R.id.bank_positive,R.id.bank_oppositive})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Each image view opens the picker with its own request code, and the chosen file
            // comes back through onActivityResult.
            case R.id.iv_positive:   //身份证正面
                ImageSelected(CHOOSE_P0SI_REQUEST);
                break;

            case R.id.iv_oppositive: //身份证反面
                ImageSelected(CHOOSE_OPPO_REQUEST);
                break;
            case R.id.bank_positive: //银行卡正面
                ImageSelected(CHOOSE_BANK_POSI_REQUEST);
                break;

            case R.id.bank_oppositive: //银行卡反面
                ImageSelected(CHOOSE_BANK_OPPO_REQUEST);
                break;

            case R.id.agree_payment_submit: //提交
                // All five fields are read first. The checks then run in order, and the first
                // empty one shows its prompt and returns. The ID photos are checked last, and the
                // bank card photos are not checked.
                String bankNum = editBanknum.getText().toString();
                String name = editName.getText().toString();
                String cardNum = editCardnum.getText().toString();
                String phone = editPhnonenum.getText().toString();
                String money = editMoney.getText().toString();
                if (TextUtils.isEmpty(name)){
                    ToastUtil.shortShow("请输入客户姓名");
                    return;
                }else if (TextUtils.isEmpty(cardNum)){
                    ToastUtil.shortShow("请输入客户身份证号码");
                    return;
                }else if(TextUtils.isEmpty(bankNum)){
                    ToastUtil.shortShow("请输入客户银行卡号码");
                    return;
                }else if (TextUtils.isEmpty(phone)){
                    ToastUtil.shortShow("请输入客户银行预留手机号");
                    return;
                }else if (TextUtils.isEmpty(money)){
                    ToastUtil.shortShow("请输入预计扣款金额");
                    return;
                }else if (TextUtils.isEmpty(oldposipath)){
                    ToastUtil.shortShow("请上传身份证正面照片");
                    return;
                }else if (TextUtils.isEmpty(oldoppopath)){
                    ToastUtil.shortShow("请上传身份证反面照片");
                    return;
                }else {
                    // The JSON strings stored by UpOcrImageSuccess are sent here, not the local
                    // file paths.
                    mPresenter.enterPersonalPhoto(bankNum,name,cardNum,phone,money,oldposipath,oldoppopath
                    );
                }
                break;
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves that slot's path and image as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_P0SI_REQUEST:
                    // Because ImageSelected sets maxSelectNum(1), the list holds one entry, so the
                    // loop sets the path to that single file.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        posipath = media.getPath();
                    }
                    // Goes with the upload and comes back with its result, so the success callback
                    // fills the front slot even when another picture is picked meanwhile.
                    position = "1";
                    // The front and back ID calls differ only in the path, the second argument and
                    // the position tag.
                    mPresenter.UpOcrImage(posipath, "6", position);
                    break;
                case CHOOSE_OPPO_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        oppopath = media.getPath();
                    }
                    position = "2";
                    mPresenter.UpOcrImage(oppopath, "2", position);
                    break;
                case CHOOSE_BANK_OPPO_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    bankoppo = media.getPath();
                        // The bank card preview is loaded straight from the local path at once,
                        // rather than from an upload callback.
                        Glide.with(this).load(media.getPath()).into(bankOppositive);
                }
                position = "4";
                    mPresenter.Uploadimage(bankoppo,oldbankoppo,"4");
                    break;
                case CHOOSE_BANK_POSI_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        bankposi = media.getPath();
                        Glide.with(this).load(media.getPath()).into(bankPositive);

                }
                    position = "3";
                    mPresenter.Uploadimage(bankposi,oldbankPosi,"4");
                    break;

            }

        }
    }
    /**
     * Opens the gallery in single-select mode with a camera button and compression on. Cropping is
     * disabled, so the picked file comes straight back, and because the picker is created with
     * this fragment, the result arrives in this fragment's onActivityResult under requestCode.
     */
    public void ImageSelected(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 图片
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步压缩
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)// 隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult
    }
}
