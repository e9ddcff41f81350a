// Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView: a red number badge drawn over the view it is
// bound to. The badge is added to that ViewGroup as a full-size overlay child (so it suits a RelativeLayout
// or FrameLayout) and replaces any badge bound there before. 0 hides it; above 99 shows "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private View targetView;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        backPaint.setColor(0xFFE84E40);
        padding = 4 * density;
    }

    /**
     * Takes only a ViewGroup and adds the badge as its child; the library takes any View and wraps
     * it in a container of its own.
     */
    public QBadgeView bindTarget(ViewGroup target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        for (int i = target.getChildCount() - 1; i >= 0; i--) {
            if (target.getChildAt(i) instanceof QBadgeView) {
                target.removeViewAt(i);
            }
        }
        target.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        targetView = target;
        return this;
    }

    public View getTargetView() {
        return targetView;
    }

    /** A Gravity combination placing the badge in the target, e.g. END | TOP. */
    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    /** Space around the number, in dp when isDpValue, else in px. */
    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * getResources().getDisplayMetrics().density : padding;
        invalidate();
        return this;
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Negative numbers draw nothing here; the library draws a plain dot for them.
        if (number <= 0) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int h = (int) (fm.descent - fm.ascent + 2 * padding);
        int w = Math.max(h, (int) (textPaint.measureText(text) + 2 * padding));
        Rect out = new Rect();
        Gravity.apply(gravity, w, h, new Rect(0, 0, getWidth(), getHeight()), out, getLayoutDirection());
        canvas.drawRoundRect(new RectF(out), h / 2f, h / 2f, backPaint);
        canvas.drawText(text, out.exactCenterX(), out.exactCenterY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
