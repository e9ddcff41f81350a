/*
 * Scrolls the list by reposting one Runnable on the view's message queue every 16 ms. The running
 * flag records whether start was called and stop was not. Touch handling uses that flag to pause
 * the loop while a finger is down and resume it on release.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that scrolls on its own, two pixels a frame, between start() and stop(). It pauses
 * while touched.
 */
public class AutoPollRecycleview extends RecyclerView {
    private static final long FRAME = 16;
    /**
     * Set by start and cleared by stop; a touch release resumes polling only while this is true.
     */
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 2);
            // The runnable reposts itself, so it runs until removeCallbacks cancels it.
            postDelayed(this, FRAME);
        }
    };

    public AutoPollRecycleview(Context context) {
        super(context);
    }

    public AutoPollRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first keeps a second start from queueing a second loop, which would double the
        // speed.
        stop();
        running = true;
        postDelayed(poll, FRAME);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        // Every touch event cancels the pending frame, so down and move events keep scrolling
        // paused.
        removeCallbacks(poll);
        if (running && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            postDelayed(poll, FRAME);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending frame so the loop does not keep running after the view leaves the
        // window.
        removeCallbacks(poll);
    }
}
