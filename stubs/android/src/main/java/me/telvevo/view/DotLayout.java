// Stand-in for the absent in-house UI module me.telvevo (view.DotLayout), written from how the app
// uses it; not the original. A FrameLayout (usually wrapping one icon) that draws a red badge at its
// top-right corner while showDot is set: a plain dot when count is 0, else a bubble with the count
// ("99+" above 99). The app sets the two fields and then calls postInvalidate().
package me.telvevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class DotLayout extends FrameLayout {

    /** Number shown in the badge; 0 shows a plain dot. */
    public int count;
    /** Whether the badge is drawn at all. */
    public boolean showDot;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();

    public DotLayout(Context context) {
        this(context, null);
    }

    public DotLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showDot) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (count <= 0) {
            float radius = 4f * density;
            canvas.drawCircle(getWidth() - radius - getPaddingRight(), radius + getPaddingTop(), radius, dotPaint);
            return;
        }
        String text = count > 99 ? "99+" : String.valueOf(count);
        float height = 16f * density;
        float width = Math.max(height, textPaint.measureText(text) + 8f * density);
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        bubble.set(right - width, top, right, top + height);
        canvas.drawRoundRect(bubble, height / 2f, height / 2f, dotPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = bubble.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, bubble.centerX(), baseline, textPaint);
    }
}
