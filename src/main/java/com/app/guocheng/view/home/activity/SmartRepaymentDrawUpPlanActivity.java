/*
 * Shows one credit card taken from the "BankBean" intent extra and lets the user build a repayment
 * plan for it. On start it fills the card header, masks the card number and asks
 * RepaymentDarwUpPresenter for base info, which getHkBaseInfoSuccess displays. The period count
 * comes back from SeleteCalendarActivity through onActivityResult. The plan button checks that
 * count and the typed amount, then sends both with the card's extId. A successful plan opens
 * RepaymentPlanActivity for the same card and closes this screen.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.DrawUpPlanEntity;
import com.app.guocheng.model.bean.HKBaseInfoEntity;
import com.app.guocheng.presenter.home.RepaymentDarwUpPresenter;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.CirclePhotoView;

import java.util.HashMap;

public class SmartRepaymentDrawUpPlanActivity extends BaseActivity<RepaymentDarwUpPresenter> implements RepaymentDarwUpPresenter.RepaymentDrawUpMvpView {

    @BindView(R.id.iv_bank_logo)
    CirclePhotoView ivBankLogo;
    @BindView(R.id.iv_bank_bg)
    ImageView ivBankBg;
    @BindView(R.id.tv_bank_cagegory)
    TextView tvBankCagegory;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_Repayment_Date)
    TextView tvRepaymentDate;
    @BindView(R.id.tv_Statement_Date)
    TextView tvStatementDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_single_repayment)
    TextView tvSingleRepayment;
    @BindView(R.id.tv_allcountday)
    TextView tvAllcountday;
    @BindView(R.id.iv_addday)
    ImageView ivAddday;
    @BindView(R.id.tv_allmoney)
    EditText tvAllmoney;
    @BindView(R.id.bt_drawupplan)
    Button btDrawupplan;
    private View popview;
    private String planDate;
    /**
     * Request code that onActivityResult matches to the calendar picker's result.
     */
    private static final int CHOOSE_DATA_REQUEST = 200;
    BankCardEntity.BankCardBean bankBean;
    private String extId;

    @Override
    protected int initContentView() {
        return R.layout.activity_smart_repayment_draw_up_plan;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RepaymentDarwUpPresenter(this);
    }

    @Override
    protected void initEventAndData() {
      //上次进来的页面数据
        bankBean = (BankCardEntity.BankCardBean) getIntent().getSerializableExtra("BankBean");
        extId = bankBean.getExtId();
        GlideUtils.loadNoCirclePic(this, bankBean.getLogoUrl(), ivBankLogo);
        GlideUtils.loadNoCirclePic(this, bankBean.getBackUrl(), ivBankBg);
        tvBankName.setText(bankBean.getBankName());
        String bankCardNum = bankBean.getBankCardNum();
        StringBuilder stringBuilder = new StringBuilder(bankCardNum);
        StringBuilder stringBuilder1 = new StringBuilder();
        int length = stringBuilder.length();
        // Numbers longer than 7 keep their first 4 and last 3 digits and star the rest. Example:
        // 16 digits give 16-3-4 = 9 stars replacing indices 4 to 12, so "1234567890123456" shows
        // as "1234*********456". Shorter numbers show unchanged.
        if (length > 7) {
            length = length - 3;
            if (length > 4) {
                length = length - 4;
                for (int i = 0; i < length; i++) {
                    stringBuilder1.append("*");
                }
                stringBuilder.replace(4, length + 4, stringBuilder1.toString());
                tvBankNum.setText(stringBuilder.toString());
            }
        } else {
            tvBankNum.setText(stringBuilder.toString());
        }
        tvRepaymentDate.setText("还款日:" + bankBean.getRepaymentDate());
        tvStatementDate.setText("账单日:" + bankBean.getBillDate());
        // The base info text, rate and single repayment fill in later through
        // getHkBaseInfoSuccess.
        mPresenter.getHkBaseInfo();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.iv_addday, R.id.bt_drawupplan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_addday:
               //选择时间点击事件
                startActivityForResult(new Intent(this, SeleteCalendarActivity.class), CHOOSE_DATA_REQUEST);
                break;
            case R.id.bt_drawupplan:
                HashMap<String, String> map = new HashMap<>();
                String Amoney = tvAllmoney.getText().toString();
                String allday = tvAllcountday.getText().toString();
                // The period count is checked before the amount, so when both are empty only the
                // period prompt shows.
                if (TextUtils.isEmpty(allday)){
                    ToastUtil.shortShow("请选择任务总期数");
                    return;
                }
                if (TextUtils.isEmpty(Amoney)){
                    ToastUtil.shortShow("请输入总金额");
                    return;
                }
                map.put("totalAmount", Amoney);
                // planDates carries the text the calendar picker returned, unchanged.
                map.put("planDates", allday);
                map.put("extId", extId);
                mPresenter.DrawUpPlan(map);
                break;
                default:
        }
    }

    @Override
    public void getHkBaseInfoSuccess(HKBaseInfoEntity hkBaseInfoEntity) {
        tvContent.setText(hkBaseInfoEntity.getContent());
        tvRate.setText(hkBaseInfoEntity.getPayRate());
        tvSingleRepayment.setText(hkBaseInfoEntity.getSingleRep());
    }

    @Override
    public void DrawUpPlanSuccess(DrawUpPlanEntity drawUpPlanEntity) {
    //生成计划成功的回调
        //跳转到还款计划页面
        Intent intent = new Intent(this, RepaymentPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BankBean", bankBean);
        intent.putExtras(bundle);
        startActivity(intent);
        // finish removes this form, so Back from the plan screen skips it.
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, so cancelling the picker leaves the previous count in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_DATA_REQUEST:
                    // The picker returns its choice as the "data" string extra, which becomes the
                    // planDates value sent on submit.
                    planDate = data.getStringExtra("data");
                    tvAllcountday.setText(planDate);
            }
        }
    }
}
