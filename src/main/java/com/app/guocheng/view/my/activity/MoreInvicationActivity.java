/*
 * Shows a three-column grid of pictures that the caller passes as the serializable picList extra.
 * Tapping a picture opens MyCardActivity with the same list and the tapped index. No presenter is
 * created and no event bus is registered.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.MoreAdapter;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 项目名称：guocheng
 * 类描述：邀请卡
 */
public class MoreInvicationActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    /**
     * Read from the intent with an unchecked cast; the caller must supply picList, since the next
     * step reads its size directly.
     */
    private List<PicEntity.PicBean> mlist;
    MoreAdapter adapter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        mlist = (List<PicEntity.PicBean>) getIntent().getSerializableExtra("picList");
        Log.e("集合大小", "" + mlist.size());
        // Three pictures per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        adapter = new MoreAdapter(mlist);
        rvMore.setAdapter(adapter);
        rvMore.setLayoutManager(manager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MoreInvicationActivity.this, MyCardActivity.class);
                // Forwards the whole list as picList and the tapped index under the key position.
                intent.putExtra("picList", (Serializable) mlist);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_more_invication;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
