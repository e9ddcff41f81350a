/*
 * Renders a product detail page as titled sections, each holding its own vertical RecyclerView of
 * products. A multi-type delegate turns each section's titleNameKey into a view type. All three
 * types share load_detail_item_layout; types 1001 and 1002 fill the nested list with
 * LoadDetailLoadAdapter, and 1003 uses LoadDetailCardAdapter. Tapping a nested row opens
 * BankCardDetailActivity with its productId, while child-view clicks are passed out through the
 * OnItemClickListeners callback.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class LoadDetailAdapter extends BaseQuickAdapter<LoadDetailEntity.ProductBean, BaseViewHolder> {

    /**
     * Outer callback for nested child clicks. It stays null until setOnItemClickListener is
     * called, and those clicks are ignored until then.
     */
    private OnItemClickListeners onItemClickListener;

    public LoadDetailAdapter(@Nullable List<LoadDetailEntity.ProductBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<LoadDetailEntity.ProductBean>() {
            @Override
            protected int getItemType(LoadDetailEntity.ProductBean productBean) {

                // Maps the string key to the same number. A switch on a null String throws
                // NullPointerException, and any other key falls through to -1, which has no layout
                // registered below.
                switch (productBean.getTitleNameKey()) {
                    case "1001":
                        return 1001;
                    case "1002":
                        return 1002;
                    case "1003":
                        return 1003;
                }
                return -1;
            }
        });

        // Registers the same layout for all three keys, so the types differ only in which nested
        // adapter convert attaches.
        getMultiTypeDelegate().registerItemType(1001, R.layout.load_detail_item_layout)
                .registerItemType(1002, R.layout.load_detail_item_layout)
                .registerItemType(1003, R.layout.load_detail_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, LoadDetailEntity.ProductBean item) {
        // The view type set by the delegate picks the nested adapter; a -1 type matches no case,
        // so only the title is written.
        int itemViewType = helper.getItemViewType();
        helper.setText(R.id.tv_title, item.getTitleName());
        switch (itemViewType) {
            case 1001:
                RecyclerView rv_detail1 = helper.getView(R.id.rv_detail);
                rv_detail1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // A new adapter and layout manager are built on every bind, over the section's own
                // content list, so nested positions index item.getContent() directly.
                LoadDetailLoadAdapter loadDetailAdapter=new LoadDetailLoadAdapter(item.getContent());
                rv_detail1.setAdapter(loadDetailAdapter);

                // A child click, such as on an apply button, passes the tapped content entry to
                // the outer listener if one is set.
                loadDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemClickListener!=null){
                            onItemClickListener.onItemClick(item.getContent().get(position));
                        }
                    }
                });
                // A row click starts BankCardDetailActivity from mContext and passes the tapped
                // entry's productId as the "productId" extra.
                loadDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(mContext,BankCardDetailActivity.class);
                        intent.putExtra("productId",item.getContent().get(position).getProductId());
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 1002:
                RecyclerView rv_detail2 = helper.getView(R.id.rv_detail);
                rv_detail2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // Same wiring as type 1001, on a separate nested adapter for this section.
                LoadDetailLoadAdapter loadDetailAdapter2=new LoadDetailLoadAdapter(item.getContent());
                rv_detail2.setAdapter(loadDetailAdapter2);

                loadDetailAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemClickListener!=null){
                            onItemClickListener.onItemClick(item.getContent().get(position));
                        }
                    }
                });

                loadDetailAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(mContext,BankCardDetailActivity.class);
                        intent.putExtra("productId",item.getContent().get(position).getProductId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 1003:
                RecyclerView rv_detail3 = helper.getView(R.id.rv_detail);
                rv_detail3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
              // Type 1003 differs only in using LoadDetailCardAdapter for its rows; its click
              // handling matches the other two types.
              LoadDetailCardAdapter cardDetailAdapter=new LoadDetailCardAdapter(item.getContent());
                rv_detail3.setAdapter(cardDetailAdapter);

                cardDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemClickListener!=null){
                            onItemClickListener.onItemClick(item.getContent().get(position));
                        }
                    }
                });

                cardDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(mContext,BankCardDetailActivity.class);
                        intent.putExtra("productId",item.getContent().get(position).getProductId());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }


    /**
     * Overloads the base class's setOnItemClickListener, which takes OnItemClickListener, by
     * parameter type. Passing an OnItemClickListeners sets the outer callback field rather than
     * the library's row click listener.
     */
    public void setOnItemClickListener(OnItemClickListeners onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the nested content entry whose child view was clicked.
     */
    public interface OnItemClickListeners {
        void onItemClick(LoadDetailEntity.ProductBean.ProductContet productContet);
    }
}
