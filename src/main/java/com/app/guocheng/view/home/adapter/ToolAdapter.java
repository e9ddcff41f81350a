/*
 * Shows tools grouped under section headers. Header items show their header object as a title.
 * Other items are cast to a tool child bean, whose logo is loaded at a size derived from the
 * screen width.
 */
package com.app.guocheng.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CommonSection;
import com.app.guocheng.model.bean.ToolUtilsEntity;
import com.app.guocheng.widget.marqueeview.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ToolAdapter extends BaseSectionQuickAdapter<CommonSection,BaseViewHolder> {

    public ToolAdapter(List<CommonSection> data){
        super(R.layout.item_utils, R.layout.text_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommonSection item) {
        helper.setText(R.id.tv_title,(String)item.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSection section) {
        // Non-header sections must carry a ToolUtilsEntity.ToolUtilBean.ChildBean in t, or this
        // cast fails.
        ToolUtilsEntity.ToolUtilBean.ChildBean courseBean=(ToolUtilsEntity.ToolUtilBean.ChildBean)section.t;
        // Takes 60 pixels from the screen width and halves the rest, so a 1080-pixel-wide screen
        // gives 510 pixels. The height is 85dp converted to pixels.
        int imgWith = (int) ((getWindowWeidth() - 60) / 2);
        RequestOptions options = new RequestOptions()
                .override(imgWith, Utils.dip2px(mContext, 85f))
                .placeholder(R.drawable.image_placeholder);
        Activity activity = (Activity) mContext;
        // Glide refuses to start a load for a destroyed Activity, so binding after the screen is
        // gone skips the image. mContext must be an Activity.
        if (!activity.isDestroyed()) {
            // RESOURCE caching stores the resized image, so later binds at the same size skip
            // decoding the source again.
            Glide.with(mContext).load(courseBean.getLogo()).apply(options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((ImageView)helper.getView(R.id.iv_circle));
        }
    }

    private float getWindowWeidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Returns the default display's width in physical pixels.
        return outMetrics.widthPixels;
    }
}
