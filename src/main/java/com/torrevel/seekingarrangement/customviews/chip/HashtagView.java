package com.torrevel.seekingarrangement.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of tags a member picks from: a RecyclerView that the tag screens give their own
 * (flexbox) layout manager, adapter and item taps.
 */
public class HashtagView extends RecyclerView {

    public HashtagView(Context context) {
        super(context);
    }

    public HashtagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
