/*
 * Shows the bank list fetched through SeletectBankPresenter and returns the tapped bank's id and
 * name to the caller. initEventAndData asks the presenter for the list, then sets up an adapter
 * over an initially empty list. When SeletectBankListSuccess arrives, it replaces mlist and gives
 * the same list to the adapter, so the click handler and the adapter index the same data. Choosing
 * a bank sets RESULT_OK with "bankId" and "bankName" extras and finishes the screen.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankListEntity;
import com.app.guocheng.presenter.my.SeletectBankPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.SeletectSysBankListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SeletectBankActivity extends BaseActivity<SeletectBankPresenter> implements SeletectBankPresenter.SeletectBankMvpView {

    @BindView(R.id.rv_sysbanklist)
    RecyclerView rvSysbanklist;
    @BindView(R.id.sr_sysbanklist)
    SmartRefreshLayout srSysbanklist;

    /**
     * Starts empty so the adapter can be built before the request answers. It is replaced as a
     * whole on success.
     */
    private List<BankListEntity.BankBean> mlist=new ArrayList<>();

    private SeletectSysBankListAdapter adapter;

    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its view, which is how SeletectBankListSuccess
        // gets called back.
        mPresenter=new SeletectBankPresenter(this);
    }

    @Override
    protected void initEventAndData() {

        // The result comes back through SeletectBankListSuccess, which uses adapter, so adapter
        // must already exist when that callback runs.
        mPresenter.getBankSycList();

        adapter=new SeletectSysBankListAdapter(mlist);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rvSysbanklist.setAdapter(adapter);
        rvSysbanklist.setLayoutManager(manager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // Reads from mlist, which after a successful load is the same list the adapter
                // shows, so position i is the tapped row.
                String bankId = mlist.get(i).getBankId();
                String bankName = mlist.get(i).getBankName();

                Intent intent = new Intent();
                intent.putExtra("bankId", bankId);
                intent.putExtra("bankName", bankName);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_seletect_bank;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void SeletectBankListSuccess(BankListEntity entity) {

        // Storing the new list in mlist as well as in the adapter keeps the click handler's lookup
        // in step with what is displayed.
        mlist=entity.getList();

        adapter.setNewData(mlist);
    }
}
