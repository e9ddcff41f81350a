/*
 * Shows a vertical, divided list built from `DataManager.getMudiList()`. Tapping a row returns
 * that row's text to the calling activity under the extra "mudi" and closes the screen. It borrows
 * the layout of the usage picker, so that layout must hold a `RecyclerView` with id `rv`. No
 * presenter or event bus is used.
 */
package com.app.guocheng.view.home.activity;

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

public class SeleteMudiActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * 就业意向适配器
     */
    private EmploymentAdapter adapter;

    @Override
    protected void initEventAndData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // The adapter is built directly on the list that `DataManager` returns; the rows show that
        // list's items in order.
        adapter = new EmploymentAdapter(DataManager.getMudiList());
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The result carries the tapped item's `toString` text, read from the adapter's
                // own data at the clicked position.
                Intent intent = new Intent();
                intent.putExtra("mudi", "" + adapter.getData().get(position).toString());
                // `-1` is the value of `Activity.RESULT_OK`, so the caller sees a normal success
                // result carrying the "mudi" extra.
                setResult(-1, intent);
                finish();
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        // This is the same layout `SeleteYongTuActivity` uses. Any change to it must keep the `rv`
        // id that `@BindView` expects here.
        return R.layout.activity_selete_yong_tu;
    }

    /**
     * Left empty because this screen fetches nothing; its rows come straight from `DataManager`.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
