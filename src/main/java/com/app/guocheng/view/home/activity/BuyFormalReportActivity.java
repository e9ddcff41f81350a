/*
 * Collects the details for a formal appraisal report order and submits them through
 * BigDataPresenter. Radio button clicks set the ownership and ageLimit strings. The purpose and
 * bank text views are filled from picker screens started for result, whose replies arrive in
 * onActivityResult. Pressing next checks the price, name and phone fields in that order, then
 * sends one map that also carries the houseId read from the launching intent. When the presenter
 * calls back getBigDataOrder, the returned order goes to the payment screen and this form closes.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.presenter.home.BigDataPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.activity.SeletectBankActivity;

import java.util.HashMap;

//购买正式评估报告
public class BuyFormalReportActivity extends BaseActivity<BigDataPresenter> implements BigDataPresenter.BigDataMvpView {

    @BindView(R.id.single)
    RadioButton single;
    @BindView(R.id.company)
    RadioButton company;
    @BindView(R.id.no_two_years)
    RadioButton noTwoYears;
    @BindView(R.id.two_years)
    RadioButton twoYears;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    @BindView(R.id.tv_mudi)
    TextView tvMudi;
    @BindView(R.id.tv_choice_back)
    TextView tvChoiceBack;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    /**
     * Last bank name returned by the bank picker; it is also written into tvChoiceBack, and the
     * order map reads that view, not this field.
     */
    String bankName;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * bank picker's reply from the purpose picker's.
     */
    private static final int CHOOSE_BANKNAME_REQUEST = 100;     //选择银行
    private static final int CHOOSE_MUDI_REQUEST = 200;  //选择评估目的
    private static final int CHOOSE_YONGTU_REQUEST = 300;  //选择用途
    /**
     * Sent unchanged as ownership; starts as individual and becomes enterprise only after the
     * company radio button is clicked.
     */
    private String ownership = "个人";       // 所有权：个人，企业
    /**
     * Sent unchanged as ageLimit; starts as under two years and is switched only by the two year
     * radio buttons.
     */
    private String ageLimit = "未满二年";     // 年限：未满二年，已满二年
    /**
     * Read from the "houseId" intent extra at startup; if the extra is missing getStringExtra
     * gives null, and that null is put into the order map as is.
     */
    private String houseId;

    @Override
    protected void initPresenter() {
        mPresenter = new BigDataPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getBigDataOrder(BigOrderEntity bigOrderEntity) {
        // The order entity travels as a Serializable extra under "bigOrderEntity". Calling finish
        // removes this form, so backing out of payment does not return to it.
        Intent intent=new Intent(this,PayFormalReportActiviy.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bigOrderEntity",bigOrderEntity);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.single, R.id.company, R.id.no_two_years, R.id.two_years, R.id.bt_next, R.id.tv_yongtu, R.id.tv_mudi, R.id.tv_choice_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.single:
                ownership = "个人";
                break;
            case R.id.company:
                ownership = "企业";
                break;
            case R.id.no_two_years:
                ageLimit = "未满二年";
                break;
            case R.id.two_years:
                ageLimit = "已满二年";
                break;
            case R.id.bt_next:
                // The first empty field of price, name and phone shows its toast and nothing is
                // sent. TextUtils.isEmpty only checks length, so a field holding just spaces
                // passes.
                if (TextUtils.isEmpty(edPrice.getText().toString())) {
                    ToastUtil.shortShow("请输入原登记价");
                } else if (TextUtils.isEmpty(edName.getText().toString())) {
                    ToastUtil.shortShow("请输入与姓名");
                } else if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtil.shortShow("请输入联系电话");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("housePrice", edPrice.getText().toString());
                    map.put("ownership", ownership);
                    // Fixed order type "5", the same code BuySuccessActivity treats as a formal
                    // report purchase.
                    map.put("orderType", "5");
                    map.put("userName", edName.getText().toString());
                    map.put("phoneNum", edPhone.getText().toString());
                    map.put("ageLimit",ageLimit);
                    // Purpose and bank come from the text views' current text, so without a picker
                    // reply they carry whatever text the layout shows there.
                    map.put("purposeEvaluation",tvMudi.getText().toString());
                    map.put("housingUse","住宅");
                    map.put("loanBank",tvChoiceBack.getText().toString());
                    map.put("houseId",houseId);
                    mPresenter.getBigDataOrder(map);
                }
                break;
            case R.id.tv_yongtu:
                break;
            case R.id.tv_mudi:
                // The picker's reply is read in onActivityResult from the "mudi" extra.
                startActivityForResult(new Intent(this, SeleteMudiActivity.class), CHOOSE_MUDI_REQUEST);
                break;
            case R.id.tv_choice_back:
                startActivityForResult(new Intent(this, SeletectBankActivity.class), CHOOSE_BANKNAME_REQUEST);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with any other result code, such as a cancel, leave both text views unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_BANKNAME_REQUEST){
                bankName = data.getStringExtra("bankName");
                tvChoiceBack.setText(bankName);
            }else if (requestCode == CHOOSE_MUDI_REQUEST){
                String mudi = data.getStringExtra("mudi");
                tvMudi.setText(mudi);
            }
        }

    }



    @Override
    protected int initContentView() {
        return R.layout.activity_buy_formal_report;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
