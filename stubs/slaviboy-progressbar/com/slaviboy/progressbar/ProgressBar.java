// Stand-in for the striped ProgressBar of com.slaviboy.progressbar, which no registry here serves:
// a bar of diagonal stripes that move once start() is called; written from this app's call (start).
package com.slaviboy.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBar extends View {
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripe = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private float offset;

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setColor(Color.parseColor("#7B1FA2"));
        stripe.setColor(Color.parseColor("#BA68C8"));
    }

    /** Starts moving the stripes, until the view is detached. */
    public void start() {
        running = true;
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, back);
        float gap = Math.max(h, 1) * 2f;
        canvas.save();
        canvas.clipRect(0, 0, w, h);
        for (float x = -gap + offset % gap; x < w + h; x += gap) {
            path.rewind();
            path.moveTo(x, h);
            path.lineTo(x + gap / 2, h);
            path.lineTo(x + gap / 2 + h, 0);
            path.lineTo(x + h, 0);
            path.close();
            canvas.drawPath(path, stripe);
        }
        canvas.restore();
        if (running) {
            offset += 2 * getResources().getDisplayMetrics().density;
            postInvalidateOnAnimation();
        }
    }
}
