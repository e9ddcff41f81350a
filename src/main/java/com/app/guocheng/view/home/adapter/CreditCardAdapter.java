/*
 * Shows credit card categories as a label plus icon, in a layout chosen by the caller. An entry
 * whose name is "查看更多" gets a bundled drawable instead of loading its logo URL.
 */
package com.app.guocheng.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CreditCardEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreditCardAdapter extends BaseQuickAdapter<CreditCardEntity.CreditCardBean, BaseViewHolder> {
    private boolean isMore=false;
    public CreditCardAdapter(int layoutResId,@Nullable List<CreditCardEntity.CreditCardBean> data) {
        super(layoutResId,data);
    }
    public void IsMore(boolean flag){
        // Stores the flag passed in; convert as written does not read it.
        isMore=flag;
    }
    @Override
    protected void convert(BaseViewHolder helper, CreditCardEntity.CreditCardBean item) {
        helper.setText(R.id.tv_category,item.getDictName());
        // The match is on the exact display name, so only an entry with this text gets the bundled
        // icon. getDictName must not be null here.
        if (item.getDictName().equals("查看更多")){
            Glide.with(mContext)
                    .load(R.drawable.blue_chakangengduo)
                    .into((ImageView) helper.getView(R.id.iv_category));
        }else {
            Glide.with(mContext)
                    .load(item.getLogo())
                    .into((ImageView) helper.getView(R.id.iv_category));
        }
    }
}
