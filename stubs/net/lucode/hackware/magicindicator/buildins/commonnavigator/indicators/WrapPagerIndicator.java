// Stand-in for net.lucode.hackware.magicindicator's WrapPagerIndicator: a filled pill behind the
// current title's text that slides to the next title as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WrapPagerIndicator extends PagerIndicatorView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mHorizontalPadding;
    private final int mVerticalPadding;

    public WrapPagerIndicator(Context context) {
        this(context, null);
    }

    public WrapPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalPadding = UIUtil.dip2px(context, 10);
        mVerticalPadding = UIUtil.dip2px(context, 6);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
        invalidate();
    }

    /** Half the text's width plus padding: the pill's half width around the title's centre. */
    private float halfWidth(View title) {
        if (!(title instanceof TextView)) {
            return title.getWidth() / 2f;
        }
        TextView text = (TextView) title;
        return Math.min(title.getWidth() / 2f, text.getPaint().measureText(text.getText().toString()) / 2 + mHorizontalPadding);
    }

    private float halfHeight(View title) {
        if (!(title instanceof TextView)) {
            return title.getHeight() / 2f;
        }
        Paint.FontMetrics metrics = ((TextView) title).getPaint().getFontMetrics();
        return Math.min(title.getHeight() / 2f, (metrics.descent - metrics.ascent) / 2 + mVerticalPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View current = title(mPosition);
        if (current == null) {
            return;
        }
        View next = title(mPosition + 1);
        float center = lerp((current.getLeft() + current.getRight()) / 2f, (next.getLeft() + next.getRight()) / 2f, mOffset);
        float halfWidth = lerp(halfWidth(current), halfWidth(next), mOffset);
        float halfHeight = lerp(halfHeight(current), halfHeight(next), mOffset);
        float middle = (current.getTop() + current.getBottom()) / 2f;
        mRect.set(center - halfWidth, middle - halfHeight, center + halfWidth, middle + halfHeight);
        // Corners are always half the height here; the library also lets the radius be set.
        canvas.drawRoundRect(mRect, halfHeight, halfHeight, mPaint);
    }
}
