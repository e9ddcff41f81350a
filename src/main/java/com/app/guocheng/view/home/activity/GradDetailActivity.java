/*
 * Shows one order's details and lets the user send a grad request for it. initEventAndData reads
 * typeId and busiId from the launching Intent, asks the presenter for the detail, and sets up the
 * list adapter. getDetailSuccess fills the labels, turns any extraJson object into list rows, and
 * uses typeId and isEncry to decide whether the status line and grad button show. The button calls
 * GradOrder, and on success GradOrderSuccess posts a message whose handler hides the button and
 * sets the same status text shown when isEncry is "1".
 */
package com.app.guocheng.view.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CardCategoryBean;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.presenter.home.GradDetailPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.SelectedCardCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GradDetailActivity extends BaseActivity<GradDetailPresenter> implements GradDetailPresenter.GradDetailMvpView {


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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_bulu)
    RecyclerView rvBulu;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.bt_grad)
    Button btGrad;
    /**
     * Taken from the Intent extra "busiId"; onViewClicked sends it again, so it must stay set
     * after the first request.
     */
    private String busiId;
    private String typeId;
    /**
     * Rows built from extraJson; JsonUtil appends to this list and hands it to
     * cardCategoryAdapter.
     */
    private List<CardCategoryBean> mlist = new ArrayList<>();
    SelectedCardCategoryAdapter cardCategoryAdapter;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GradDetailPresenter(this);

    }

    @Override
    protected void initEventAndData() {
        typeId=getIntent().getStringExtra("typeId");
        busiId = getIntent().getStringExtra("busiId");
        // The presenter receives exactly these two keys; a missing extra puts a null value under
        // its key.
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("busiId", busiId);
        mPresenter.GetDetail(map);
        // The adapter must exist before getDetailSuccess runs, because JsonUtil calls setNewData
        // on it.
        cardCategoryAdapter = new SelectedCardCategoryAdapter(mlist);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBulu.setLayoutManager(manager);
        rvBulu.setAdapter(cardCategoryAdapter);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_grad_detail;
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getDetailSuccess(GradBean bean) {
        tvName.setText("姓名：" + bean.getCusName());
        tvAge.setText("年龄：" + bean.getCusAge());
        tvMudi.setText("用款目的：" + bean.getLoanPurpose());
        tvSex.setText("性别:" + bean.getCusGender());
        tvArea.setText("地区：" + bean.getCusRegion());
        tvMoney.setText("用款金额：" + bean.getApplyAmount());
        tvContent.setText(bean.getCusDesc());
        // Only the colon differs: typeId "1" gets a half-width colon, any other typeId a
        // full-width one. getTypeId must not be null here or equals throws.
        tvPhone.setText((bean.getTypeId().equals("1") ? "客户手机号:" : "客户手机号：") + bean.getCusPhone());
        String extraJson = bean.getExtraJson();
        // A null or empty extraJson is not parsed, so the list stays empty.
        if (!TextUtils.isEmpty(extraJson)) {
            JsonUtil(extraJson);
        }
        String typeId = bean.getTypeId();
        String isEncry = bean.getIsEncry();
        // With typeId "1" the status is shown, and isEncry "1" hides the button while any other
        // isEncry shows it. For every other typeId, both the status and the button are hidden.
        if (typeId.equals("1")) {
            tvStatus.setVisibility(View.VISIBLE);
            if (isEncry.equals("1")) {
                tvStatus.setText("订单状态：订单已甩出");
                btGrad.setVisibility(View.GONE);
            } else {
                tvStatus.setText("订单状态：订单未甩出");
                btGrad.setVisibility(View.VISIBLE);
            }

        } else {
            tvStatus.setVisibility(View.GONE);
            btGrad.setVisibility(View.GONE);
        }
    }

    @Override
    public void GradOrderSuccess(String message) {
        ToastUtil.shortShow(message);
        // what = 1 is the only value handleMessage acts on.
        Message message1 = new Message();
        message1.what = 1;
        handler.sendMessage(message1);

    }

    /**
     * Created during field initialisation with no Looper argument, so it is bound to the thread
     * that builds the activity. handleMessage applies the post-grad UI state there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                btGrad.setVisibility(View.GONE);
                tvStatus.setText("订单状态：订单已甩出");
            }
        }
    };

    /**
     * Parses extraJson as a JSON object and adds one CardCategoryBean("0", value.toString()) per
     * entry; the keys are only printed. For example, {"a":"x","b":2} adds the rows "x" and "2".
     */
    private void JsonUtil(String extraJson) {
        Map<String, Object> map = (Map<String, Object>) JSON.parseObject(extraJson);
        System.out.println("这个是用JSON类的parseObject来解析JSON字符串!!!");
        Set<String> keyset = map.keySet();
        for (Object key : keyset) {
            System.out.println("key为：" + key + "值为：" + map.get(key).toString());
            String s = map.get(key).toString();
            mlist.add(new CardCategoryBean("0", s));
        }
        cardCategoryAdapter.setNewData(mlist);
    }

    /**
     * Only busiId is sent with the grad request; typeId is not included.
     */
    @OnClick(R.id.bt_grad)
    public void onViewClicked() {
        HashMap<String, String> map = new HashMap<>();
        map.put("busiId", busiId);
        mPresenter.GradOrder(map);
    }
}
