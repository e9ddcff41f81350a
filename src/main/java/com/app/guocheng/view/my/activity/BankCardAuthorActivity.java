/*
 * Collects bank-card verification details and submits them in two steps through
 * BankCardAuthorPresenter: first a code request for the typed phone number, then the whole form
 * with that code. The presenter answers through getCodeSuccess, which starts a countdown on the
 * code button. It also answers through BankAuthSucces, which shows the message, posts an
 * AUTHORSUCCESS event on the default EventBus and closes the screen. Fields are read only when a
 * button is clicked, so the screen keeps no state beyond its views.
 */
package com.app.guocheng.view.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.BankCardAuthorPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.TimeCount;
import com.app.guocheng.widget.ToolbarGC;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BankCardAuthorActivity extends BaseActivity<BankCardAuthorPresenter>
        implements BankCardAuthorPresenter.BankCardAuthorMvp {
    @BindView(R.id.ed_bankNum)
    EditText edBankNum;
    @BindView(R.id.rv_identity_name)
    RelativeLayout rvIdentityName;
    @BindView(R.id.ed_identity_card)
    EditText edIdentityCard;
    @BindView(R.id.rv_identity_category)
    RelativeLayout rvIdentityCategory;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.rv_identity_bankcard_num)
    RelativeLayout rvIdentityBankcardNum;
    @BindView(R.id.ed_identity_phnone_num)
    EditText edIdentityPhnoneNum;
    @BindView(R.id.rv_indentity_phone_num)
    RelativeLayout rvIndentityPhoneNum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edit_identity_code)
    EditText editIdentityCode;
    @BindView(R.id.bt_author_getcode)
    Button bt_author_getcode;
    @BindView(R.id.real_code)
    RelativeLayout realCode;
    @BindView(R.id.button_identity_sure)
    Button buttonIdentitySure;
    @BindView(R.id.toolbar_indetity)
    ToolbarGC toolbarIndetity;

    @Override
    protected boolean isInitEventBus() {
        // Returns false because this screen only posts events and has no subscriber methods.
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BankCardAuthorPresenter(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_bank_card_author;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.bt_author_getcode, R.id.button_identity_sure})
    public void onViewClicked(View view) {
        // Both buttons share this handler, which tells them apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.bt_author_getcode:
                // Only emptiness is tested. Any non-empty text, such as "123", goes to the
                // presenter, and an empty field stops here with a toast.
                if (TextUtils.isEmpty(edIdentityPhnoneNum.getText().toString())) {
                    ToastUtil.shortShow("请输入正确的手机号");
                    return;
                }else{
                    mPresenter.getcode(edIdentityPhnoneNum.getText().toString());
                }

                break;
            case R.id.button_identity_sure:
                // The submit branch sends every field as typed, empty or not, so no value is
                // checked on this screen.
                String bankNum = edBankNum.getText().toString();
                String idCard = edIdentityCard.getText().toString();
                String name = edName.getText().toString();
                String bankPhoneNum = edIdentityPhnoneNum.getText().toString();
                String vCode = editIdentityCode.getText().toString();
                HashMap<String, String> map = new HashMap<>();
                // ed_bankNum is sent as the real name and ed_name as the card number
                map.put("realName", bankNum);
                map.put("bankCardNum", name);
                map.put("idCard", idCard);
                map.put("bankPhoneNum", bankPhoneNum);
                map.put("vCode", vCode);
                mPresenter.BankAuth(map);
                break;
        }
    }

    @Override
    public void getCodeSuccess(String result) {
        // The countdown starts only after the presenter reports that the code was sent, with 60 ×
        // 1000 ms and 1000 ms as its arguments.
        new TimeCount(bt_author_getcode, 60 * 1000, 1000).start();
    }


    @Override
    public void BankAuthSucces(String message) {
        ToastUtil.shortShow(message);
        Event event=new Event();
        // Subscribers tell this event apart from others by its integer tag.
        event.setmIntTag(Event.EventTag.AUTHORSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();
    }
}
