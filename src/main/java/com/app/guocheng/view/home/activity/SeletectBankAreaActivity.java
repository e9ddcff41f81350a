/*
 * A two-pane province and city picker. The presenter fetches the area tree, and
 * `getBankAreaSuccess` fills the province list and shows the first province's cities in a
 * two-column grid. Tapping another province swaps in a fresh city adapter. Tapping a city returns
 * "province-city" under extra "dictName" with `RESULT_OK`. `seletectposition`, `province` and
 * `citylist` are always reassigned together, so the city click handlers read the province
 * currently shown.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankAreaEntity;
import com.app.guocheng.presenter.home.BankAreaPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.SelectBankAreaProvinceListAdapter;
import com.app.guocheng.view.home.adapter.SelectedBankCityListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeletectBankAreaActivity extends BaseActivity<BankAreaPresenter> implements BankAreaPresenter.BankAreaMvpView {


    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    private String provincecityName;

    private List<BankAreaEntity.BankAreaBean> mlist = new ArrayList<>();
    private SelectBankAreaProvinceListAdapter selectBankProvinceListAdapter;

    private List<BankAreaEntity.BankAreaBean.ChildBean> citylist = new ArrayList<>();
    private SelectedBankCityListAdapter selectedBankCityListAdapter;

    /**
     * Index of the checked province. It starts at 0 to match the first province shown when data
     * arrives.
     */
    private int seletectposition = 0;
    private String province;


    @Override
    protected void initPresenter() {
        // `initEventAndData` calls `mPresenter`, so this must have run before it.
        mPresenter = new BankAreaPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The request is sent before the layout managers are set; results are handled only in
        // `getBankAreaSuccess`, which attaches the adapters.
        mPresenter.getBankAreaList();

        LinearLayoutManager llm = new LinearLayoutManager(SeletectBankAreaActivity.this);
        rvProvince.setLayoutManager(llm);

        // Cities are laid out two per row.
        GridLayoutManager saleOrderTypeLlm = new GridLayoutManager(this, 2);
        rvCity.setLayoutManager(saleOrderTypeLlm);

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_seletect_bank_area;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    public void getBankAreaSuccess(BankAreaEntity model) {

        // Assumes at least one province: with an empty list, `get(seletectposition)` throws
        // `IndexOutOfBoundsException`.
        mlist = model.getList();
        selectBankProvinceListAdapter = new SelectBankAreaProvinceListAdapter(mlist);
        rvProvince.setAdapter(selectBankProvinceListAdapter);

        citylist = mlist.get(seletectposition).getChilds();
        selectedBankCityListAdapter = new SelectedBankCityListAdapter(citylist);
        // Marks row 0 as checked to match `seletectposition`'s starting value.
        selectBankProvinceListAdapter.setItemChecked(0);
        province = mlist.get(seletectposition).getRegionName();
        rvCity.setAdapter(selectedBankCityListAdapter);


        selectBankProvinceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Re-tapping the checked province returns early, keeping the current city adapter
                // and its listener.
                if (seletectposition == position) {//表示选中重复的 不做处理
                    return;
                }
                seletectposition = position;
                province = mlist.get(seletectposition).getRegionName();
                selectBankProvinceListAdapter.setItemChecked(seletectposition);

                // A new city adapter is built for each province rather than changing the old one's
                // data.
                citylist = mlist.get(seletectposition).getChilds();
                selectedBankCityListAdapter = new SelectedBankCityListAdapter(citylist);
                rvCity.setAdapter(selectedBankCityListAdapter);
                selectedBankCityListAdapter.notifyDataSetChanged();
                // Each new adapter needs its own listener; without this, cities of any province
                // picked after the first would ignore taps.
                selectedBankCityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent();
                      // Joins the current province name and the tapped city name with "-", e.g.
                      // "A" and "B" give "A-B".
                      intent.putExtra("dictName",province +"-"+ citylist.get(position).getRegionName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });


        // Listener for the first province's city adapter; later adapters get theirs inside the
        // province click handler.
        selectedBankCityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("dictName",province +"-"+ citylist.get(position).getRegionName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }


}
