/*
 * Keeps a carousel going round and feeds a dot indicator. A page-change listener added in the
 * constructor turns pager positions into item positions through the adapter's getListPosition.
 * Once a scroll comes to rest on a looping copy, it jumps without animation to the real page that
 * copy stands for, and setAdapter starts a looping carousel on page 1.
 */
package com.torrevel.seekingarrangement.customviews.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A photo carousel: a ViewPager over a LoopingPagerAdapter that goes round from the last page to
 * the first (and back) when the adapter is infinite. It reports pages by item position to a page
 * indicator, and the indicator's dot count is the number of items.
 */
public class LoopingViewPager extends ViewPager {

    public interface IndicatorPageChangeListener {
        /**
         * selectingPosition is an item position in 0..count-1; progress is 1 when a page has
         * settled, otherwise the scroll offset towards that item.
         */
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    /**
     * Receives indicator updates; while it is null none are sent.
     */
    private IndicatorPageChangeListener indicatorPageChangeListener;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Nothing is reported without a listener or when the adapter is not a
                // LoopingPagerAdapter, because indicatorPosition needs one.
                if (indicatorPageChangeListener == null || looping() == null) return;
                if (positionOffset == 0) {
                    indicatorPageChangeListener.onIndicatorProgress(indicatorPosition(position), 1f);
                } else {
                    // Mid-scroll the page being approached is reported: with 3 looping items,
                    // dragging from pager page 3 towards page 4 reports item 0, since page 4
                    // copies it.
                    indicatorPageChangeListener.onIndicatorProgress(indicatorPosition(position + 1), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null && looping() != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(indicatorPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = looping();
                // Waiting for idle lets the swipe animation finish before the instant jump.
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.loops()) return;
                // on a looping copy: jump to the page it copies
                if (getCurrentItem() == 0) {
                    // With 3 items the pager has pages 0..4. Resting on page 0, the copy of item
                    // 2, jumps to page 3, and resting on page 4, the copy of item 0, jumps to page
                    // 1.
                    setCurrentItem(adapter.getListCount(), false);
                } else if (getCurrentItem() == adapter.getListCount() + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    private LoopingPagerAdapter<?> looping() {
        return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
    }

    private int indicatorPosition(int pagerPosition) {
        LoopingPagerAdapter<?> adapter = looping();
        // Callers check looping() first, so the adapter is non-null here.
        int count = adapter.getListCount();
        // The zero check avoids floorMod by zero for an empty list, and floorMod keeps the result
        // in 0..count-1.
        return count == 0 ? 0 : Math.floorMod(adapter.getListPosition(pagerPosition), count);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        LoopingPagerAdapter<?> looping = looping();
        if (looping != null && looping.loops()) {
            // Starts on page 1, the first real item, instead of page 0, the copy of the last item.
            setCurrentItem(1, false);
        }
    }

    /** Number of items (dots of the page indicator). */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = looping();
        // Counts items only and never the two looping copies, so the dot count matches the list.
        return adapter == null ? 0 : adapter.getListCount();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        indicatorPageChangeListener = listener;
    }
}
