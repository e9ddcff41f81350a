/*
 * Looks up XieYiActivity's WebView, read button and checkbox by id and stores them in its fields,
 * then sets them back to null on unbind. The activity's initEventAndData uses all three fields, so
 * binding must finish before it runs.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class XieYiActivity_ViewBinding implements Unbinder {
    private XieYiActivity target;

    @UiThread
    public XieYiActivity_ViewBinding(XieYiActivity target) {
        // With no source view given, the activity's decor view serves as the root for the id
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XieYiActivity_ViewBinding(XieYiActivity target, View source) {
        this.target = target;

        target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", WebView.class);
        target.woyiyuedue = Utils.findRequiredViewAsType(source, R.id.woyiyuedue, "field 'woyiyuedue'", Button.class);
        // Each lookup fails right away if the id is missing or the view has another type.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XieYiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws instead of clearing
        // twice.
        this.target = null;

        target.webcontent = null;
        target.woyiyuedue = null;
        target.checkbox = null;
    }
}
