/*
 * Loads each product type's logo into a header tile sized from the screen width, so the picture is
 * decoded near its displayed size. convert asks getWindowWeidth for the display width in pixels,
 * builds Glide options with that target size and a placeholder, and starts the load only while the
 * hosting activity is alive.
 */
package com.app.guocheng.view.home.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.widget.marqueeview.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 贷款界面头部通用adapter
 */
public class LoadHeadAdapter extends BaseQuickAdapter<ProductTypeOrModBean.ProducTypeBean, BaseViewHolder> {
    public LoadHeadAdapter(@Nullable List<ProductTypeOrModBean.ProducTypeBean> data) {
        super(R.layout.item_utils, data);
    }

    /**
     * On a 1080-pixel-wide screen the tile is (1080 - 60) / 2 = 510 pixels wide, and 85dp
     * converted to pixels by Utils.dip2px tall. The 60 is subtracted in raw pixels, not dp.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductTypeOrModBean.ProducTypeBean item) {
        //计算控件的宽高
        int width = (int) ((getWindowWeidth() - 60) / 2);
        //加载图片
        RequestOptions options = new RequestOptions().override(width, Utils.dip2px(mContext, 85))
                .placeholder(R.drawable.image_placeholder);
        // mContext must be an Activity for this cast to succeed. The load is skipped for a
        // destroyed activity, because Glide will not start a request for one.
        if (!((Activity) mContext).isDestroyed()) {
            // DiskCacheStrategy.RESOURCE caches the already resized result, so rebinding a tile at
            // the same size can reuse it without decoding the original again.
            Glide.with(mContext).load(item.getLogo()).apply(options.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into((ImageView) helper.getView(R.id.iv_circle));
        }

    }

    /****获取屏幕的宽度*****/
    private float getWindowWeidth() {
        // 获得当前窗口
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        // 获得窗口属性
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics from the default display, and widthPixels is the width in
        // physical pixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return (float) outMetrics.widthPixels;  // 窗口的宽度
    }
}
