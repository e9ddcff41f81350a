/*
 * Shows product categories as a strip of cells, each a quarter of the screen width minus 10dp.
 * Each cell has a logo loaded by Glide and a name. The cell at CurrentPosition gets blue text and
 * the choice background. InitPosition stores the selection and rebinds all cells, and getItemView
 * fixes each cell's width when it is inflated.
 */
package com.app.guocheng.view.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.widget.marqueeview.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductHeadAdapter extends BaseQuickAdapter<ProductTypeOrModBean.ProducTypeBean, BaseViewHolder> {
    /**
     * -1 means no cell is highlighted, because layout positions are never negative.
     */
    private int CurrentPosition = -1;

    public ProductHeadAdapter(@Nullable List<ProductTypeOrModBean.ProducTypeBean> data) {
        super(R.layout.item_producthead, data);
    }

    public void InitPosition(int position) {
        CurrentPosition = position;
        // Both the previous and the new selection need rebinding, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View rootView = mLayoutInflater.inflate(layoutResId, parent, false);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // On a 1080-pixel screen at density 3 the width is 1080 / 4 = 270, minus 30 pixels for
        // 10dp, giving 240 pixels. It is computed only once, when the cell is inflated.
        layoutParams.width = (int) (getWindowWeidth() / 4) - Utils.dip2px(mContext, 10);
        rootView.setLayoutParams(layoutParams);
        return rootView;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeOrModBean.ProducTypeBean item) {

        helper.setText(R.id.tv_category, item.getDictName());
        // The background is set on this RelativeLayout directly instead of through a helper call.
        RelativeLayout rv_product = helper.getView(R.id.rv_product);

        // getLayoutPosition is the position in the RecyclerView layout, which counts any header
        // views. InitPosition must therefore be given a layout position, not a data index. Each
        // branch sets both the color and the background, so recycled cells lose an old highlight.
        if (CurrentPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_category, Color.parseColor("#4582f0"));
            rv_product.setBackgroundResource(R.drawable.shape_head_choice);
        } else {
            helper.setTextColor(R.id.tv_category, Color.parseColor("#333333"));
            rv_product.setBackgroundResource(R.drawable.shape_head_no_choice);
        }

        //加载图片
        Glide.with(mContext)
                .load(item.getLogo())
                .into((ImageView) helper.getView(R.id.iv_category));
    }

    /****获取屏幕的宽度*****/
    private float getWindowWeidth() {
        // 获得当前窗口
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        // 获得窗口属性
        DisplayMetrics outMetrics = new DisplayMetrics();
        // widthPixels is the display width in physical pixels, which the width calculation above
        // divides by four.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return (float) outMetrics.widthPixels;  // 窗口的宽度
    }
}
