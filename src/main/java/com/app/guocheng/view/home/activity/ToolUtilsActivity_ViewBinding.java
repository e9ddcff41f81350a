/*
 * Binds a ToolUtilsActivity's tool list and toolbar fields to views from its inflated layout, and
 * clears them again on unbind. The constructor must run after the content view exists. unbind may
 * be called only once, because a second call throws.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class ToolUtilsActivity_ViewBinding implements Unbinder {
    private ToolUtilsActivity target;

    @UiThread
    public ToolUtilsActivity_ViewBinding(ToolUtilsActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity layout can
        // be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToolUtilsActivity_ViewBinding(ToolUtilsActivity target, View source) {
        this.target = target;

        // Fails at bind time if rv_tools or toolbar is missing or has the wrong type; the quoted
        // field name appears in that error.
        target.rvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rvTools'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolUtilsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the "already cleared" check.
        this.target = null;

        target.rvTools = null;
        target.toolbar = null;
    }
}
