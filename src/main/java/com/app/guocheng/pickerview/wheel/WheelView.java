/*
 * Draws a scrolling column of strings from a WheelAdapter and tracks which index sits in the
 * centre. Touches go to a GestureDetector: drags call move directly, and flings start the
 * Scroller. computeScroll feeds the scroller's progress into move until it stops, then starts a
 * short scroll that snaps the leftover offset to zero. move is the one place that turns pixel
 * offset into index steps, and select tells listeners about each step.
 */
package com.app.guocheng.pickerview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.app.guocheng.widget.wheeldate.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. Five rows are visible and the middle one is the current item.
 * Dragging or flinging scrolls it, and it always comes to rest on a whole item. Changing listeners
 * hear every change of the current item, also while the wheel still moves.
 */
public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector detector;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int current;
    /** Pixels the items are moved down from the rest position; within half an item. */
    private float offset;
    /**
     * Scroller position already applied. computeScroll passes only the change since then to move,
     * and it is reset to 0 before each new fling or settle scroll.
     */
    private int lastY;
    /**
     * touching holds from finger down until up or cancel. No settling starts while it is set.
     */
    private boolean touching, cyclic;
    private int normalColor = 0xff999999, selectedColor = 0xff333333;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling or settle, so the finger takes over where the wheel is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // GestureDetector reports previous minus current position, so the sign is flipped:
                // dragging down moves by a positive amount and brings earlier items to the centre.
                move(-dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastY = 0;
                // Flings from 0 at the finger's vertical speed. The ±1000000 limits leave it
                // practically unbounded, and move stops it at the ends of a fixed wheel.
                scroller.fling(0, 0, 0, (int) vy, 0, 0, -1000000, 1000000);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Re-applies the current index against the new item count. On a fixed wheel, index 11 with
        // an 8-item adapter becomes 7.
        setCurrentItem(current);
        requestLayout();
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Moves straight to index, clamped to the items (or wrapped on a cyclic wheel).
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        offset = 0;
        int count = count();
        if (count > 0) {
            // Wrapping index -1 with 12 items gives (-1 % 12 + 12) % 12 = 11. A fixed wheel clamps
            // -1 to 0 and 15 to 11.
            index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        } else {
            index = 0;
        }
        select(index);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float px) {
        paint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int normal, int selected) {
        normalColor = normal;
        selectedColor = selected;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Row height grows with the text: 48 px text gives 105.6 px rows, so five rows need 528
        // px.
        return paint.getTextSize() * 2.2f;
    }

    private void select(int index) {
        int old = current;
        current = index;
        // Listeners hear only real changes, with the old and new index. Setting the same index
        // again is silent.
        if (old != index) {
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
        }
    }

    /** Scrolls by dy pixels, stepping the current item each time half an item is passed. */
    private void move(float dy) {
        int count = count();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        offset += dy;
        // Each pass moves one row. With h = 100, offset 0 and dy = 260, offset goes 260 → 160 → 60
        // → -40 while current steps back three items.
        while (offset > h / 2 && (cyclic || current > 0)) {
            offset -= h;
            select(cyclic ? (current - 1 + count) % count : current - 1);
        }
        while (offset < -h / 2 && (cyclic || current < count - 1)) {
            offset += h;
            select(cyclic ? (current + 1) % count : current + 1);
        }
        // A fixed wheel stops at its first and last item.
        if (!cyclic && ((current == 0 && offset > 0) || (current == count - 1 && offset < 0))) {
            // Zeroing the offset and stopping the scroller ends a fling at the first or last item,
            // so no settle scroll follows.
            offset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        // While a finger is down the parent may not take the gesture, so a surrounding scroll
        // container cannot steal vertical drags.
        getParent().requestDisallowInterceptTouchEvent(touching);
        detector.onTouchEvent(event);
        if (!touching) {
            // After the finger lifts, a frame is requested so computeScroll can start settling.
            postInvalidateOnAnimation();
        }
        // Always consumes the event, so the wheel receives the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            move(y - lastY);
            lastY = y;
            postInvalidateOnAnimation();
        } else if (!touching && offset != 0) {
            // Settle on the nearest item.
            if (Math.abs(offset) < 1) {
                // Under a pixel left, as after rounding, the offset snaps straight to rest.
                offset = 0;
                invalidate();
            } else {
                lastY = 0;
                // Scrolls by the rounded negative offset over 200 ms, which move turns into offset
                // 0. An offset of 30.4 scrolls by -30 and leaves 0.4, which the next pass snaps.
                scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float h = itemHeight();
        float cy = getHeight() / 2f;
        // Half of ascent plus descent. Subtracting it from a row's centre gives a baseline that
        // centres the glyphs vertically on that row.
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        // i runs from -3 to 3, one row beyond the five visible on each side, so rows sliding in
        // during a scroll are already drawn.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1 && count > 0; i++) {
            int index = current + i;
            if (cyclic) {
                // A cyclic wheel wraps indexes past either end, while a fixed wheel leaves those
                // rows blank.
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = cy + i * h + offset;
            // The row within half a row of the centre takes the selected colour, so the colour
            // switches as a row crosses that band.
            paint.setColor(Math.abs(y - cy) < h / 2 ? selectedColor : normalColor);
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y - textOffset, paint);
        }
        paint.setColor(0xffdddddd);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    }
}
