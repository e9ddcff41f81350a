/*
 * A LazyLoadFragment whose content view is fragment_myteam_list; its event, data and presenter
 * hooks do nothing, and isInitEventBus returns false.
 */
package com.app.guocheng.view.my.fragment;

import android.os.Bundle;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;

public class CollecationNewsFragment extends LazyLoadFragment {

    public static final String ARGS_TAB = "args_tab";
    /**
     * Stores the title under ARGS_TAB in the arguments Bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static CollecationNewsFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TAB, title);
        CollecationNewsFragment fragment = new CollecationNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_myteam_list;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
