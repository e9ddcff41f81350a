/*
 * Shows the user's wallet figures and sends taps on to the wallet's sub-screens. On start it takes
 * the toolbar title from the "name" intent extra and asks WalletPresenter for the account. The
 * presenter answers through getUsercountSuccess, which copies the bean's amounts into the text
 * views. Tapping the withdraw button opens WithDrawActivity. When that screen posts a
 * TIXIANSUCCESS event, the subscriber here asks the presenter again, so the balances refresh
 * without reopening the wallet.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UserAccountBean;
import com.app.guocheng.presenter.my.WalletPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ToolbarGC;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletPresenter.walletMvpView {
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_wanlle_money)
    TextView tvWanlleMoney;//钱包余额
    @BindView(R.id.tv_yestday)
    TextView tvYestday;//昨日预结算
    @BindView(R.id.tv_yestday_money)
    TextView tvYestdayMoney;//昨日预结算金额
    @BindView(R.id.tv_Cumulative_withdrawal)
    TextView tvCumulativeWithdrawal;//累计提现
    @BindView(R.id.Cumulative_withdrawal_money)
    TextView CumulativeWithdrawalMoney;//累计提现金额
    @BindView(R.id.tv_Deductable_amount)
    TextView tvDeductableAmount;//可抵扣金额
    @BindView(R.id.tv_Deductable_amount_money)
    TextView tvDeductableAmountMoney;//可抵扣金额
    @BindView(R.id.draw)
    TextView draw;
    @BindView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;//优惠卷
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;//银行卡
    @BindView(R.id.tv_repment_card)
    TextView tvRepmentCard;//代还卡
    @BindView(R.id.tv_zijinliushui)
    TextView tvZijinliushui;//资金流水
    @BindView(R.id.tv_yitixian)
    TextView tvYitixian;//已提现
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its view, which is how its answer reaches
        // getUsercountSuccess.
        mPresenter = new WalletPresenter(this);
    }

    @Override
    protected void initEventAndData() {
      // If the "name" extra is missing, the null is passed straight to the toolbar title.
      String name=getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        // The request is asynchronous, so the amount fields stay as laid out until
        // getUsercountSuccess runs.
        mPresenter.getUserAccount();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isInitEventBus() {
        // Returns true for the event bus flag; loginSuccess below only receives events while the
        // activity is registered.
        return true;
    }

    @OnClick({R.id.draw, R.id.tv_discount_coupon, R.id.tv_bank_card, R.id.tv_zijinliushui, R.id.tv_yitixian, R.id.tv_repment_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.draw:
                startActivity(new Intent(this, WithDrawActivity.class));
                break;
            case R.id.tv_discount_coupon:
                ToastUtil.shortShow("正在开发中");
                break;
            case R.id.tv_bank_card:
                // Opens the bank list with tag "1". WithDrawActivity opens the same screen for a
                // result and passes no tag.
                Intent intent = new Intent();
                intent.putExtra("tag", "1");
                intent.setClass(WalletActivity.this, BankListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_yitixian:
                mContext.startActivity(new Intent(this, WithDrawalsActivity.class));
                break;
            case R.id.tv_repment_card:
                startActivity(new Intent(this, CreditCardListActivity.class));
                break;
            case R.id.tv_zijinliushui:
                startActivity(new Intent(this, CaptionFlowActivity.class));
                break;

        }
    }

    @Override
    public void getUsercountSuccess(UserAccountBean bean) {
        // The balance string fills both the wallet balance and the deductible amount fields.
        // Yesterday's field shows the withdraw amount, and the cumulative field shows the apply
        // amount.
        tvWanlleMoney.setText(bean.getAccountBlance());
        tvDeductableAmountMoney.setText(bean.getAccountBlance());
        tvYestdayMoney.setText(bean.getWithdrawAmount());
        CumulativeWithdrawalMoney.setText(bean.getApplyAmount());
    }
    /**
     * Runs on the main thread because it triggers a request whose answer updates views. It ignores
     * every tag except TIXIANSUCCESS, which WithDrawActivity posts after a successful withdrawal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.TIXIANSUCCESS.getValue()) {
            mPresenter.getUserAccount();
        }
    }
}
