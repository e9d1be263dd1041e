package com.torrevel.seekingarrangement.customviews.bar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The height bar of the imperial units: a RangeSeekBar whose values (in cm) are shown in feet and
 * inches.
 */
public class RangeSeekBarInches extends RangeSeekBar {

    public RangeSeekBarInches(Context context) {
        this(context, null);
    }

    public RangeSeekBarInches(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setRangeType(TYPE_HEIGHT_FEET);
    }
}
