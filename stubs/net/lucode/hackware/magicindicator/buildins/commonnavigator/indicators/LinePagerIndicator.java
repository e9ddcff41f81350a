// Stand-in for net.lucode.hackware.magicindicator's LinePagerIndicator: a rounded line along the
// bottom under the current title that slides and stretches to the next one as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LinePagerIndicator extends PagerIndicatorView {
    /** The line has the fixed width set by setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /** Any other mode: the line is as wide as the title. */
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int[] mColors;

    public LinePagerIndicator(Context context) {
        this(context, null);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** Paces the trailing edge of the line as it moves. */
    public void setStartInterpolator(Interpolator interpolator) {
        mStartInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /** Paces the leading edge of the line as it moves. */
    public void setEndInterpolator(Interpolator interpolator) {
        mEndInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /** One colour per page, repeating. */
    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    private float left(View title) {
        // Any mode but MODE_EXACTLY spans the whole title here; the library's wrap-content mode
        // spans only the title's content.
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - mLineWidth) / 2 : title.getLeft();
    }

    private float right(View title) {
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() + mLineWidth) / 2 : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View current = title(mPosition);
        if (current == null) {
            return;
        }
        View next = title(mPosition + 1);
        if (mColors != null && mColors.length > 0) {
            // The colour changes per page here, where the library blends the current and the next
            // colour by the scroll offset.
            mPaint.setColor(mColors[Math.abs(mPosition) % mColors.length]);
        }
        mRect.set(lerp(left(current), left(next), mStartInterpolator.getInterpolation(mOffset)), getHeight() - mLineHeight,
                lerp(right(current), right(next), mEndInterpolator.getInterpolation(mOffset)), getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
