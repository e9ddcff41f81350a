/*
 * Feeds a RecyclerView an endlessly repeating list of prize texts. It reports Integer.MAX_VALUE
 * items and maps each position back onto the backing list with a modulo, so scrolling keeps
 * cycling through the same entries. Each row inflates auto_list_item and shows only getPrizes.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.GradBean;

import java.util.List;

public class GradOrderAdapter extends RecyclerView.Adapter<GradOrderAdapter.BaseViewHolder> {
    private final Context mContext;
    private List<GradBean> mlist;


    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView content;

        public BaseViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }
    }


    public GradOrderAdapter(Context context, @Nullable List<GradBean> data) {
        this.mContext = context;
        this.mlist = data;
    }

    @NonNull
    @Override
    public GradOrderAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.auto_list_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradOrderAdapter.BaseViewHolder holder, int position) {
        // For example, with 3 beans, positions 0, 3 and 6 all show the first bean, and position 4
        // shows the second.
        GradBean gradBean = mlist.get(position % mlist.size());
        holder.content.setText(gradBean.getPrizes());
    }

    @Override
    public int getItemCount() {
        // This count lets the list scroll as if it had no end. The real data size is used only in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }
}
