/*
 * Counts down on a verification-code text view, showing the remaining seconds while it runs and
 * disabling clicks. It restores the send text and clickability when finished. CountDownTimer
 * drives onTick and onFinish once start is called.
 */
package com.app.guocheng.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.app.guocheng.R;

public class TimeCount extends CountDownTimer {

    private TextView textView;

    public TimeCount(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division rounds the seconds down: 59500 ms left shows 59.
        String str = millisUntilFinished / 1000 + "秒后重发";

        textView.setBackgroundColor(Color.parseColor("#B6B6D8"));

        setButtonInfo(str, R.drawable.shape_btn_bg_circle,  false);
    }

    @Override
    public void onFinish() {

        setButtonInfo("发送验证码", R.drawable.shape_btn_bg_circle, true);

    }

    private void setButtonInfo(String text, int drawableID, boolean isClick) {
        textView.setText(text);
        textView.setBackgroundResource(drawableID);
        // Clicks are turned off on every tick and back on only in onFinish, so the view can't
        // start a second countdown while one runs.
        textView.setClickable(isClick);
    }
}
