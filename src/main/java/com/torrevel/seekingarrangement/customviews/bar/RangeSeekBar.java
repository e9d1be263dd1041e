/*
 * A custom slider that keeps the selection as two fractions of the range, normalizedMin and
 * normalizedMax. Values passing through setters and getters are converted by normalize and
 * valueOf, touches by toNormalized, and drawing positions by toX. onDraw writes the formatted
 * label above a grey track, with the selected part and the thumbs in color. A touch picks the
 * nearer thumb and moves it until release, then reports both values to the listener. Because
 * selections are stored as fractions, a later setRangeValues keeps the fractions and the selected
 * values shift with the new range.
 */
package com.torrevel.seekingarrangement.customviews.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A bar for picking a range (age, height) or, for the distance types, a single maximum. Values
 * come back as the number type the range was given in (Integer for setRangeValues(18, 60)). The
 * range type sets the labels: 2 age, 3 height in cm, 13 height in feet and inches (values in cm),
 * 0 distance in miles, 14 distance in km; the distance types have only the upper thumb. The
 * listener hears the values when a drag ends.
 */
public class RangeSeekBar extends View {

    /**
     * Called once per finished gesture (on up or cancel), not during moves, with values in the
     * range's number type. For the distance types, minValue is the range minimum.
     */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue);
    }

    /**
     * Codes for setRangeType. Any other code formats as a plain rounded number and has two thumbs,
     * like TYPE_AGE.
     */
    public static final int TYPE_DISTANCE_MILES = 0;
    public static final int TYPE_AGE = 2;
    public static final int TYPE_HEIGHT_CM = 3;
    public static final int TYPE_HEIGHT_FEET = 13;
    public static final int TYPE_DISTANCE_KM = 14;

    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used to scale the stroke, the text size and the thumb radius.
     */
    private final float density;
    /**
     * Defaults until setRangeValues is called. The Number subclass of absoluteMin decides what
     * valueOf returns.
     */
    private Number absoluteMin = 0;
    private Number absoluteMax = 100;
    /** Selected values as fractions of the range, 0 to 1. */
    private double normalizedMin = 0;
    private double normalizedMax = 1;
    private int rangeType = TYPE_AGE;
    /**
     * Which thumb the current gesture moves. It is chosen on ACTION_DOWN and kept until the
     * gesture ends.
     */
    private boolean draggingMax;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        line.setStrokeWidth(3 * density);
        line.setStrokeCap(Paint.Cap.ROUND);
        thumb.setColor(Color.parseColor("#6A1B9A"));
        label.setTextSize(14 * density);
        label.setColor(Color.DKGRAY);
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
        invalidate();
    }

    public void setRangeValues(Number min, Number max) {
        absoluteMin = min;
        absoluteMax = max;
        invalidate();
    }

    public void setSelectedMinValue(Number value) {
        // The lower thumb can't pass the upper one: a value above the current max is stored as the
        // max, and values outside the range are clamped by normalize.
        normalizedMin = Math.min(normalize(value), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(Number value) {
        // With one thumb the floor is 0, so the max is independent of normalizedMin; with two
        // thumbs it can't go below the lower thumb.
        normalizedMax = Math.max(normalize(value), singleThumb() ? 0 : normalizedMin);
        invalidate();
    }

    public Number getSelectedMinValue() {
        // Single-thumb types report the range minimum as the lower value, whatever normalizedMin
        // holds.
        return singleThumb() ? absoluteMin : valueOf(normalizedMin);
    }

    public Number getSelectedMaxValue() {
        return valueOf(normalizedMax);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private boolean singleThumb() {
        return rangeType == TYPE_DISTANCE_MILES || rangeType == TYPE_DISTANCE_KM;
    }

    private double normalize(Number value) {
        // A zero-width range maps every value to 0 instead of dividing by zero. Otherwise the
        // fraction is clamped to 0..1; e.g. range 18 to 60 with value 39 gives 21/42 = 0.5.
        double span = absoluteMax.doubleValue() - absoluteMin.doubleValue();
        if (span == 0) return 0;
        return Math.max(0, Math.min(1, (value.doubleValue() - absoluteMin.doubleValue()) / span));
    }

    /** A fraction of the range as a value of the range's own number type. */
    private Number valueOf(double normalized) {
        // Example: range 18 to 60 as Integers with fraction 0.5 gives 39.0, returned as Integer
        // 39. Only Integer and Long are rounded; a Float range gets a float back, and any other
        // type gets a Double.
        double v = absoluteMin.doubleValue() + normalized * (absoluteMax.doubleValue() - absoluteMin.doubleValue());
        if (absoluteMin instanceof Integer) return (int) Math.round(v);
        if (absoluteMin instanceof Long) return Math.round(v);
        if (absoluteMin instanceof Float) return (float) v;
        return v;
    }

    /** How the type shows a value. */
    protected String format(Number value) {
        switch (rangeType) {
            case TYPE_HEIGHT_CM:
                return Math.round(value.doubleValue()) + " cm";
            case TYPE_HEIGHT_FEET:
                // Example: 180 cm is 70.87 inches, which rounds to 71 and shows as 5'11". Rounding
                // to whole inches before splitting means the inches part never reaches 12.
                long inches = Math.round(value.doubleValue() / 2.54);
                return inches / 12 + "'" + inches % 12 + "\"";
            case TYPE_DISTANCE_MILES:
                return Math.round(value.doubleValue()) + " mi";
            case TYPE_DISTANCE_KM:
                return Math.round(value.doubleValue()) + " km";
            default:
                return String.valueOf(Math.round(value.doubleValue()));
        }
    }

    private float radius() {
        return 10 * density;
    }

    private float toX(double normalized) {
        // The track is inset by the padding and one thumb radius at each end, so thumbs at 0 and 1
        // stay inside the view. Example: width 300 px, no padding and radius 20 px put fraction
        // 0.5 at x = 20 + 0.5 × 260 = 150.
        return (float) (getPaddingLeft() + radius() + normalized * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius()));
    }

    private double toNormalized(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius();
        // The inverse of toX, clamped to 0..1. Before layout, or when padding and thumbs leave no
        // track, every touch maps to 0.
        return width <= 0 ? 0 : Math.max(0, Math.min(1, (x - getPaddingLeft() - radius()) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the label line plus two thumb diameters. resolveSize lets an exact or
        // at-most spec from the parent override it.
        int height = (int) (label.getTextSize() + 4 * radius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Single-thumb types show only the maximum, e.g. "25 mi"; the others show "min - max".
        String text = singleThumb() ? format(getSelectedMaxValue())
                : format(getSelectedMinValue()) + " - " + format(getSelectedMaxValue());
        canvas.drawText(text, getPaddingLeft(), getPaddingTop() + label.getTextSize(), label);
        // Placing the track two radii below the text baseline leaves one radius of space above the
        // top of a thumb.
        float y = getPaddingTop() + label.getTextSize() + 2 * radius();
        line.setColor(Color.LTGRAY);
        // The whole track is drawn in light grey first, then the selected part over it in the
        // thumb color, reusing the same Paint.
        canvas.drawLine(toX(0), y, toX(1), y, line);
        line.setColor(thumb.getColor());
        // In single-thumb mode the colored part always starts at the track's left end.
        float from = toX(singleThumb() ? 0 : normalizedMin);
        canvas.drawLine(from, y, toX(normalizedMax), y, line);
        if (!singleThumb()) canvas.drawCircle(from, y, radius(), thumb);
        canvas.drawCircle(toX(normalizedMax), y, radius(), thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores every touch and reports nothing.
        if (!isEnabled()) return false;
        double touched = toNormalized(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                double toMax = Math.abs(touched - normalizedMax);
                double toMin = Math.abs(touched - normalizedMin);
                // The upper thumb moves when the touch is nearer to it, or equally near and at or
                // right of the lower one. Example: with both thumbs at 0.3, a touch at 0.5 picks
                // the max and a touch at 0.1 picks the min. Single-thumb types always drag the
                // max.
                draggingMax = singleThumb() || toMax < toMin || (toMax == toMin && touched >= normalizedMin);
                // Stops a scrolling parent from taking over the gesture while a thumb is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                // Same limits as the setters: the thumbs can meet but never cross.
                if (draggingMax) normalizedMax = Math.max(touched, singleThumb() ? 0 : normalizedMin);
                else normalizedMin = Math.min(touched, normalizedMax);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parent and reports the final values. A cancel
                // reports as well, so the listener hears where the thumb was left.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                // Other actions, such as extra pointers going down or up, get View's default
                // handling.
                return super.onTouchEvent(event);
        }
    }
}
