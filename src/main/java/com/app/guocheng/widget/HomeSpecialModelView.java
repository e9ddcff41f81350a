/*
 * Shows a horizontally scrolling list of special home-page entries and opens a web screen when a
 * tapped entry has a URL. The adapter and its click handler are created on the first setDatas call
 * and reused afterwards. Later calls only swap in the new list.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.adapter.HomeSpecialModelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 描述:首页特殊模块
 */

public class HomeSpecialModelView extends LinearLayout {
    private Context mContext;
    private RecyclerView recyclerView;
    public HomeSpecialModelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeSpecialModelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeSpecialModelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_special_layout, this, true);
        recyclerView = view.findViewById(R.id.rv_category);
        // Installs the horizontal list layout only when the layout XML did not already set a
        // manager.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    private HomeSpecialModelAdapter adapter;
    /**
     * The first call creates the adapter and the tap handler. Each later call hands the new list
     * to the existing adapter, so the handler is attached exactly once.
     */
    public void setDatas(final List<MainModuleEntity.ExtendModBean.ExtendBean> datas)
    {
        if (adapter == null)
        {
            adapter = new HomeSpecialModelAdapter(datas);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Reads the entry from the adapter rather than from datas, so taps still
                    // resolve correctly after a later setDatas call has replaced the list.
                    String url = ((MainModuleEntity.ExtendModBean.ExtendBean) adapter.getItem(i)).getJumpUrl();
                    // Entries with a null or empty URL are ignored. Others open the web screen,
                    // with the URL passed under the url key.
                    if (!TextUtils.isEmpty(url))
                    {
                        Intent intent = new Intent(mContext, HomeWebViewActitivty.class);
                        intent.putExtra("url",url);
                        mContext.startActivity(intent);
                    }
                }
            });
        }else{
            adapter.setNewData(datas);
        }


    }
}
