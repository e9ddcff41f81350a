/*
 * Shows a menu screen with three buttons that share one click handler. fangwu opens the housing
 * assessment screen and order opens the estimate history screen. Views are bound through the
 * matching view-binding class.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;

public class NewBigDataActivity extends BaseActivity {

    @BindView(R.id.fangwu)
    Button fangwu;
    @BindView(R.id.order)
    Button order;
    @BindView(R.id.bigdata)
    Button bigdata;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_big_data;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Dispatches on the clicked view's id; each handled click starts a new activity on top of this
     * one, leaving this screen in the back stack.
     */
    @OnClick({R.id.bigdata,R.id.fangwu, R.id.order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fangwu:
                startActivity(new Intent(this, HousingAssessmentActivity.class));
                break;
            case R.id.order:
                startActivity(new Intent(this, EstimatedHistoryActivity.class));
                break;
            case R.id.bigdata:
                break;
        }
    }
}
