/*
 * Builds a loading panel in code, shows it in a dialog and later dismisses it. Callers keep the
 * returned Dialog and hand it to closeDialog when loading ends. All sizes go through dp, so the
 * panel scales with screen density.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner, with the message under it when there is one, on a dark rounded
 * panel. Built in code, it needs no layout.
 */
public class WeiboDialogUtils {

    /**
     * Creates the dialog and shows it (unless the activity is finishing). Null when there is no
     * context (a fragment no longer attached).
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        if (context == null) {
            return null;
        }
        // 20 dp of padding on every side; at a density of 2.0 that is 40 px.
        int pad = dp(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // ARGB colour with alpha 0xCC, a mostly opaque black behind the white text.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        panel.setBackground(bg);
        panel.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, dp(context, 10), 0, 0);
            panel.addView(text);
        }

        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because a window feature requested after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        // The back key cancels the dialog but taps outside do not, so it stays until back or
        // closeDialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the dialog's default window background, so only the rounded panel shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Contexts that are not activities always show the dialog. A finishing activity gets the
        // dialog back unshown, and closeDialog then sees isShowing false and does nothing.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Accepts the null that createLoadingDialog returns when there is no context, and skips
     * dialogs that are no longer showing.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Converts dp to pixels through the display metrics and truncates the result; 8 dp at density
     * 1.5 is 12 px.
     */
    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
