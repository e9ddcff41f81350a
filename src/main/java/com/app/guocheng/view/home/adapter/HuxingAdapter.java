/*
 * A GridImageAdapter under its own name: it adds no behaviour and passes the context and the
 * add-picture listener straight to the parent constructor.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Context;

import com.app.guocheng.view.friend.adapter.GridImageAdapter;

/**
 * The floor-plan picture grid of the valuation screen; it works like GridImageAdapter, whose
 * listener types it shares.
 */
public class HuxingAdapter extends GridImageAdapter {

    public HuxingAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
