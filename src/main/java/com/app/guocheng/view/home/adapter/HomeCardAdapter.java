/*
 * Displays card products, one item_card view per child bean. AdapterMeasureHelper sizes each view
 * when it is created and adjusts it by position when it is bound. Each card shows name, apply
 * count, introduction and logo. iv_fan is shown only when isMaid equals "1". Tapping the logo
 * image opens BankCardDetailActivity with the product id.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HomeListEntity;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.app.guocheng.widget.gallery.AdapterMeasureHelper;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 说明 : 信用卡
 */
public class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {

    private List<HomeListEntity.HomeListBean.ChildListBean> mList;
    private Context mContext;
    /**
     * A single helper instance, used by both onCreateViewHolder and onBindViewHolder for every
     * card.
     */
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();

    public HomeCardAdapter(Context mContext, List<HomeListEntity.HomeListBean.ChildListBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card, parent, false);
        //动态的撑开view
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs before content is filled, with this card's position and the current list size from
        // getItemCount.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        holder.producrname.setText(mList.get(position).getProductName());
        holder.applynum.setText(mList.get(position).getApplyNum());
        holder.productcontent.setText(mList.get(position).getProductIntroduction());
        Glide.with(mContext).load(mList.get(position).getLogo()).into(holder.iv_big);
        // Only the exact string "1" shows the icon. Any other value sets GONE, so the icon takes
        // no layout space. Both branches are needed because holders are recycled.
        if (mList.get(position).getIsMaid().equals("1")) {
            holder.ivfan.setVisibility(View.VISIBLE);
        } else {
            holder.ivfan.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind. It reads the product id from mList at click
        // time, using the position captured when the card was bound.
        holder.iv_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String productId = mList.get(position).getProductId();
                Intent intent = new Intent(mContext, BankCardDetailActivity.class);
                intent.putExtra("productId", productId);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Holds the five views looked up once per inflated item_card, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_big, ivfan;
        private TextView producrname, applynum, productcontent;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_big = itemView.findViewById(R.id.item_card_iv);
            producrname = itemView.findViewById(R.id.item_card_tv_name);
            productcontent = itemView.findViewById(R.id.item_card_des);
            applynum = itemView.findViewById(R.id.item_card_count);
            ivfan = itemView.findViewById(R.id.iv_fan);

        }
    }
}
