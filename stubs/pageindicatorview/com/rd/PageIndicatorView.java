// Stand-in for PageIndicatorView (com.rd, romandanylyk), which no registry here serves: a row of
// dots, one a page, the selected dot filled; written from this app's calls (setCount, setProgress).
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int selection;
    private int target;
    private float progress = 1f;

    /**
     * Unlike the library, this stub reads none of the view's own XML attributes, such as count,
     * radius or colors. The dot radius is fixed at 3dp and the shades are fixed greys.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        selection = Math.min(selection, Math.max(0, this.count - 1));
        target = selection;
        progress = 1f;
        requestLayout();
        invalidate();
    }

    /** Page {@code position} is being selected, {@code progress} of the way (0..1; 1 = selected). */
    public void setProgress(int position, float progress) {
        if (count == 0) return;
        target = Math.max(0, Math.min(position, count - 1));
        this.progress = Math.max(0f, Math.min(progress, 1f));
        if (this.progress >= 1f) selection = target;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count * radius * 4 + getPaddingLeft() + getPaddingRight());
        int h = (int) (radius * 4 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius * 4;
        float start = (getWidth() - count * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float fill = i == target ? progress : (i == selection ? 1f - progress : 0f);
            int grey = 0xBB;
            int shade = (int) (grey - fill * (grey - 0x22));
            paint.setColor(Color.rgb(shade, shade, shade));
            canvas.drawCircle(start + i * step, cy, radius, paint);
        }
    }
}
