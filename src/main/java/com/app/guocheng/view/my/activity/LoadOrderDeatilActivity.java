/*
 * Shows the details of one application passed in under the "loadBean" intent extra and lists extra
 * data fetched for its order. initEventAndData fills six labels from the bean, asks
 * LoadOrderDetailPresenter for data keyed by the order id, and attaches a
 * SelectedCardCategoryAdapter over mlist. The presenter answers either through getDate with a JSON
 * string, which JsonUtil turns into one row per non-null value, or through getGradSheetNoOrder,
 * which leaves the list as it is.
 */
package com.app.guocheng.view.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CardCategoryBean;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.app.guocheng.presenter.my.LoadOrderDetailPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.SelectedCardCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadOrderDeatilActivity extends BaseActivity<LoadOrderDetailPresenter> implements LoadOrderDetailPresenter.LoadOrderDetailMvpView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_mudi)
    TextView tvMudi;
    @BindView(R.id.rv_bulu)
    RecyclerView rvBulu;
    /**
     * Read from the intent once; its order id keys the request and its fields fill the labels.
     */
    PromotionHistoryEntity.PromotionHistoryBean promotionHistoryBean;
    SelectedCardCategoryAdapter cardCategoryAdapter;
    private List<CardCategoryBean> mlist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new LoadOrderDetailPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Expects the same Serializable "loadBean" extra as LoadInformationActivity; the labels
        // below read it immediately.
        promotionHistoryBean = (PromotionHistoryEntity.PromotionHistoryBean) getIntent().getSerializableExtra("loadBean");

        tvName.setText("产品名称：" + promotionHistoryBean.getProductName());
        tvAge.setText("申请人：" + promotionHistoryBean.getApplyName());
        tvSex.setText("申请人手机号：" + promotionHistoryBean.getApplyPhone());
        tvMoney.setText("推荐人：" + promotionHistoryBean.getInviteName());
        tvArea.setText("放款状态：" + promotionHistoryBean.getStatusName());
        tvMudi.setText("申请时间：" + promotionHistoryBean.getApplyDate());

        // The only request parameter is the order id taken from the bean.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", promotionHistoryBean.getOrderId());
        mPresenter.getGradSheetdata(map);

        cardCategoryAdapter = new SelectedCardCategoryAdapter(mlist);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBulu.setLayoutManager(manager);
        rvBulu.setAdapter(cardCategoryAdapter);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_load_order_deatil;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    public void getDate(String s) {
        // TextUtils.isEmpty is true for null as well as "", so neither reaches the JSON parser.
        if (!TextUtils.isEmpty(s)) {
            JsonUtil(s);
        }
    }

    private void JsonUtil(String s) {
       // Each non-null value of the top-level JSON object becomes one row with "0" as its first field, and
       // the keys are not shown. For example, {"a":"x","b":"y"} gives rows "x" and "y", in the
       // map's key iteration order rather than the order in the text.
       Map map = (Map) JSON.parseObject(s);
        System.out.println("这个是用JSON类的parseObject来解析JSON字符串!!!");
        for (Object key : map.keySet()) {
            if (map.get(key) == null) {
                continue;
            }
            // Each key and value is logged to standard output only; the rows keep the value alone.
            System.out.println("key为：" + key + "值为：" + map.get(key).toString());
            String value = map.get(key).toString();
            // Rows are appended to mlist, and setNewData then hands that same list to the adapter.
            mlist.add(new CardCategoryBean("0", value));
        }
        cardCategoryAdapter.setNewData(mlist);
    }

    /**
     * Left empty: with no order data the list keeps whatever it already holds, which is nothing on
     * first load.
     */
    @Override
    public void getGradSheetNoOrder() {

    }
}
