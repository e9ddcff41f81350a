/*
 * Shows the guide entries from DataManager.getGuideList in a two-column grid, using the
 * BaseActivity hooks for the layout, the white status bar and the event-bus flag. Tapping the
 * entry at position 1 opens MyNewCardActivity. Every other tap does nothing.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.data.DataManager;
import com.app.guocheng.model.bean.NewGuideBean;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.GuideAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RookieGuideActivity extends BaseActivity {

    @BindView(R.id.rv_guide)
    RecyclerView rvGuide;

    private GuideAdapter adapter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

        List<NewGuideBean> list = DataManager.getGuideList();

        adapter = new GuideAdapter(R.layout.item_guide, list);

        rvGuide.setAdapter(adapter);

        // With two columns, positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        rvGuide.setLayoutManager(new GridLayoutManager(this, 2));

        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions are zero-based adapter positions, so case 1 is the second entry, which
                // is the top-right cell of the grid.
                switch (position) {
                    case 1:
                        startActivity(new Intent(RookieGuideActivity.this, MyNewCardActivity.class));
                        break;
                    default:
                        break;
                }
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
        return R.layout.activity_rookie_guide;
    }
}
