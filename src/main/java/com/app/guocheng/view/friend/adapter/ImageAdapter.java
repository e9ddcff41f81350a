/*
 * Loads each image string of a post into a grid cell. Glide decodes the image at a square size of
 * one third of the screen width less 60 pixels, which matches the three-column grid
 * NewCircleAdapter sets up.
 */
package com.app.guocheng.view.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 动态图片列表显示
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_circle_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Example: on a 1080-pixel-wide screen, (1080 - 60) / 3 gives 340, so each image is
        // requested at 340x340. The 60 is in raw pixels, not dp.
        float windowWeidth = getWindowWeidth()-60;
        int width = (int) (windowWeidth/3);

        RequestOptions requestOptions = new RequestOptions().override(width, width);
        requestOptions.placeholder(R.drawable.image_placeholder);
        // Loading stops once the hosting Activity is destroyed. RESOURCE caches the decoded,
        // resized result on disk instead of the source data.
        if (!((Activity) mContext).isDestroyed()) {
            Glide.with(mContext).load(item)
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((ImageView) helper.getView(R.id.iv_circle));
        }
    }

    /**
     * 窗口宽度
     */
    private float getWindowWeidth(){
        WindowManager systemService = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(dm);
        // Reads the full default display width in pixels each time it is called, with no caching.
        return dm.widthPixels;
    }
}
