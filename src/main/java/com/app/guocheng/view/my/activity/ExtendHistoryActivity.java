/*
 * Screen under a white status bar that inflates its layout and gets a RecyclerView and a
 * SmartRefreshLayout bound into fields. It creates no presenter, registers no event bus and loads
 * no data.
 */
package com.app.guocheng.view.my.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Describe:推广历史
 */
public class ExtendHistoryActivity extends BaseActivity {
    /**
     * Both views are set by ExtendHistoryActivity_ViewBinding.
     */
    @BindView(R.id.rv_extendhistory)
    RecyclerView rvExtendhistory;
    @BindView(R.id.sm_extendhistory)
    SmartRefreshLayout smExtendhistory;

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_extend_history;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

    }
}
