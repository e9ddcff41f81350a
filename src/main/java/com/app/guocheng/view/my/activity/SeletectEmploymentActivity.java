/*
 * Lists the employment options from DataManager.getEmploymentList, with dividers between rows, and
 * returns the tapped option's text to the caller. A tap sets RESULT_OK with an "employment" extra
 * and finishes the screen. There is no presenter or network call on this screen.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.data.DataManager;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.EmploymentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SeletectEmploymentActivity extends BaseActivity {

    @BindView(R.id.rv_seletect_employment)
    RecyclerView rvSeletectEmployment;

    private EmploymentAdapter adapter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSeletectEmployment.setLayoutManager(mLinearLayoutManager);
        adapter = new EmploymentAdapter(DataManager.getEmploymentList());
        // The divider orientation is VERTICAL to match the vertical layout manager, so a line is
        // drawn between stacked rows.
        rvSeletectEmployment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvSeletectEmployment.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent();
                // The value is read from the adapter's own data at the tapped position and turned
                // into text with toString. The string concatenation makes the extra a String
                // whatever the element type is.
                intent.putExtra("employment", "" + adapter.getData().get(i).toString());
                setResult(RESULT_OK, intent);
                finish();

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

    @Override
    protected int initContentView() {
        return R.layout.activity_seletect_employment;
    }
}
