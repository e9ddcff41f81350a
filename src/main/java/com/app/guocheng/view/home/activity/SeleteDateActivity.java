/*
 * Shows a vertical list of values fetched through SeleteDataPresenter and returns the tapped one
 * to the caller. initEventAndData starts the request and prepares the RecyclerView with a divider
 * and a layout manager. The adapter is created only in getSeleteDataSuccess, from getNounNumArray.
 * Each item click puts that row's value in the result under "date" and finishes.
 */
package com.app.guocheng.view.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.KQCommParamEntity;
import com.app.guocheng.presenter.home.SeleteDataPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.EmploymentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeleteDateActivity extends BaseActivity<SeleteDataPresenter> implements SeleteDataPresenter.SeleteDataMvpView {
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    private EmploymentAdapter adapter;
    private List<String> mlist = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_selete_date;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SeleteDataPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The list has no adapter until getSeleteDataSuccess runs, so nothing is shown before the
        // presenter answers.
        mPresenter.getData();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDate.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvDate.setLayoutManager(manager);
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
    public void getSeleteDataSuccess(KQCommParamEntity entity) {
        // Arrays.asList gives a fixed-size list backed by the array; the adapter and the click
        // handler share it, so a click position indexes the same value the row shows.
        mlist= Arrays.asList(entity.getNounNumArray());
        adapter = new EmploymentAdapter(mlist);
        rvDate.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The value at the tapped position goes back with RESULT_OK under the "date"
                // extra.
                String s = mlist.get(position);
                Intent intent = new Intent();
                intent.putExtra("date", s);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }
}
