/*
 * Collects a withdrawal request and sends it through WithDrawPresenter. The radio buttons set
 * accountType to "C" (bank card) or "Z" (Alipay) and show the matching input block. Tapping the
 * card label opens BankListActivity for a result, which fills banknum, bankName and extId. The
 * submit button checks the fields for the current type, builds a parameter map and calls
 * getApplyforcash. The presenter reports success through WithDrawSuccess, which closes the screen
 * and posts TIXIANSUCCESS so WalletActivity reloads its figures.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.WithDrawPresenter;
import com.app.guocheng.utils.ButtonUtils;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WithDrawActivity extends BaseActivity<WithDrawPresenter> implements WithDrawPresenter.WithDrawMvpView {
    /**
     * Request code that onActivityResult matches to recognise a returned card choice.
     */
    private static final int REQUEST_CODE_SELECT_BANK = 1;
    @BindView(R.id.draw_bank)
    RadioButton drawBank;
    @BindView(R.id.draw_zfb)
    RadioButton drawZfb;
    @BindView(R.id.draw_category)
    RadioGroup drawCategory;
    @BindView(R.id.draw_realname)
    EditText drawRealname;
    @BindView(R.id.draw_banknum_name)
    TextView drawBanknumName;
    @BindView(R.id.rv_bank)
    RelativeLayout rvBank;
    @BindView(R.id.draw_zfbnum)
    EditText drawZfbnum;
    @BindView(R.id.rv_zfb)
    RelativeLayout rvZfb;
    @BindView(R.id.draw_money)
    EditText drawMoney;
    @BindView(R.id.Open_immediately)
    Button OpenImmediately;
    /**
     * Stays empty until a card is chosen. The bank path sends it as accountValue.
     */
    private String banknum = "";
    private String bankName = "";
    /**
     * Starts as "C", so a submit before either radio button is tapped takes the bank-card path.
     */
    private String accountType = "C";
    /**
     * Stays null until a card is chosen. The bank path checks the label text, not this field.
     */
    private String extId;

    @Override
    protected void initPresenter() {
        mPresenter=new WithDrawPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        OpenImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonUtils.isFastDoubleClick is keyed by this id and screens out repeated taps,
                // so a burst of taps sends one request.
                if (!ButtonUtils.isFastDoubleClick(R.id.Open_immediately)) {
                    String realName = drawRealname.getText().toString();
                    String amount = drawMoney.getText().toString();
                    // Name and amount are only checked for being empty. The amount goes to the
                    // presenter exactly as typed.
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtil.shortShow("请输入您的真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtil.shortShow("请输入提现金额");
                        return;
                    }
                    if (accountType.equals("Z")) {//支付宝
                        String zfbAccount = drawZfbnum.getText().toString();
                        if (TextUtils.isEmpty(zfbAccount)) {
                            ToastUtil.shortShow("请输入支付宝账号");
                            return;
                        }
                        // The Alipay request has four keys and no extId. For example, amount "100"
                        // with an account sends accountValue set to that account and accountType
                        // "Z".
                        HashMap<String, String> map = new HashMap<>();
                        map.put("amount", amount);
                        map.put("realName", realName);
                        map.put("accountValue", zfbAccount);
                        map.put("accountType", "Z");
                        mPresenter.getApplyforcash(map);
                    } else if (accountType.equals("C")) {//选择银行卡提现
                        // Only onActivityResult writes this label, so a non-empty label normally
                        // means banknum and extId were set at the same time.
                        if (TextUtils.isEmpty(drawBanknumName.getText().toString())) {
                            ToastUtil.shortShow("请选择提现银行卡");
                            return;
                        }
                        // The bank request has five keys: the Alipay set with banknum as
                        // accountValue, plus extId.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("amount", amount);
                        map.put("realName", realName);
                        map.put("accountValue", banknum);
                        map.put("accountType", "C");
                        map.put("extId", extId);
                        mPresenter.getApplyforcash(map);
                    }
                }
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_with_draw;
    }
    @Override
    protected boolean isInitEventBus() {
        // Does not register on the event bus. Posting in WithDrawSuccess goes through
        // EventBus.getDefault() and needs no registration.
        return false;
    }

    @OnClick({R.id.draw_bank, R.id.draw_zfb, R.id.draw_category, R.id.Open_immediately, R.id.draw_banknum_name})
    public void onViewClicked(View view) {
        // The submit button and the radio group lead to no action in this switch. Submission is
        // handled by the listener set in initEventAndData.
        switch (view.getId()) {
            case R.id.draw_bank:
                rvZfb.setVisibility(View.GONE);
                rvBank.setVisibility(View.VISIBLE);
                accountType = "C";
                break;
            case R.id.draw_zfb:
                rvZfb.setVisibility(View.VISIBLE);
                rvBank.setVisibility(View.GONE);
                accountType = "Z";
                break;
            case R.id.draw_category:
                break;
            case R.id.draw_banknum_name:
                // Opens the bank list for a result and passes no "tag" extra, unlike
                // WalletActivity.
                startActivityForResult(new Intent(this, BankListActivity.class), REQUEST_CODE_SELECT_BANK);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, leaves the earlier card and label as
        // they were.
        if (requestCode == REQUEST_CODE_SELECT_BANK && resultCode == RESULT_OK) {
            extId = data.getStringExtra("extId");
            bankName = data.getStringExtra("bankName");
            data.getStringExtra("LogoUrl");
            banknum = data.getStringExtra("bankCardNum");
            // The label joins the name and number with no separator. For example, "Bank" and
            // "1234" show as "Bank1234".
            drawBanknumName.setText(bankName + banknum);
        }
    }

    /**
     * 提现成功
     */
    @Override
    public void WithDrawSuccess(String s) {
        // finish only schedules the close, so the event below is still posted. WalletActivity's
        // subscriber then asks for the account again.
        ToastUtil.shortShow(s);
        finish();
        Event event = new Event();
        event.setmIntTag(Event.EventTag.TIXIANSUCCESS.getValue());
        EventBus.getDefault().post(event);
    }
}
