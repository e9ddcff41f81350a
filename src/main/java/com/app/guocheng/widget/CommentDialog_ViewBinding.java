/*
 * Connects a CommentDialog to its views: it looks up the input field, send icon and root layout
 * into the dialog's fields and sends taps on the icon to onViewClicked. unbind then clears those
 * fields and the listener.
 */
package com.app.guocheng.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class CommentDialog_ViewBinding implements Unbinder {
    private CommentDialog target;

    private View sendCommentView;

    @UiThread
    public CommentDialog_ViewBinding(CommentDialog target) {
        // Searches the dialog window's decor view, so it must run after the content view is set or
        // the required lookups throw.
        this (target, target.getWindow ().getDecorView ());
    }

    @UiThread
    public CommentDialog_ViewBinding(final CommentDialog target, View s) {
        this.target = target;

        target.comment = Utils.findRequiredViewAsType (s, R.id.comment, "field 'comment'", EditText.class);
        View view;
        // One lookup serves both the field, after a type check by castView, and the click binding.
        view = Utils.findRequiredView (s, R.id.sendComment, "field 'sendComment' and method 'onViewClicked'");
        target.sendComment = Utils.castView (view, R.id.sendComment, "field 'sendComment'", ImageView.class);
        sendCommentView = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked ();
            }
        });
        target.mRootView = Utils.findRequiredViewAsType (s, R.id.rootView, "field 'mRootView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialog target = this.target;
        // Calling unbind twice throws here instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.comment = null;
        target.sendComment = null;
        target.mRootView = null;

        sendCommentView.setOnClickListener (null);
        sendCommentView = null;
    }
}
