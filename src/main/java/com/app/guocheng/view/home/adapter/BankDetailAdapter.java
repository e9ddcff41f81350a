/*
 * Renders a bank detail page as a list with four kinds of rows: a rebate table, an
 * application-process image, conditions text, and a nested list of news articles. The type
 * delegate turns each item's title-key string into a view type, and registerItemType maps each
 * type to its layout. convert then switches on the holder's type to fill that layout. The rebate
 * row also reads the "login" and "level" values from SPUtil to mark the current level, and tapping
 * an article opens NewDetailActivity.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankDetailEntity;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class BankDetailAdapter extends BaseQuickAdapter<BankDetailEntity.BankDetailBean, BaseViewHolder> {

    public BankDetailAdapter(@Nullable List<BankDetailEntity.BankDetailBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<BankDetailEntity.BankDetailBean>() {
            @Override
            protected int getItemType(BankDetailEntity.BankDetailBean entity) {
                // unknown keys fall back to the conditions layout
                int type = 1003;
                // Switching on a String throws NullPointerException if the key is null, so every
                // item needs a key. For example, "1002" gives type 1002 (the process layout),
                // while "2001" matches no case and stays 1003.
                switch (entity.getTitleNameKey()) {
                    case "1001":
                        type=1001;
                        break;
                    case "1002":
                        type=1002;
                        break;
                    case "1003":
                        type=1003;
                        break;
                    case "1004":
                        type=1004;
                        break;
                }
                return type;
            }
        });


        // These numbers must be the same ones getItemType returns, because they are what link an
        // item to its layout.
        getMultiTypeDelegate().registerItemType(1001, R.layout.item_product_rebates)
                .registerItemType(1002, R.layout.item_application_process_layout)
                .registerItemType(1003, R.layout.item_application_conditions_layout)
                .registerItemType(1004, R.layout.item_application_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankDetailEntity.BankDetailBean item) {
        // The holder's view type is the value getItemType chose for this item, so the cases below
        // match the four title keys.
        int type = helper.getItemViewType();
        switch (type) {
            case 1001:
                // The level markers are changed only for a logged-in user; otherwise they keep
                // whatever state they already have.
                if (SPUtil.getBoolean("login",false)){
                    String level = SPUtil.getString("level", "");
                    // An empty level hides all four markers. The checks below then match nothing,
                    // since none of them equals "".
                    if (TextUtils.isEmpty(level)){
                        helper.setVisible(R.id.iv_current1,false);
                        helper.setVisible(R.id.iv_current2,false);
                        helper.setVisible(R.id.iv_current3,false);
                        helper.setVisible(R.id.iv_current4,false);
                    }
                    // Only the marker for the stored level is shown. For example, level "3" makes
                    // iv_current3 visible; the other markers are not changed here.
                    if (level.equals("1")){
                        helper.setVisible(R.id.iv_current1,true);
                    }
                    if (level.equals("2")){
                        helper.setVisible(R.id.iv_current2,true);
                    }
                    if (level.equals("3")){
                        helper.setVisible(R.id.iv_current3,true);
                    }
                    if (level.equals("4")){
                        helper.setVisible(R.id.iv_current4,true);
                    }
                }
                // This type needs getContent() to be non-null. It fills the description, the four
                // role names, and each role's ratio in matching order.
                helper.setText(R.id.tv_title, item.getTitleName())
                        .setText(R.id.tv_des, item.getContent().getMaidDescribe())
                        .setText(R.id.tv_membername, item.getContent().getMember())
                        .setText(R.id.tv_jingliname, item.getContent().getChannel())
                        .setText(R.id.tv_zongjianname, item.getContent().getTeam())
                        .setText(R.id.tv_dongshiname, item.getContent().getCity())
                        .setText(R.id.tv_zhucehuiyuan, item.getContent().getMemberRatio())
                        .setText(R.id.tv_jinglifanyong, item.getContent().getChannelRatio())
                        .setText(R.id.tv_zongjianfanyong, item.getContent().getTeamRatio())
                        .setText(R.id.tv_dongshifanyong, item.getContent().getCityRatio());
                break;
            case 1002:
                helper.setText(R.id.tv_title, item.getTitleName());
                // The process row shows one picture, loaded from the content's picture URI into
                // this row's ImageView.
                Glide.with(mContext)
                        .load(item.getContent().getPictureUri())
                        .into((ImageView) helper.getView(R.id.item_application_process_imageview));
                break;
            case 1003:
                helper.setText(R.id.tv_title, item.getTitleName());
                helper.setText(R.id.item_content, item.getContent().getTextContent());
                break;
            case 1004:
                helper.setText(R.id.tv_title, item.getTitleName());
                // A new vertical layout manager and article adapter are built on every bind, so a
                // reused row always shows the current item's articles.
                RecyclerView recyclerView=helper.getView(R.id.rv_news);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
                BankDetailNewAdapter mAdapter=new BankDetailNewAdapter(item.getArticleList());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the same getArticleList() list that was given to
                        // the nested adapter, so it picks the article that was tapped.
                        BankDetailEntity.BankDetailBean.ArticlBean count = item.getArticleList().get(position);
                        Intent intent =new Intent(mContext, NewDetailActivity.class);
                        // NewDetailActivity receives the article's id under the "newsId" extra.
                        intent.putExtra("newsId",count.getNewsId());
                        mContext.startActivity(intent);

                    }
                });
                break;
        }
    }
}
