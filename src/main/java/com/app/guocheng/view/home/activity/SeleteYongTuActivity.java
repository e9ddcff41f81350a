/*
 * Shows a vertical, divided list that returns the tapped row's text under extra "yongtu" and then
 * closes. Which list is shown depends on the "type" string extra passed in the starting intent. It
 * shares its layout with the destination picker. No presenter or event bus is used.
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

public class SeleteYongTuActivity extends BaseActivity {


    /**
     * 就业意向适配器
     */
    private EmploymentAdapter adapter;


    @BindView(R.id.rv)
    RecyclerView rv;


    @Override
    protected void initEventAndData() {
        // The caller must pass "type". If the extra is missing, `type` is null and the `equals`
        // call below throws `NullPointerException`.
        String type = getIntent().getStringExtra("type");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // Only the exact value "1" selects the purchase-specific list; any other value falls back
        // to the general list.
        if (type.equals("1")) {
            adapter = new EmploymentAdapter(DataManager.getPurchaseOfficialYongTuList());
        } else {
            adapter = new EmploymentAdapter(DataManager.getYongTuList());
        }
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The returned text is the item's `toString`, read from the adapter's data at the
                // tapped position.
                intent.putExtra("yongtu", "" + adapter.getData().get(position).toString());
                // `-1` equals `Activity.RESULT_OK`, which signals a successful pick to the caller.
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
        // The layout is shared with `SeleteMudiActivity` and must keep a `RecyclerView` with id
        // `rv`.
        return R.layout.activity_selete_yong_tu;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
