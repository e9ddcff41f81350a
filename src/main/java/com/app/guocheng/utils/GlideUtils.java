/*
 * Loads pictures into ImageViews through Glide with four option sets: round crop or not, and with
 * or without the image_placeholder drawable. Every public method builds its RequestOptions and
 * hands them to load, which is the one place that checks the activity and the view.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.app.guocheng.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Picture loading of lists and headers. Nothing is loaded for an activity that is already gone
 * (Glide refuses those).
 */
public class GlideUtils {

    /** Round head picture; the placeholder stands in while loading and when there is none. */
    public static void loadCircleDefaultHead(Activity activity, String url, ImageView view) {
        // placeholder() covers the time while loading, and error() covers a failed or null url;
        // both use the same drawable.
        load(activity, url, view, new RequestOptions().circleCrop()
                .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder));
    }

    /** Round head picture without a placeholder. */
    public static void loadCircleHead(Activity activity, String url, ImageView view) {
        load(activity, url, view, new RequestOptions().circleCrop());
    }

    /** Uncropped picture with the placeholder. */
    public static void loadNoCirclePic(Activity activity, String url, ImageView view) {
        load(activity, url, view, new RequestOptions()
                .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder));
    }

    /** Uncropped picture; the view stays empty until it has loaded. */
    public static void loadEmptyPic(Activity activity, String url, ImageView view) {
        load(activity, url, view, new RequestOptions());
    }

    private static void load(Activity activity, String url, ImageView view, RequestOptions options) {
        // A finishing or destroyed activity, or a null view, ends the call silently, and the view
        // keeps whatever it showed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null) {
            return;
        }
        // Glide.with(activity) ties the request to the activity's lifecycle, so the request is
        // paused and cleared with the screen.
        Glide.with(activity).load(url).apply(options).into(view);
    }
}
