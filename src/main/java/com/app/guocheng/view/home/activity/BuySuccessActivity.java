/*
 * Shows the result of a purchase, with texts chosen by the orderType extra, and offers going home
 * or viewing the order. The orderId and orderType extras read at startup are shared by the click
 * handler and by getOrderSuccess. Viewing the order asks AppraisaReportPresenter for details, and
 * the callback opens a web page for type 3 or the appraisal report screen for type 4.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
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

import java.util.HashMap;

public class BuySuccessActivity extends BaseActivity<AppraisaReportPresenter> implements AppraisaReportPresenter.AppraisaReportMvpView{


    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.back_home)
    Button backHome;
    @BindView(R.id.see_order)
    Button seeOrder;
    /**
     * Both values come from intent extras in initEventAndData and are reused by the click handler
     * and the details callback.
     */
    String orderId;
    String orderType;

    @Override
    protected void initPresenter() {
        mPresenter=new AppraisaReportPresenter(this);
    }

    @Override
    protected void initEventAndData() {

        orderType=getIntent().getStringExtra("orderType");
        orderId=getIntent().getStringExtra("orderId");
        // Known codes are 3, 4, 5 and 7. For example, "4" sets the pre-appraisal texts and shows
        // the see-order button, while "5" and "7" hide it, so only types 3 and 4 can ask for order
        // details.
        if (orderType.equals("3")){ // 大数据购买
            tvTwo.setText("大数据查询成功");
            tvThree.setText("大数据购买成功,请查看订单详情，如有疑问请联系客服");
            seeOrder.setVisibility(View.VISIBLE);
        }else if (orderType.equals("4")){//预评估购买
            tvTwo.setText("房屋预评估购买成功");
            tvThree.setText(" 请保持电话畅通，我们会有估价师及时与您联系。 若您购买正式评估报告，则会抵扣该次的费用。");
            seeOrder.setVisibility(View.VISIBLE);
        }else if (orderType.equals("5")){ //正式评估报告
            tvTwo.setText("房屋正式报告购买成功");
            tvThree.setText("请保持电话畅通，我们会有估价师及时与您联系。 。");
            seeOrder.setVisibility(View.GONE);
        }else if (orderType.equals("7")){  //人工估价
            tvTwo.setText("人工估价购买成功");
            tvThree.setText("请保持电话畅通，我们会有估价师及时与您联系。 。");
            seeOrder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.SystemColor(this);
    }

    @OnClick({R.id.back_home, R.id.see_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_home:
                // Type 3 goes back to BigDataFirstActivity and every other type to
                // HousingHomeActivity; this screen finishes in both cases.
                if (orderType.equals("3")){
                    startActivity(new Intent(this,BigDataFirstActivity.class));
                }else {
                    startActivity(new Intent(this,HousingHomeActivity.class));
                }
                finish();
                break;
            case R.id.see_order:  //查看订单
                HashMap<String,String> map=new HashMap<>();
                map.put("orderId",orderId);
                // The request map carries the id under "orderId" and the type under "OrderType",
                // with a capital O.
                map.put("OrderType", orderType);
                mPresenter.getOrderDetail(map);
                break;
        }
    }

    @Override
    public void getOrderSuccess(AppraisaReprtEntity orderDetailsEntity) {
        Intent intent = new Intent();
        // Type 3 opens the link from the returned details in the web view screen under "url". Type
        // 4 passes only orderId to the report screen.
        if (orderType.equals("3")){ //购买大数据 查看详情
            intent.putExtra("url",orderDetailsEntity.getLink());
            intent.setClass(this,HomeWebViewActitivty.class);
            startActivity(intent);
        }else if (orderType.equals("4")){ //预估价报告详情
            intent.putExtra("orderId", orderId);
            intent.setClass(this,AppraisalReportActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_success;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
