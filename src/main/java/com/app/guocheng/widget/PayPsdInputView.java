/*
 * A six-digit numeric password field that draws its own grid of boxes and dots in place of the
 * typed text, and compares each complete entry with the first one. The constructor limits input to
 * six digits and hides the cursor and the background. onTextChanged watches for the sixth digit
 * and calls the listener. onDraw paints six equal cells and one filled circle per character typed.
 * firstPsd is the only state carried between entries; it is set once, by the first six-digit entry
 * seen while a listener is set.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six boxes for a numeric pay password; each typed digit shows as a dot. When the sixth digit is
 * typed the listener gets inputFinished. From the second complete entry on it also hears whether
 * the entry equals the first one (onEqual) or not (onDifference).
 */
public class PayPsdInputView extends EditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onPasswordListener listener;
    /**
     * Set by the first complete entry made while a listener is attached and never cleared, so
     * every later complete entry is compared with that one.
     */
    private String firstPsd;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }

    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires only when the text has exactly six characters, and the LengthFilter keeps it from
        // going past six, so deleting and retyping the last digit fires again.
        if (text.length() != LENGTH || listener == null) {
            return;
        }
        String psd = text.toString();
        if (firstPsd == null) {
            firstPsd = psd;
        } else if (firstPsd.equals(psd)) {
            listener.onEqual(psd);
        } else {
            listener.onDifference(firstPsd, psd);
        }
        // Runs for every complete entry after the equal or different callback, including the first
        // entry, which only records firstPsd.
        listener.inputFinished(psd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell is a sixth of the width: on a 600 px wide view w is 100, the dividers fall at
        // 100 to 500, and dot i is centred at 100*i+50 with radius min(w,h)/8.
        float w = getWidth() / (float) LENGTH, h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0xffcccccc);
        // The outline is inset by 1 px so the 2 px stroke is not clipped at the view's edges.
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, paint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(w * i, 0, w * i, h, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff333333);
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(w * i + w / 2, h / 2, Math.min(w, h) / 8, paint);
        }
    }
}
