/*
 * Pages through a list of image strings in a ViewPager, giving each page a zoomable PhotoView.
 * instantiateItem shows a bundled placeholder at once, then asks Glide to load the entry: strings
 * containing "http" use Glide's default caching, and all others skip caching. The created view
 * itself is the page key, so isViewFromObject compares by identity and destroyItem just removes
 * it. drawableToBitmap is a standalone static helper that renders a Drawable into the shared
 * static bitmap field.
 */
package com.app.guocheng.view.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.app.guocheng.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

/**
 * 图片预览Adapter
 */
public class BrowseBigImgAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageList;
    private String fileName;
    /**
     * Shared by every instance; each drawableToBitmap call replaces it with a freshly created
     * bitmap and returns that bitmap.
     */
    private static Bitmap bitmap;

    public BrowseBigImgAdapter(List<String> imageList, Context context) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        PhotoView imageView = new PhotoView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Decoded again for every page so the page is not blank before Glide starts. This local
        // variable is separate from the static field.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.image_placeholder);
        imageView.setImageBitmap(bitmap);
        // The context is cast to Activity, so the adapter needs an Activity context. If that
        // activity is destroyed, the page keeps only the placeholder.
        if (!((Activity) context).isDestroyed()) {
            // Any other string skips both the memory and the disk cache, so its content is read
            // again on every load.
            if (imageList.get(position).contains("http")) {
                Glide.with(context).load(imageList.get(position)).apply(new RequestOptions().placeholder(R.drawable.image_placeholder)).into(imageView);
            } else {
                Glide.with(context).load(imageList.get(position)).apply(new RequestOptions().placeholder(R.drawable.image_placeholder)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
            }
        }
        // The view is both added and returned, and destroyItem and isViewFromObject rely on
        // receiving this same object back.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (imageList == null) {
            return 0;
        }
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * drawable转换成bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, and createBitmap rejects a width or
        // height of zero or less. RGB_565 keeps no alpha channel.
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, or draw would use whatever bounds the drawable had
        // before.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
