/*
 * Lays out picture items three across by giving each item view a third of the screen width less a
 * margin. Each picture URL is loaded into iv_circle with Glide while the host Activity is still
 * alive.
 */
package com.app.guocheng.view.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.widget.marqueeview.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<PicEntity.PicBean, BaseViewHolder> {

    public MoreAdapter(@Nullable List<PicEntity.PicBean> data) {
        super(R.layout.item_circle_image, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View inflate = mLayoutInflater.inflate(layoutResId, parent, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Width is a third of the screen minus Utils.dip2px(mContext, 10): on a 1080-pixel-wide
        // screen this is 360 minus that margin.
        layoutParams.width = (int) (getWindowWeidth() / 3) - Utils.dip2px(mContext, 10);
        inflate.setLayoutParams(layoutParams);
        return inflate;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicEntity.PicBean item) {
        // Works out the same cell width as getItemView for the override size.
        int i = (int) (getWindowWeidth() / 3);
        int width = i - Utils.dip2px(mContext, 10);
        RequestOptions override = new RequestOptions().override(width, Utils.dip2px(mContext, 200));
        override.placeholder(R.drawable.image_placeholder);

        // mContext must be an Activity; the load is skipped once it is destroyed, because
        // Glide.with rejects a destroyed Activity.
        if (!((Activity) mContext).isDestroyed()) {
            Glide.with(mContext).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_circle));
        }



    }
    /**
     * Returns the default display's full width in pixels, read from its DisplayMetrics.
     */
    private float getWindowWeidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        return widthPixels;
    }
}
