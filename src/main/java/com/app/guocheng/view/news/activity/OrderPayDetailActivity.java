/*
 * Reads the order from the launching intent and asks for the user's base info so the balance can
 * be shown on the balance row. Clicking a pay checkbox leaves exactly one checked, and the pay
 * button sends the matching presenter request with orderId. Each success callback from the
 * presenter goes to paid, which picks the follow-up by orderType and closes the screen.
 */
package com.app.guocheng.view.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.bean.WxOrderEntity;
import com.app.guocheng.presenter.home.OrderDetailPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.BuySuccessActivity;
import com.app.guocheng.widget.ToolbarGC;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单支付: shows the order the caller hands over (orderId, orderType, orderPrice, orderName,
 * orderNo) and pays it by balance, Alipay or WeChat. No payment SDK is in the app, so the pay
 * endpoint's answer decides: an unpaid order comes back as an error whose message is toasted and
 * the screen stays; a success answer means paid. Then membership (1) and paid news (2) post their
 * events, the other order types open BuySuccessActivity.
 */
public class OrderPayDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailPresenter.OrderDetailMvpView {

    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_code)
    TextView orderCode;
    @BindView(R.id.guocheng)
    TextView guocheng;
    @BindView(R.id.zhifu_guocheng)
    CheckBox zhifuGuocheng;
    @BindView(R.id.zhifubao)
    TextView zhifubao;
    @BindView(R.id.zhifu_zhifubao)
    CheckBox zhifuZhifubao;
    @BindView(R.id.weixin)
    TextView weixin;
    @BindView(R.id.zhifu_weixin)
    CheckBox zhifuWeixin;
    @BindView(R.id.order_pay)
    Button orderPay;
    /**
     * Both come from the launching intent; orderId goes into every pay request, and orderType
     * picks the follow-up in paid.
     */
    String orderId;
    String orderType;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_pay_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderDetailPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        // The screen only posts events and receives none, so it returns false.
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void initEventAndData() {
        ((ToolbarGC) findViewById(R.id.toolbar)).setTitle("订单支付");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        orderContent.setText(intent.getStringExtra("orderName"));
        orderMoney.setText(intent.getStringExtra("orderPrice"));
        orderCode.setText(intent.getStringExtra("orderNo"));
        // The answer arrives in getUserBaseInfoSuccess and fills in the balance row's label.
        mPresenter.getUserBaseInfo();
    }

    @OnClick({R.id.zhifu_guocheng, R.id.zhifu_zhifubao, R.id.zhifu_weixin, R.id.order_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhifu_guocheng:
            case R.id.zhifu_zhifubao:
            case R.id.zhifu_weixin:
                // One pay method at a time.
                zhifuGuocheng.setChecked(view == zhifuGuocheng);
                zhifuZhifubao.setChecked(view == zhifuZhifubao);
                zhifuWeixin.setChecked(view == zhifuWeixin);
                break;
            case R.id.order_pay:
                // The checks run in this order, but at most one box can be checked, so only one
                // request is sent.
                if (zhifuGuocheng.isChecked()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    mPresenter.httpBalance(map);
                } else if (zhifuZhifubao.isChecked()) {
                    mPresenter.getAliPay(orderId);
                } else if (zhifuWeixin.isChecked()) {
                    mPresenter.getWXPay(orderId);
                } else {
                    // Reached when no box is checked, for example before the first choice.
                    ToastUtil.shortShow("请选择支付方式");
                }
                break;
        }
    }

    private void paid() {
        ToastUtil.shortShow("支付成功");
        // orderType "1" posts BUYMEMBERSUCCESS and "2" posts BUYARTICLESUCCESS; any other non-null
        // type opens BuySuccessActivity with the type and the id; a null type only closes the
        // screen.
        if ("1".equals(orderType) || "2".equals(orderType)) {
            Event event = new Event();
            event.setmIntTag(("1".equals(orderType) ? Event.EventTag.BUYMEMBERSUCCESS : Event.EventTag.BUYARTICLESUCCESS).getValue());
            EventBus.getDefault().post(event);
        } else if (orderType != null) {
            Intent intent = new Intent(this, BuySuccessActivity.class);
            intent.putExtra("orderType", orderType);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
        // The screen closes in every case, so a paid order can't be paid a second time from it.
        finish();
    }

    @Override
    public void getAliPay(String data) {
        // The answer's content is not read; reaching this callback counts as paid.
        paid();
    }

    @Override
    public void getwxOrderSuccess(WxOrderEntity data) {
        paid();
    }

    @Override
    public void getBalanceSuccess(ThirdBean data) {
        paid();
    }

    @Override
    public void getUserBaseInfoSuccess(UserInfoBean data) {
        // With a balance of 12.5 the label reads "余额支付（可用余额12.5元）".
        guocheng.setText("余额支付（可用余额" + data.getAccountBlance() + "元）");
    }
}
