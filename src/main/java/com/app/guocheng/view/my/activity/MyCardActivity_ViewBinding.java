/*
 * Wires MyCardActivity's views from a root view. It looks up the toolbar, the card list and the
 * share button by id, assigns them to the activity's fields, and routes share-button clicks to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and the
 * click listener, and it may run only once per binding.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class MyCardActivity_ViewBinding implements Unbinder {
    private MyCardActivity target;

    private View view2131296406;

    @UiThread
    public MyCardActivity_ViewBinding(MyCardActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ToolbarGC.class);
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        // The description string names the field and the method for the error raised when bt_share
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
        target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
        // Keeps the button so unbind can remove its click listener later.
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCardActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.rvCard = null;
        target.btShare = null;

        view2131296406.setOnClickListener(null);
        view2131296406 = null;
    }
}
