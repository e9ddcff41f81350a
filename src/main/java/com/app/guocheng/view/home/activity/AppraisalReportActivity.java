/*
 * Shows one valuation order. The intent's order id goes to AppraisaReportPresenter.getOrderDetail,
 * and the answer arrives in getOrderSuccess. There it fills a multi-line text and decides whether
 * the buy button shows. The houseId kept from that answer is what the buy button passes on to
 * PurchaseOfficialReportActivity.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.AppraisaReprtEntity;
import com.app.guocheng.presenter.home.AppraisaReportPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.ToolbarGC;

import java.util.HashMap;

/**
 * 评估报告: the valuation order "orderId" as getOrderDetail answers it. A report with a houseId
 * offers the formal report (PurchaseOfficialReportActivity).
 */
public class AppraisalReportActivity extends BaseActivity<AppraisaReportPresenter> implements AppraisaReportPresenter.AppraisaReportMvpView {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.report_content)
    TextView reportContent;
    @BindView(R.id.report_buy)
    Button reportBuy;
    /**
     * Null until getOrderSuccess runs, then replaced by each answer.
     */
    private String houseId;

    @Override
    protected int initContentView() {
        return R.layout.activity_appraisal_report;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AppraisaReportPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setTitle("评估报告");
        HashMap<String, String> map = new HashMap<>();
        // A missing extra puts null under "orderId", and the map is sent as it is.
        map.put("orderId", getIntent().getStringExtra("orderId"));
        mPresenter.getOrderDetail(map);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getOrderSuccess(AppraisaReprtEntity data) {
        // Kept for onViewClicked, which runs later on a tap.
        houseId = data.getHouseId();
        // Units and labels are added here, so a building area of 120 reads "建筑面积：120㎡".
        reportContent.setText("小区：" + data.getName()
                + "\n地址：" + data.getAddress()
                + "\n建筑面积：" + data.getBuildArea() + "㎡"
                + "\n单价：" + data.getUnitPrice() + "元/㎡"
                + "\n总价：" + data.getTotalPrice() + "元"
                + "\n订单号：" + data.getOrderNo()
                + "\n状态：" + data.getOrderStatusName()
                + "\n时间：" + data.getCrtTime());
        // Once an answer arrives, an empty or null houseId hides the button.
        reportBuy.setVisibility(TextUtils.isEmpty(houseId) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.report_buy)
    public void onViewClicked() {
        Intent intent = new Intent(this, PurchaseOfficialReportActivity.class);
        intent.putExtra("houseId", houseId);
        startActivity(intent);
    }
}
