/*
 * A vertical letter index that splits its height into 27 equal rows, one per character of INDEX.
 * onTouchEvent maps the finger's y to a row, reports a newly reached row to the listener and
 * stores it in current. onDraw draws that row larger and in a different colour. current returns to
 * -1 when the finger lifts or the gesture is cancelled, so no row stays highlighted.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z and "#" index. Touching or dragging over it reports each letter the finger reaches,
 * once per letter, and draws that letter larger in the accent colour until the finger lifts.
 */
public class WaveSideBar extends View {
    private static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    /**
     * Index into INDEX of the row under the finger, or -1 while the bar is not touched.
     */
    private int current = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp in pixels; the highlighted letter is drawn at 1.5 times this size.
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) INDEX.length();
        for (int i = 0; i < INDEX.length(); i++) {
            boolean on = i == current;
            paint.setTextSize(on ? textSize * 1.5f : textSize);
            paint.setColor(on ? 0xff4582f0 : 0xff666666);
            // Subtracting half of descent plus ascent centres each glyph vertically on its row's
            // midpoint instead of resting its baseline there.
            canvas.drawText(INDEX.substring(i, i + 1), getWidth() / 2f,
                    h * i + h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else {
            // The row comes from y: on a 540 px bar, y=100 gives 100/540*27 = 5, the letter F.
            // Clamping keeps drags above or below the bar on A or #.
            int i = (int) (event.getY() / getHeight() * INDEX.length());
            i = Math.max(0, Math.min(i, INDEX.length() - 1));
            // Only a change of row is reported, so dragging within one letter does not repeat the
            // callback.
            if (i != current) {
                current = i;
                if (listener != null) {
                    listener.onSelectIndexItem(INDEX.substring(i, i + 1));
                }
            }
        }
        invalidate();
        return true;
    }
}
