/*
 * Shows a house-valuation report order passed in as the serialized "bigOrderEntity" extra. The
 * page fills in the address, total and unit price, the original price, the deduction, the amount
 * to pay, and the user's name and phone. The pay button forwards the order's id, type, amount,
 * name and number to OrderPayDetailActivity and closes this page. A BigDataPresenter is created,
 * but its getBigDataOrder callback does nothing on this page.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.presenter.home.BigDataPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;

public class PayFormalReportActiviy extends BaseActivity<BigDataPresenter> implements BigDataPresenter.BigDataMvpView {

    @BindView(R.id.ed_name)
    TextView edName;
    @BindView(R.id.ed_phone)
    TextView edPhone;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.tv_pinggujieguo)
    TextView tvPinggujieguo;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_shuifeixinxi)
    TextView tvShuifeixinxi;
    @BindView(R.id.tv_diyajingzhi)
    TextView tvDiyajingzhi;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dikoumongey)
    TextView tvDikoumongey;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.tv_payprice)
    TextView tvPayprice;
    private BigOrderEntity orderEntity;

    @Override
    protected void initPresenter() {
        mPresenter=new BigDataPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The extra is required: every setText below and the pay handler read orderEntity without
        // a null check.
        orderEntity = (BigOrderEntity) getIntent().getSerializableExtra("bigOrderEntity");
        tvHouseAddress.setText(orderEntity.getAddress());
        tvAllPrice.setText("评估总价:" + orderEntity.getTotalPrice()+"元");
        tvSinglePrice.setText("评估单价：" + orderEntity.getUnitPrice()+"/平方");
        tvPayprice.setText("合计￥：" + orderEntity.getPayAmount());
        // The three amounts come straight from separate fields and are not computed here. For
        // example, oldPrice 100 and verPrice 20 show as "￥：100" and "-￥20", and the total shows
        // whatever payAmount holds.
        tvMoney.setText("￥：" + orderEntity.getOldPrice());
        tvDikoumongey.setText("-￥" + orderEntity.getVerPrice());
        edName.setText(orderEntity.getUserName());
        edPhone.setText(orderEntity.getPhoneNum());
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_formal_report_activiy;
    }

    @OnClick(R.id.pay)
    public void onViewClicked() {
        Intent intent = new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId",orderEntity.getOrderId());
        intent.putExtra("orderType", orderEntity.getOrderType());
        // The amount passed to the payment page is payAmount, the same value shown in the total
        // line.
        intent.putExtra("orderPrice", orderEntity.getPayAmount());
        intent.putExtra("orderName", orderEntity.getName());
        intent.putExtra("orderNo", orderEntity.getOrderNo());
        startActivity(intent);
        // finish removes this page from the back stack, so going back from the payment page skips
        // it.
        finish();
    }

    @Override
    public void getBigDataOrder(BigOrderEntity model) {

    }
}
