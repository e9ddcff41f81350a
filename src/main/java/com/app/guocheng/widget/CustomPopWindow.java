/*
 * Wraps a PopupWindow configured through a nested builder, whose setters write straight into one
 * CustomPopWindow. create builds the PopupWindow from the collected fields and installs a dismiss
 * listener. That listener undims the activity and then calls the caller's listener. create must
 * run before showAsDropDown or dissmiss, since popupWindow stays null until then.
 */
package com.app.guocheng.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow set up through PopupWindowBuilder. With enableBackgroundDark the activity's window is
 * dimmed to the chosen alpha while the popup shows and restored when it closes, before the
 * caller's dismiss listener runs.
 */
public class CustomPopWindow {
    private final Context context;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Both default to WRAP_CONTENT unless size is called.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Focusable and outside-touchable default to true, and dimming defaults to off.
     */
    private boolean focusable = true, outsideTouchable = true, dark;
    /**
     * The default dim level; 0.7 leaves the activity at 70% opacity.
     */
    private float darkAlpha = 0.7f;
    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * Private, so instances come only from PopupWindowBuilder.
     */
    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (dark) {
            // Dimming is applied before the popup shows, and the dismiss listener restores it.
            windowAlpha(darkAlpha);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void windowAlpha(float alpha) {
        // Only an Activity context has a window to dim; any other context leaves the alpha
        // unchanged.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class PopupWindowBuilder {
        /**
         * The builder fills this one instance. view, size, focusable and outsideTouchable are read
         * only in create; dark, darkAlpha and the listener are read later, at show and dismiss.
         */
        private final CustomPopWindow pop;

        public PopupWindowBuilder(Context context) {
            pop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            pop.view = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            pop.dark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            pop.darkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            pop.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            pop.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            pop.onDismissListener = listener;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            pop.width = width;
            pop.height = height;
            return this;
        }

        public CustomPopWindow create() {
            final CustomPopWindow p = pop;
            // The fourth argument sets focusability, so a focusable popup takes key events such as
            // back.
            p.popupWindow = new PopupWindow(p.view, p.width, p.height, p.focusable);
            p.popupWindow.setOutsideTouchable(p.outsideTouchable);
            // A background lets outside touches and back close the popup.
            p.popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            p.popupWindow.setOnDismissListener(() -> {
                if (p.dark) {
                    // Full opacity is restored before the caller's listener runs, so the listener
                    // sees the undimmed window.
                    p.windowAlpha(1f);
                }
                if (p.onDismissListener != null) {
                    p.onDismissListener.onDismiss();
                }
            });
            return p;
        }
    }
}
