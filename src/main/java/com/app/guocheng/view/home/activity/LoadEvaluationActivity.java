/*
 * Implements the quick loan assessment form. The entry amount is sent to the presenter, whose
 * reply fills three option lists. The first list drives a horizontal amount-range picker and
 * supplies default min, max and type values. The other two feed bottom sheets that choose the
 * real-name and overdue answers. Radio buttons set four yes/no flags. The submit button packs
 * every field into a request map for the presenter. When results arrive, they are passed as a
 * Serializable list to LoadEvaluationListActivity.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.app.guocheng.model.bean.LoadEvaliationEntity;
import com.app.guocheng.model.bean.LoadEvaluationEntity;
import com.app.guocheng.presenter.home.LoadEvaluationPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.LoadEvaluationAdapter;
import com.app.guocheng.view.home.adapter.SeleteLoadAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：快捷评估
 */
public class LoadEvaluationActivity extends BaseActivity<LoadEvaluationPresenter> implements LoadEvaluationPresenter.LoadEvaluationMvp {

    @BindView(R.id.rv_load)
    RecyclerView rvLoad;
    @BindView(R.id.ed_age)
    EditText edAge;
    @BindView(R.id.gongziyes)
    RadioButton gongziyes;
    @BindView(R.id.gongzino)
    RadioButton gongzino;
    @BindView(R.id.gongjijinyes)
    RadioButton gongjijinyes;
    @BindView(R.id.gongjijinno)
    RadioButton gongjijinno;
    @BindView(R.id.shebaokayes)
    RadioButton shebaokayes;
    @BindView(R.id.shebaokano)
    RadioButton shebaokano;
    @BindView(R.id.xinyongkayes)
    RadioButton xinyongkayes;
    @BindView(R.id.xingyongkano)
    RadioButton xingyongkano;
    @BindView(R.id.ed_phone)
    TextView edPhone;
    @BindView(R.id.ed_zhimafen)
    EditText edZhimafen;
    @BindView(R.id.ed_yuqi)
    TextView edYuqi;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.rv_share)
    RelativeLayout rvShare;
    @BindView(R.id.dakagongzi)
    RadioGroup dakagongzi;
    /**
     * g47 holds the amount ranges for the horizontal picker; g48 and g49 hold the choices for the
     * real-name and overdue sheets. All three are empty until getSortSuccess replaces them.
     */
    List<LoadEvaluationEntity.LoadEvaluationBean> g47 = new ArrayList<>();

    List<LoadEvaluationEntity.LoadEvaluationBean> g48 = new ArrayList<>();

    List<LoadEvaluationEntity.LoadEvaluationBean> g49 = new ArrayList<>();
    private LoadEvaluationAdapter loadadapter;


    /**
     * The four card and fund flags start as "3" and switch to "1" or "2" only when the matching
     * radio button is clicked, so an untouched question is sent as "3".
     */
    private String haswagecard = "3";//打卡工资3未知1是2否
    private String hascreditcard = "3";//信用卡
    private String hasaccumulation = "3";//公积金
    private String hassocialsecurity = "3";//社保
    /**
     * Both stay empty until an item is picked in the matching bottom sheet, and are sent empty
     * otherwise.
     */
    private String isRealNameSystem = "";//实名
    private String isHasBeOverdue = "";//逾期
    String money = "0";//金额
    /**
     * These three values start null and are set from the first range in getSortSuccess, then from
     * whichever range is tapped.
     */
    private String amountTypeId;
    private String minAmount;
    private String maxAmount;

    @Override
    protected int initContentView() {
        return R.layout.activity_loan_evaluation;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoadEvaluationPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // A missing or empty "amount" extra falls back to "0" before the sort request is made.
        money = getIntent().getStringExtra("amount");
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        mPresenter.httpGetSort(money);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvLoad.setLayoutManager(manager);
        // The adapter starts on the empty initial list; getSortSuccess swaps in the real data. The
        // click handler reads the g47 field, so it always sees the latest list.
        loadadapter = new LoadEvaluationAdapter(g47);
        loadadapter.setPosition(0);
        rvLoad.setAdapter(loadadapter);
        loadadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a range both highlights it and copies its min, max and dictId into the
                // fields sent on submit.
                loadadapter.setPosition(position);
                minAmount = g47.get(position).getMinNum();
                maxAmount = g47.get(position).getMaxNum();
                amountTypeId = g47.get(position).getDictId();

            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    @OnClick({R.id.gongziyes, R.id.gongzino, 2131296499, R.id.xinyongkayes, R.id.xingyongkano, R.id.gongjijinyes, R.id.gongjijinno, R.id.shebaokayes, R.id.shebaokano, 2131296563, 2131296576, 2131296575, 2131296406, 2131297151})
    public void onViewClicked(View view) {
        // Only the ids named in the cases change state; any other clicked id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.gongziyes:
                haswagecard = "1";
                break;
            case R.id.gongzino:
                haswagecard = "2";
                break;
            case R.id.gongjijinyes:
                hasaccumulation = "1";
                break;
            case R.id.gongjijinno:
                hasaccumulation = "2";
                break;
            case R.id.shebaokayes:
                hassocialsecurity = "1";
                break;
            case R.id.shebaokano:
                hassocialsecurity = "2";
                break;
            case R.id.xinyongkayes:
                hascreditcard = "1";
                break;
            case R.id.xingyongkano:
                hascreditcard = "2";
                break;
            case R.id.ed_phone:
                // The sheet is given the current g48, so opening it before the sort reply arrives
                // shows an empty list.
                showBottomsheet(g48);
                break;
            case R.id.ed_yuqi:
                showyuqiheet(g49);
                break;
            case R.id.bt_share:
                HashMap<String, String> map = new HashMap<>();

                // Page 1 with page size 1000 requests all results in one page.
                map.put("page", "1");
                map.put("pageSize", "1000");

                // Age and sesame score are sent as typed; only age is checked, and the score may
                // be sent as an empty string.
                map.put("userAge", edAge.getText().toString());
                map.put("isHasWageCard", haswagecard);
                map.put("isHasAccumulationFund", hasaccumulation);
                map.put("isHasSocialSecurity", hassocialsecurity);
                map.put("isHasCreditCard", hascreditcard);
                map.put("isRealNameSystem", isRealNameSystem);
                map.put("isHasBeOverdue", isHasBeOverdue);
                map.put("sesameScore", edZhimafen.getText().toString());
                map.put("maxAmount", maxAmount);
                map.put("minAmount", minAmount);
                map.put("amountTypeId", amountTypeId);

                map.put("userDeviceId", SystemUtil.getDeviceId(this));
                // The check runs after the map is built, but an empty age returns before Submit,
                // so nothing is sent.
                if (TextUtils.isEmpty(edAge.getText().toString())) {
                    ToastUtil.shortShow("请输入年龄");
                    return;
                }
                mPresenter.Submit(map);
                break;
        }

    }

    @Override
    public void getSortSuccess(LoadEvaluationEntity entity) {
        g47 = entity.getG47();
        loadadapter.setNewData(g47);
        // These lines require at least one range: get(0) on an empty list throws
        // IndexOutOfBoundsException. The first range becomes the default selection, matching the
        // highlight set at position 0.
        minAmount=g47.get(0).getMinNum();
        maxAmount= g47.get(0).getMaxNum();
        amountTypeId=g47.get(0).getDictId();
        g48 = entity.getG48();
        g49 = entity.getG49();

    }

    @Override
    public void getLoadSuccess(LoadEvaliationEntity entity) {
        List<LoadEvaliationEntity.LoadEvaliationBean> list = entity.getList();
        Intent intent=new Intent();
        intent.setClass(LoadEvaluationActivity.this,LoadEvaluationListActivity.class);
        Bundle bundle =new Bundle();
        // The cast requires the list object returned by the entity to implement Serializable;
        // otherwise it throws ClassCastException.
        bundle.putSerializable("list", (Serializable) list);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Builds a new dialog and adapter on every call. The highlight therefore starts at position 0
     * each time, even after an earlier pick. Picking an item stores its dictId in
     * isRealNameSystem, shows its name in edPhone and closes the sheet. Cancel closes it without
     * changing anything.
     */
    private void showBottomsheet(final List<LoadEvaluationEntity.LoadEvaluationBean> list) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(LoadEvaluationActivity.this);
        View view = LayoutInflater.from(LoadEvaluationActivity.this).inflate(R.layout.bottom_sheet_selete, null);
        TextView cancelView = view.findViewById(R.id.cancel);
        RecyclerView recyclerView = view.findViewById(R.id.rv_selete);
        final SeleteLoadAdapter seleteLoadAdapter = new SeleteLoadAdapter(list);
        seleteLoadAdapter.setPosition(0);
        seleteLoadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                isRealNameSystem = list.get(position).getDictId();
                seleteLoadAdapter.setPosition(position);
                edPhone.setText(list.get(position).getDictName());
                bottomSheetDialog.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(LoadEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(seleteLoadAdapter);
        recyclerView.setLayoutManager(manager);
        bottomSheetDialog.setContentView(view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Same layout and flow as showBottomsheet, except that the picked dictId goes to
     * isHasBeOverdue and its name is shown in edYuqi.
     */
    private void showyuqiheet(final List<LoadEvaluationEntity.LoadEvaluationBean> list) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(LoadEvaluationActivity.this);
        View view = LayoutInflater.from(LoadEvaluationActivity.this).inflate(R.layout.bottom_sheet_selete, null);
        TextView cancelView = view.findViewById(R.id.cancel);
        RecyclerView recyclerView = view.findViewById(R.id.rv_selete);
        final SeleteLoadAdapter seleteLoadAdapter = new SeleteLoadAdapter(list);
        seleteLoadAdapter.setPosition(0);
        seleteLoadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isHasBeOverdue = list.get(position).getDictId();
                seleteLoadAdapter.setPosition(position);
                edYuqi.setText(list.get(position).getDictName());
                bottomSheetDialog.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(LoadEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(seleteLoadAdapter);
        recyclerView.setLayoutManager(manager);
        bottomSheetDialog.setContentView(view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }
}
