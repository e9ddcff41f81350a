/*
 * Shows search results as loan, credit card or news rows. The row layout comes from one category
 * string shared by the whole adapter, not from each item. The MultiTypeDelegate turns that
 * category into a view type, the constructor binds each type to a layout, and convert fills the
 * chosen layout from the item. SetBigType changes the category and rebinds every row, so all rows
 * switch layout together.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.SearchEntity;
import com.app.guocheng.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

/**
 * 搜索数据适配器
 */
public class SearchListAdapter extends BaseQuickAdapter<SearchEntity.SearchBean, BaseViewHolder> {

    /**
     * Category shared by every row. It starts as "1", so rows render as credit cards until
     * SetBigType changes it.
     */
    private String bigtype = "1";

    public SearchListAdapter(@Nullable List<SearchEntity.SearchBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<SearchEntity.SearchBean>() {
            @Override
            protected int getItemType(SearchEntity.SearchBean searchEntity) {
                // The item argument is ignored. "1" gives type 2 (credit card), "2" gives type 1
                // (loan) and "4" gives type 4 (news); any other string leaves -1.
                int i = -1;
                switch (bigtype) {
                    case "1":
                        i = 2;
                        break;
                    case "2":
                        i = 1;
                        break;
                    case "4":
                        i = 4;
                        break;
                }
                return i;
            }
        });
        // These type numbers must match the values returned by getItemType and the cases in
        // convert.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_load)
                .registerItemType(2, R.layout.item_creditcard_layout)
                .registerItemType(4, R.layout.item_home_new);
    }

    public void SetBigType(String type) {
        bigtype = type;
        Log.e("筛选类型", type);
        // A full refresh is needed because a category change alters the view type of every row,
        // not just one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity.SearchBean item) {
        // Dispatches on the holder's view type, so each branch only touches view ids from its own
        // registered layout.
        switch (helper.getItemViewType()) {
            case 1:    //贷款
                RequestOptions icon = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext).load(item.getLogo()).apply(icon).into((ImageView) helper.getView(R.id.iv_icon));
                // The amount range joins the two bounds with "~", each formatted by
                // SystemUtil.WanMoneyUtil.
                helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" + SystemUtil.WanMoneyUtil(item.getMaxAmount()));
                String labels = item.getLabels();
                // The label button is hidden when there is no label and shown otherwise, so a
                // recycled row does not keep the previous item's visibility.
                if (TextUtils.isEmpty(labels)) {
                    helper.setVisible(R.id.bt_labs, false);
                } else {
                    helper.setVisible(R.id.bt_labs, true);
                    helper.setText(R.id.bt_labs, labels);
                }
                String userFlag = item.getUserFlag();
                String userType = item.getUserType();
                helper.setText(R.id.item_load_name, item.getProductName());
                // userType must parse as an integer. A value above zero switches the row to
                // member-rebate wording with red highlights and a share button; zero or less shows
                // rate, term and an apply button.
                if (Integer.parseInt(userType) > 0) {
                    helper.setText(R.id.tv_load_feilv, "会员返利");
                    helper.setTextColor(R.id.tv_load_feilv, Color.parseColor("#f35857"));
                    helper.setText(R.id.tv_load_date, "结算方式");
                    helper.setText(R.id.item_load_dates, item.getSettlementTypeName());
                    helper.setTextColor(R.id.item_load_feilvs, Color.parseColor("#f35857"));
                    helper.setTextColor(R.id.item_load_dates, Color.parseColor("#f35857"));
                    helper.setText(R.id.tv_edufanwei, item.getRateCaculateName() + item.getMinRate());
                    helper.setText(R.id.item_load_apply, "立即分享");
                    helper.setText(R.id.item_load_feilvs, item.getChannelRatio());
                } else {
                    helper.setText(R.id.tv_load_feilv, item.getRateCaculateName());
                    helper.setText(R.id.item_load_money, SystemUtil.WanMoneyUtil(item.getMinAmount()) + "~" + SystemUtil.WanMoneyUtil(item.getMaxAmount()));
                    helper.setText(R.id.item_load_dates, item.getTerm());
                    helper.setText(R.id.item_load_feilvs, item.getMinRate());
                    // Resets the rate colour to dark grey, because a recycled row may still carry
                    // the red set in the member branch.
                    helper.setTextColor(R.id.item_load_feilvs, Color.parseColor("#333333"));
                    helper.setText(R.id.tv_edufanwei, "额度范围");
                    helper.setText(R.id.tv_load_date, "期限");
                    helper.setText(R.id.item_load_apply, "立即申请");
                }
                // Registers the apply button as a child click, which goes to the owner's item
                // child click listener.
                helper.addOnClickListener(R.id.item_load_apply);
                break;
            case 2:  //信用卡
                helper.setText(R.id.item_creditcard_name_tv, item.getProductName());
                helper.setText(R.id.item_creditcard_count, item.getApplyNum());
                helper.setText(R.id.item_creditcard_content, item.getProductIntroduction());
                Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.item_creditcard_iv));
                break;
            case 4:  //新闻
                Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.item_home_iv_news));
                helper.setText(R.id.item_home_tv_news_title, item.getArticleName());
                helper.setText(R.id.item_home_tv_news_time, item.getCreateDate());
                helper.setText(R.id.item_home_tv_news_count, item.getReadNum() + "人阅读");
                break;
        }
    }

}
