/*
 * Looks up the activity's web view and toolbar by id and assigns them to its fields, then sets
 * those fields back to null on unbind.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.webview.GcWebView;
import com.app.guocheng.widget.ToolbarGC;

public class ProductWebViewActivity_ViewBinding implements Unbinder {
    private ProductWebViewActivity target;

    @UiThread
    public ProductWebViewActivity_ViewBinding(ProductWebViewActivity target) {
        // Without an explicit root view, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductWebViewActivity_ViewBinding(ProductWebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // uses the given field description in its message.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", GcWebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductWebViewActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
        target.toolbar = null;
    }
}
