/*
 * Binds each loan business to an item_loadbusiness_layout row with phone, address, company name
 * and picture. It then fills the LI container with one text tag per sub-category, up to four. The
 * tags are rebuilt from scratch on each bind.
 */
package com.app.guocheng.view.home.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadListEntity;
import com.app.guocheng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoadBusinessAdapter extends BaseQuickAdapter<LoadListEntity.LoadBusinessBean, BaseViewHolder> {

    public LoadBusinessAdapter(@Nullable List<LoadListEntity.LoadBusinessBean> data) {
        super(R.layout.item_loadbusiness_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadListEntity.LoadBusinessBean item) {
        helper.setText(R.id.item_loadbusiness_phone, item.getTelNum());
        helper.setText(R.id.item_loadbusiness_location, item.getAddress());
        helper.setText(R.id.item_loanbusiness_name, item.getComName());
        List<LoadListEntity.LoadBusinessBean.SmallTaxonomyBean> typeName = item.getSmallTaxonomy();

        // mContext is cast to Activity for GlideUtils, so it must be an Activity here or the cast
        // throws ClassCastException.
        GlideUtils.loadEmptyPic((Activity) mContext,item.getPicIcon(),(ImageView)helper.getView(R.id.item_loadbusiness_iv));

        LinearLayout lin=helper.getView(R.id.LI);
        Resources res=lin.getContext().getResources();
        // Clearing first matters because a recycled row may still hold the previous business's
        // tags.
        lin.removeAllViews();
        for (int i = 0; i < typeName.size(); i++) {
            LoadListEntity.LoadBusinessBean.SmallTaxonomyBean type=typeName.get(i);
            TextView tv=new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setText(type.getTypeName());
            // The size is given in raw pixels, 40px, so it does not scale with the user's font
            // setting.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f);
            tv.setTextColor(res.getColor(R.color.productname));
            layoutParams.setMargins(0, 0, 10, 0);
            tv.setLayoutParams(layoutParams);
            // Only the first four tags are added. Because the container was just emptied, index i
            // equals the current child count each time. With six sub-categories, tags 0 to 3 are
            // shown and the other two are built but never added.
            if (lin.getChildCount()<4){
                lin.addView(tv,i);
            }
        }
    }
}
