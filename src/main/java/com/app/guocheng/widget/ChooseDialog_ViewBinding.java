/*
 * Wires a ChooseDialog to its layout: the constructor looks up the required recycler view into the
 * dialog's mRv field and sends taps on the cancel view to the dialog's click method. It keeps that
 * view so unbind can later detach the listener and clear both references.
 */
package com.app.guocheng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class ChooseDialog_ViewBinding implements Unbinder {
    private ChooseDialog target;

    /**
     * Kept only so unbind can remove the click listener from it.
     */
    private View tvCancelView;

    @UiThread
    public ChooseDialog_ViewBinding(ChooseDialog target, View s) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType (s, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView (s, R.id.tv_cancel, "method 'click'");
        tvCancelView = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View clicked) {
                target.click (clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDialog target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        tvCancelView.setOnClickListener (null);
        tvCancelView = null;
    }
}
