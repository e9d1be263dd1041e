/*
 * LinearLayoutManager variant that turns off automatic measuring and predictive item animations.
 * It swallows IndexOutOfBoundsException during layout, so a list whose adapter data changes out of
 * step skips a layout pass instead of crashing.
 */
package com.torrevel.seekingarrangement.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLayoutManager extends LinearLayoutManager {
    /**
     * Unlike the other constructors, this one leaves auto-measure at its default.
     */
    public CustomLayoutManager(Context context) {
        super(context);

    }

    public CustomLayoutManager(Context context, int orientation, boolean rev) {
        super(context, orientation, rev);
        setAutoMeasureEnabled(false);
    }

    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setAutoMeasureEnabled(false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
            recycler.getScrapList();
            // Disabled again after each successful layout pass.
            setAutoMeasureEnabled(false);
        } catch (IndexOutOfBoundsException e) {
            // layout errors from inconsistent adapter data are ignored
        }
    }

    /**
     * Without predictive animations, layout needs no pre-layout pass for changed items.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
