/*
 * Collects a credit card's holder, number, branch, address, CVV2, expiry and billing dates, checks
 * five required fields and sends them as a string map to AddCreditCardPresenter. Bank name and
 * account area come from two picker screens started for result and read back in onActivityResult,
 * which also keeps the chosen bankId for the submit map. Both billing dates are picked through a
 * ChoiceDatePop shown over ll_addcredit. When the presenter reports success through
 * AddCreditCardSuccess, the screen posts an ADDBANKSUCCESS event and closes.
 */
package com.app.guocheng.view.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.AddCreditCardPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.SeletectBankAreaActivity;
import com.app.guocheng.widget.ChoiceDatePop;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddCreditCardActivity extends BaseActivity<AddCreditCardPresenter> implements AddCreditCardPresenter.AddCreditCardMvpView {


    @BindView(R.id.addbank)
    Button addbank;
    @BindView(R.id.edit_codenum)
    EditText editCodenum;
    @BindView(R.id.addcreditcard_getcode)
    Button addcreditcardGetcode;

    @BindView(R.id.ll_addcredit)
    LinearLayout ll_addcredit;

    /**
     * Holds whichever date pop was opened last; each date click replaces it, and the item
     * listeners dismiss through this field, so they close whatever pop it holds when a date is
     * chosen, which is the most recently opened one.
     */
    ChoiceDatePop pop;
    @BindView(R.id.addbank_date)
    EditText addbankDate;
    @BindView(R.id.addbankname)
    TextView addbankname;


    /**
     * Request codes that let onActivityResult tell a bank-name result (100) from an account-area
     * result (200).
     */
    private static final int CHOOSE_BANKNAME_REQUEST = 100;
    private static final int CHOOSE_BANKAREA_REQUEST = 200;

    @BindView(R.id.addbank_name)
    TextView addbankareaName;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.addbank_username)
    EditText addbankUsername;
    @BindView(R.id.addbank_userphone)
    EditText addbankUserphone;
    @BindView(R.id.personal_idcard)
    EditText personalIdcard;
    @BindView(R.id.addbank_personnum)
    EditText addbankPersonnum;
    @BindView(R.id.addbank_num)
    EditText addbankNum;
    @BindView(R.id.addbank_cvv2)
    EditText addbankCvv2;
    @BindView(R.id.addbank_Statement_Date)
    TextView addbankStatementDate;
    @BindView(R.id.addbank_Repayment_Date)
    TextView addbankRepaymentDate;
    @BindView(R.id.addbank_phonenum)
    EditText addbankPhonenum;
    /**
     * Set only from the bank picker's result, so it stays null until a bank is chosen; HashMap
     * accepts that null, and it is put into the submit map as is.
     */
    private String bankId;
    private String bankName;
    /**
     * Area name returned by the area picker and copied into addbankareaName, whose text is what
     * the submit branch actually reads.
     */
    private String dictName;


    @Override
    protected void initPresenter() {
        mPresenter = new AddCreditCardPresenter(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_credit_card;
    }

    /**
     * False because the screen only posts to EventBus on success and declares no subscriber
     * method, so it has nothing to register.
     */
    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    /**
     * Single click handler for the six views wired in AddCreditCardActivity_ViewBinding; the
     * branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.addbank_Statement_Date, R.id.addbank_Repayment_Date, R.id.addcreditcard_getcode, R.id.addbank, R.id.addbankname, R.id.addbank_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbank_Statement_Date:
                // A new pop is built per click and given the field's current text through
                // setposition; its listener writes the chosen date back into the same field and
                // then dismisses.
                pop = new ChoiceDatePop(AddCreditCardActivity.this);
                pop.setposition(addbankStatementDate.getText().toString());
                pop.showAtLocation(ll_addcredit, Gravity.CENTER, 0, 0);
                pop.setdata();
                pop.setOnItemClickListener(new ChoiceDatePop.OnItemClickListener() {
                    @Override
                    public void onItemClick(String date) {
                        addbankStatementDate.setText(date);
                        pop.dismiss();
                    }
                });
                break;
            case R.id.addbank_Repayment_Date:
                // Repayment date gets its own pop and listener, so the picked value goes only into
                // addbankRepaymentDate.
                pop = new ChoiceDatePop(AddCreditCardActivity.this);
                pop.showAtLocation(ll_addcredit, Gravity.CENTER, 0, 0);
                pop.setposition(addbankRepaymentDate.getText().toString());
                pop.setdata();
                pop.setOnItemClickListener(new ChoiceDatePop.OnItemClickListener() {
                    @Override
                    public void onItemClick(String date) {
                        addbankRepaymentDate.setText(date);
                        pop.dismiss();
                    }
                });
                break;
            case R.id.addcreditcard_getcode:

                break;
            case R.id.addbank:


                // All form values are read as plain strings; blank fields yield empty strings
                // rather than null.
                String name = addbankname.getText().toString();
                String number = addbankNum.getText().toString();
                String personnum = addbankPersonnum.getText().toString();
                String area = addbankareaName.getText().toString();
                String cvv2 = addbankCvv2.getText().toString();
                String Statement_Date = addbankStatementDate.getText().toString();
                String Repayment_Date = addbankRepaymentDate.getText().toString();

                String bankDate = addbankDate.getText().toString();
                String username = addbankUsername.getText().toString();
                String userphone = addbankUserphone.getText().toString();
                String idcard = personalIdcard.getText().toString();

                HashMap<String, String> map = new HashMap<>();

                // Required checks run in this order: name, ID number, phone, card number, account
                // area. The first empty one shows a toast and returns before any request is sent.
                // Bank name, branch, CVV2, expiry and both dates are not checked and may be
                // submitted empty.
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.shortShow("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    ToastUtil.shortShow("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(userphone)) {
                    ToastUtil.shortShow("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.shortShow("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.shortShow("请输入开户地址");
                    return;
                }

                // Keys name the parameters handed to AddCreditCardPresenter; bankType is fixed at
                // "1" for every submission from this screen.
                map.put("bankCardNum", number);
                map.put("bankBranch", personnum);
                map.put("bankAddress", area);
                map.put("bankType", "1");
                map.put("cvv2", cvv2);
                map.put("expiryDate", bankDate);
                map.put("bankName", name);
                map.put("billDate", Statement_Date);
                map.put("bankId", bankId);
                map.put("bankPhoneNum", userphone);
                map.put("bankUserName", username);
                map.put("repaymentDate", Repayment_Date);
                map.put("idcardNo", idcard);

                mPresenter.AddCreditCardBank(map);
                break;
            case R.id.addbankname:

                // The picked bank returns through onActivityResult under CHOOSE_BANKNAME_REQUEST.
                startActivityForResult(new Intent(AddCreditCardActivity.this, SeletectBankActivity.class), CHOOSE_BANKNAME_REQUEST);
                break;
            case R.id.addbank_name:
                startActivityForResult(new Intent(AddCreditCardActivity.this, SeletectBankAreaActivity.class), CHOOSE_BANKAREA_REQUEST);


                break;

        }
    }

    /**
     * Only RESULT_OK results are used, so a cancelled picker leaves the earlier selection and
     * bankId untouched. Example: a bank pick returns bankId and bankName; bankName is shown in
     * addbankname and bankId is kept for the next submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_BANKNAME_REQUEST) {
                bankId = data.getStringExtra("bankId");
                bankName = data.getStringExtra("bankName");
                addbankname.setText(bankName);
            } else if (requestCode == CHOOSE_BANKAREA_REQUEST) {
                dictName = data.getStringExtra("dictName");
                addbankareaName.setText(dictName);
            }
        }
    }

    /**
     * Called by the presenter after the card is added: shows its message, posts an ADDBANKSUCCESS
     * event on the default bus for any registered subscriber, then closes the screen.
     */
    @Override
    public void AddCreditCardSuccess(String message) {
        ToastUtil.shortShow(message);
        Event event = new Event();
        event.setmIntTag(Event.EventTag.ADDBANKSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();

    }
}
