/*
 * Links ContactUsActivity's views to its fields, routes the clicks of five views to its
 * onViewClicked, and undoes all of this in unbind. The constructor finds each view by id in the
 * source view, casts it to the field's type, and keeps each clickable view in a field of its own.
 * unbind later uses those fields to remove the listeners. unbind may run only once: it clears
 * target first and throws if it is called again.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class ContactUsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to mark the bindings as already cleared.
     */
    private ContactUsActivity target;

    /**
     * These five fields are kept only so unbind can detach each click listener; the matching
     * activity fields are cleared separately.
     */
    private View hotLineClick;
    private View contactClick;
    private View callClick;
    private View weixinClick;
    private View copyClick;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is absent, so a layout without this view fails here instead of later with a null field.
        view = Utils.findRequiredView(source, R.id.tv_contact_hot_line, "field 'tvContactHotLine' and method 'onViewClicked'");
        target.tvContactHotLine = Utils.castView(view, R.id.tv_contact_hot_line, "field 'tvContactHotLine'", TextView.class);
        hotLineClick = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been re-enabled on the main thread, so a fast double tap calls onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
        target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        contactClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
        callClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        weixinClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", Button.class);
        copyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in a single step.
        target.shangwuhezuo = Utils.findRequiredViewAsType(source, R.id.shangwuhezuo, "field 'shangwuhezuo'", TextView.class);
        target.shichanghezuo = Utils.findRequiredViewAsType(source, R.id.shichanghezuo, "field 'shichanghezuo'", TextView.class);
        target.kefulianxi = Utils.findRequiredViewAsType(source, R.id.kefulianxi, "field 'kefulianxi'", TextView.class);
        target.gongzhonghao = Utils.findRequiredViewAsType(source, R.id.gongzhonghao, "field 'gongzhonghao'", TextView.class);
        target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarGC.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second call fails here instead of working on an activity whose bindings are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, so the activity no longer refers to its views after
        // unbinding.
        target.tvContactHotLine = null;
        target.llContact = null;
        target.call = null;
        target.llWeixin = null;
        target.copy = null;
        target.shangwuhezuo = null;
        target.shichanghezuo = null;
        target.kefulianxi = null;
        target.gongzhonghao = null;
        target.wx = null;
        target.ivCode = null;
        target.toolbar = null;

        // Each listener holds the final target captured in the constructor, so removing them stops
        // the views from keeping the activity reachable.
        hotLineClick.setOnClickListener(null);
        hotLineClick = null;
        contactClick.setOnClickListener(null);
        contactClick = null;
        callClick.setOnClickListener(null);
        callClick = null;
        weixinClick.setOnClickListener(null);
        weixinClick = null;
        copyClick.setOnClickListener(null);
        copyClick = null;
    }
}
