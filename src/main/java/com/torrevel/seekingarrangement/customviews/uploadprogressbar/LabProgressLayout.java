/*
 * Draws a grey ring with a coloured arc over it, the arc's sweep proportional to a progress value
 * clamped to 0..MAX_PROGRESS. The layout's children are drawn after onDraw, so they sit on top of
 * the ring.
 */
package com.torrevel.seekingarrangement.customviews.uploadprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The upload progress ring around a photo: an arc that fills clockwise with the progress, full
 * at MAX_PROGRESS (the upload screen runs it to 110 while it waits and sets 120 when done).
 */
public class LabProgressLayout extends FrameLayout {

    public static final int MAX_PROGRESS = 120;

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int currentProgress;

    public LabProgressLayout(Context context) {
        this(context, null);
    }

    public LabProgressLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and without this line the ring never appears.
        setWillNotDraw(false);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.parseColor("#2E7D32"));
    }

    public void setCurrentProgress(int progress) {
        // Clamps to 0..120: -5 becomes 0 and 130 becomes 120.
        currentProgress = Math.max(0, Math.min(progress, MAX_PROGRESS));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half a stroke is inset so the stroke is not clipped at the view's edges. With a 200x100
        // view and an 8 px stroke, size is 92 and bounds are (54, 4, 146, 96).
        float inset = arc.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawOval(bounds, track);
        // The arc starts at the top (-90 degrees) and sweeps clockwise: progress 110 gives 330
        // degrees.
        canvas.drawArc(bounds, -90, 360f * currentProgress / MAX_PROGRESS, false, arc);
    }
}
