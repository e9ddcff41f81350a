/*
 * Lists product types in a popup and shows a check mark next to the entry whose name equals the
 * string given to setCheckPosition. Matching uses the name text, not the index, so two entries
 * with the same name would both be marked.
 */
package com.app.guocheng.view.my.adapter;

import android.support.annotation.Nullable;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProducttypeAndStatusEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PromotionPopAdapter extends BaseQuickAdapter<ProducttypeAndStatusEntity.ProductTypeBean, BaseViewHolder> {
    private String position;
    public PromotionPopAdapter(@Nullable List<ProducttypeAndStatusEntity.ProductTypeBean> data) {
        super(R.layout.item_custom_pop, data);
    }
    /**
     * Stores the selected name. convert calls equals on it, so it must be set to a non-null value
     * before rows bind. The mark moves only when rows are bound again.
     */
    public void setCheckPosition(String position){
        this.position=position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProducttypeAndStatusEntity.ProductTypeBean item) {
        helper.setText(R.id.tv_item_custom_pop,item.gettName());
        if (position.equals(item.gettName())){
            helper.setVisible(R.id.iv_item_custom_pop,true);
        }else {
            helper.setVisible(R.id.iv_item_custom_pop,false);
        }
    }
}
