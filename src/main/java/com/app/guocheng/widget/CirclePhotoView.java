/*
 * Clips its drawing to a circle inscribed in the view bounds before the ImageView draws its image.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows only the circle inscribed in its bounds, e.g. a round head photo.
 */
public class CirclePhotoView extends ImageView {
    private final Path circle = new Path();

    public CirclePhotoView(Context context) {
        super(context);
    }

    public CirclePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so a size change is picked up; 100×60 gives centre (50, 30) and
        // radius 30.
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore keep the clip from affecting drawing after this view.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
