package com.torrevel.seekingarrangement.customviews;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid that fits as many columns of the given width (in dp) as the list's width allows, at
 * least one, worked out again whenever the width changes.
 */
public class GridAutoFitLayoutManager extends GridLayoutManager {

    private final int columnWidthPx;
    private int lastWidth;

    public GridAutoFitLayoutManager(Context context, int columnWidthDp) {
        super(context, 1);
        columnWidthPx = Math.max(1, Math.round(columnWidthDp * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && width != lastWidth) {
            lastWidth = width;
            setSpanCount(Math.max(1, width / columnWidthPx));
        }
        super.onLayoutChildren(recycler, state);
    }
}
