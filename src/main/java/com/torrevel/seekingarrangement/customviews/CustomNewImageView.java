/*
 * ImageView that forces a square measured size, using the smaller of the measured width and height
 * as the side.
 */
package com.torrevel.seekingarrangement.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomNewImageView extends ImageView {
    public CustomNewImageView(Context context) {
        super(context);
    }

    public CustomNewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, 300x200 becomes 200x200, and 200x300 also becomes 200x200, since only a
        // width larger than the height is trimmed.
        if (width > height) {
            width = height;
        }
        setMeasuredDimension(width, width);
    }
}
