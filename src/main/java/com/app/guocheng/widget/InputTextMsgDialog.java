/*
 * Builds a bottom comment bar in onCreate and opens it with the keyboard shown. The send button
 * passes the trimmed text to the listener, or shows a toast when the text is empty. The overridden
 * dismiss hides the keyboard and clears the text before the dialog closes.
 */
package com.app.guocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.utils.ToastUtil;

/**
 * Comment bar at the bottom of the screen with the keyboard up: a text box and "发送". Sending
 * passes the text to OnTextSendListener and leaves the dialog open, so the caller dismisses it once
 * the comment is saved; dismissing clears the box.
 */
public class InputTextMsgDialog extends Dialog {
    /**
     * Null until onCreate builds the bar, which is why dismiss checks it.
     */
    private EditText input;
    private OnTextSendListener mOnTextSendListener;

    /**
     * The caller chooses the theme, which decides the dialog's window look.
     */
    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setHint("说点什么吧...");
        input.setTextSize(14);
        // The box grows to four lines and scrolls beyond that.
        input.setMaxLines(4);
        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextSize(15);
        send.setTextColor(0xff4582f0);
        send.setPadding(pad, pad, pad, pad);
        send.setOnClickListener(v -> {
            // Trimmed first, so text of only spaces counts as empty and triggers the toast instead
            // of a send.
            String msg = input.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.shortShow("请输入评论内容~");
            } else if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
        });
        // Zero width with weight 1 makes the box take all space left over by the send button.
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        setContentView(bar);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // ALWAYS_VISIBLE raises the keyboard when the dialog opens; ADJUST_RESIZE keeps the bar
        // above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focus goes to the box so typing goes there at once.
        input.requestFocus();
    }

    @Override
    public void dismiss() {
        // Skipped when the dialog is dismissed before onCreate has built the box.
        if (input != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard through the box's window token before the window goes away.
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            // Cleared so the next showing starts with an empty box.
            input.setText("");
        }
        super.dismiss();
    }
}
