/*
 * Lets the user pick one of four fixed card categories and hands the chosen name back to the
 * calling screen as a result. getlist builds the list and also stores it in mlist, and the click
 * handler later indexes mlist, so the adapter and the handler share one list object. A tap returns
 * RESULT_OK with the category under the "cardname" extra and closes the screen.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CardCategoryBean;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.SelectedCardCategoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectedCardCategoryActivity extends BaseActivity {

    @BindView(R.id.rv_cardcategory)
    RecyclerView rvCardcategory;

    private SelectedCardCategoryAdapter adapter;
    /**
     * Set only by getlist. It is filled before any click can happen because initEventAndData calls
     * getlist while creating the adapter.
     */
    List<CardCategoryBean> mlist;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);

        rvCardcategory.setLayoutManager(manager);

        adapter=new SelectedCardCategoryAdapter(getlist());

        rvCardcategory.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                Intent intent = new Intent();
                // Position i indexes mlist directly, which matches the rows because the adapter
                // was built from this same list. For example, a tap on the third row (i = 2)
                // returns the category of the third bean added in getlist.
                intent.putExtra("cardname", mlist.get(i).getCategory());
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }




    /**
     * Creates a new list on each call and assigns it to mlist as a side effect. Each bean pairs an
     * id string from "1" to "4" with a display name.
     */
    private List<CardCategoryBean> getlist(){

        mlist=new ArrayList<>();
        mlist.add(new CardCategoryBean("1","身份证"));
        mlist.add(new CardCategoryBean("2","士官证"));
        mlist.add(new CardCategoryBean("3","教师证"));
        mlist.add(new CardCategoryBean("4","驾驶证"));

        return mlist;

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
        return R.layout.activity_selected_card_category;
    }
}
