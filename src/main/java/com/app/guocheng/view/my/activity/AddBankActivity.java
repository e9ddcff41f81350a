/*
 * Collects a user's bank card details and submits them to add a card. The bank name and the branch
 * area come from two picker screens started for a result; their replies fill the text views and
 * store bankId. The user types in the other fields. On submit, the fields are checked for
 * emptiness in a fixed order and the first empty one stops the submit with a toast; otherwise a
 * map of all values goes to the presenter. AddBankSuccess then closes the screen and posts an
 * EventBus event tagged ADDBANKSUCCESS.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.AddBankPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.SeletectBankAreaActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

//这是新增银行卡页面
public class AddBankActivity extends BaseActivity<AddBankPresenter> implements AddBankPresenter.AddBankMvpView {

    /**
     * The two request codes tell the picker results apart in onActivityResult, so they must
     * differ.
     */
    private static final int CHOOSE_BANKNAME_REQUEST=100;
    private static final int CHOOSE_BANKAREA_REQUEST=200;

    @BindView(R.id.addbank_name)
    EditText addbankName;
    @BindView(R.id.addbank_personnum)
    EditText addbankPersonnum;
    @BindView(R.id.addbank_num)
    EditText addbankNum;
    @BindView(R.id.addbank_bankname)
    TextView addbankBankname;
    @BindView(R.id.addbank_area)
    TextView addbankArea;
    @BindView(R.id.addbank_areaname)
    EditText addbankAreaname;
    @BindView(R.id.addbank)
    Button addbank;
    @BindView(R.id.addbank_phonenum)
    EditText addbankPhonenum;


    /**
     * Set only by the bank picker and sent as "bankId"; it stays null until a bank has been
     * picked.
     */
    private String bankId;
    /**
     * Only used to fill the text view. On submit, the text view's content is read into a local
     * variable with the same name.
     */
    private String bankName;
    private String dictName;

    @Override
    protected int initContentView() {
    return R.layout.activity_add_bank;
}

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected boolean isInitEventBus() {
        // This screen does not subscribe to events; it only posts to the default bus in
        // AddBankSuccess.
        return false;
    }


    @Override
    protected void initPresenter() {
        mPresenter=new AddBankPresenter(this);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }



    @OnClick({R.id.addbank_bankname, R.id.addbank_area, R.id.addbank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbank_bankname: //选择银行
                startActivityForResult(new Intent(AddBankActivity.this,SeletectBankActivity.class),CHOOSE_BANKNAME_REQUEST);
                break;
            case R.id.addbank_area: //选择支行区域
                startActivityForResult(new Intent(AddBankActivity.this,SeletectBankAreaActivity.class),CHOOSE_BANKAREA_REQUEST);
                break;
            case R.id.addbank:  //点击添加银行信息
                // Values are read as raw text without trimming, so a field that holds only spaces
                // passes the emptiness checks.
                String bankCardNum=addbankNum.getText().toString();
                String bankName=addbankBankname.getText().toString();
                String bankBranch=addbankArea.getText().toString();
                String bankUserName=addbankName.getText().toString();
                String idcardNo=addbankPersonnum.getText().toString();
                String bankPhoneNum=addbankPhonenum.getText().toString();
                String bankAddress=addbankAreaname.getText().toString();
                // The checks run in this order: name, ID number, phone, card number, bank, area,
                // branch name. Only the first empty field is reported. Example: if the name is
                // filled and the ID number is empty, only the ID-number toast shows and no request
                // is made.
                if(TextUtils.isEmpty(bankUserName)){
                ToastUtil.shortShow("请输入用户名");
                return;
                }

                if(TextUtils.isEmpty(idcardNo)){
                    ToastUtil.shortShow("请输入身份证号");
                    return;
                }

                if(TextUtils.isEmpty(bankPhoneNum)){
                    ToastUtil.shortShow("请输入手机号");
                    return;
                }

                if(TextUtils.isEmpty(bankCardNum)){
                    ToastUtil.shortShow("请输入银行卡号");
                    return;
                }

                if(TextUtils.isEmpty(bankName)){
                    ToastUtil.shortShow("请输入发卡银行");
                    return;
                }

                if(TextUtils.isEmpty(bankBranch)){
                    ToastUtil.shortShow("请选择支行区域");
                    return;
                }

                if(TextUtils.isEmpty(bankAddress)){
                    ToastUtil.shortShow("请输入支行名称");
                    return;
                }


                HashMap<String,String> map=new HashMap<>();
                map.put("bankUserName",bankUserName);
                map.put("bankPhoneNum",bankPhoneNum);
                map.put("idcardNo",idcardNo);
                map.put("bankCardNum",bankCardNum);
                map.put("bankBranch",bankBranch);
                map.put("bankAddress",bankAddress);
                map.put("bankName",bankName);
                // bankType is fixed at "0" for every card added here.
                map.put("bankType","0");
                map.put("bankId",bankId);
                // On success the presenter calls AddBankSuccess below.
                mPresenter.AddBank(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void AddBankSuccess(String result) {
        // finish() only marks the activity to close, so the event below is still posted, and any
        // subscribers on the default bus can react to the new card.
        finish();
        Event event = new Event();
        event.setmIntTag(Event.EventTag.ADDBANKSUCCESS.getValue());
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without RESULT_OK leaves the earlier selection unchanged.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case CHOOSE_BANKNAME_REQUEST://选择银行返回数据
                    // data is read without a null check, so each picker must return an Intent
                    // along with RESULT_OK.
                    bankId = data.getStringExtra("bankId");
                    bankName=data.getStringExtra("bankName");
                    addbankBankname.setText(bankName);
                    break;
                case CHOOSE_BANKAREA_REQUEST://选择支行区域返回
                    dictName =data.getStringExtra("dictName");
                    addbankArea.setText(dictName);
                    break;
            }
        }
    }
}
