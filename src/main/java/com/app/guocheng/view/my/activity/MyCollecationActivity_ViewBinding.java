/*
 * Looks up MyCollecationActivity's list, refresh layout and toolbar by id in a root view and
 * assigns them to the activity's fields. unbind clears those fields and throws if called a second
 * time. No click listeners are attached here, so unbind has only fields to clear.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollecationActivity_ViewBinding implements Unbinder {
    private MyCollecationActivity target;

    @UiThread
    public MyCollecationActivity_ViewBinding(MyCollecationActivity target) {
        // Uses the window's decor view as the root when none is given, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollecationActivity_ViewBinding(MyCollecationActivity target, View source) {
        this.target = target;

        target.rvMycollecation = Utils.findRequiredViewAsType(source, R.id.rv_mycollecation, "field 'rvMycollecation'", RecyclerView.class);
        target.srMycollecation = Utils.findRequiredViewAsType(source, R.id.sr_mycollecation, "field 'srMycollecation'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollecationActivity target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMycollecation = null;
        target.srMycollecation = null;
        target.toolbar = null;
    }
}
