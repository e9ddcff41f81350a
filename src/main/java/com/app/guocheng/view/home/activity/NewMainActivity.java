/*
 * Shows the activity_new_main layout with the system status bar colour. It uses no presenter, no
 * event bus and no setup in initEventAndData.
 */
package com.app.guocheng.view.home.activity;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;

public class NewMainActivity extends BaseActivity {

    /**
     * The three arrays line up by index, so tabText[i] goes with normalIcon[i] when unselected and
     * selectIcon[i] when selected.
     */
    private String[] tabText = {"首页", "金融资讯", "圈子", "我的"};
    private int[] normalIcon = {R.drawable.blue_unselectedhome,R.drawable.jinrongketang_hui, R.drawable.blue_unselectedquanzi, R.drawable.blue_unselectedmy};
    private int[] selectIcon = {R.drawable.blue_home,R.drawable.jinrongketang_lan ,R.drawable.blue_quanzi, R.drawable.blue_my};
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_new_main;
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
        StatusBarUtils.SystemColor(this);
    }
}
