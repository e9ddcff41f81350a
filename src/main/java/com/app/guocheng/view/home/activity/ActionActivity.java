/*
 * Shows a two-column grid of activity entries fetched through ActionPresenter and opens the tapped
 * entry's link in HomeWebViewActitivty. initEventAndData asks the presenter for the list, then
 * wires an ActionAdapter over the still-empty mlist. getActionSuccess later replaces both mlist
 * and the adapter's data with the returned list, and the click listener reads the link from mlist
 * by position.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ActionEntity;
import com.app.guocheng.presenter.home.ActionPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.ActionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActionActivity extends BaseActivity<ActionPresenter> implements ActionPresenter.ActionMvpView {
    @BindView(R.id.rv_action)
    RecyclerView rvAction;


    private List<ActionEntity.ActionBean> mlist = new ArrayList<>();
    private ActionAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_action;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ActionPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getActionList();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvAction.setLayoutManager(manager);
        adapter = new ActionAdapter(mlist);
        rvAction.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mlist, which getActionSuccess keeps pointing at the list handed
                // to the adapter, so the tapped cell and the opened link come from the same entry.
                String link = mlist.get(position).getLink();
                Intent intent = new Intent(ActionActivity.this, HomeWebViewActitivty.class);
                intent.putExtra("url", link);
                intent.putExtra("name", "活动详情");
                startActivity(intent);

            }
        });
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
    public void getActionSuccess(ActionEntity entity) {
        // Reassigning mlist is needed because the click listener reads from it; without this it
        // would still index the original empty list and get(position) would throw.
        mlist = entity.getList();
        adapter.setNewData(entity.getList());
    }
}
