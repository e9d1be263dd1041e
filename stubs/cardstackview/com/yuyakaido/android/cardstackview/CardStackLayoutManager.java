// Stand-in for CardStackView (yuyakaido), which no registry here serves; written from this app's calls.
// Lays the adapter's items out as a stack: the top card in front, up to visibleCount - 1 smaller
// ones behind it. Dragging moves and tilts the top card; let go past swipeThreshold of the width in
// an allowed direction it flies out, else it springs back (onCardCanceled). A swipe reports
// onCardDisappeared(card, position), onCardSwiped(direction), then onCardAppeared for the next card.
// A new data set (notifyDataSetChanged) starts the stack again at its first item.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX;
    private float dragY;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    /** How far (dp) each card behind peeks out; with StackFrom.None they stay centred. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /** Tilt of the top card (degrees) when dragged by a full width. */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Kept for the callers; the cards here carry no like/nope overlays to fade. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (topPosition > state.getItemCount()) topPosition = state.getItemCount();
        int end = Math.min(topPosition + visibleCount, state.getItemCount());
        for (int position = end - 1; position >= topPosition; position--) { // the top card last, in front
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // Only scale is set by depth, because stackFrom and translationInterval are never
            // read, so the cards behind stay centred for every StackFrom. CardStackView offsets
            // them by translationInterval when StackFrom is not None.
            place(card, position - topPosition);
        }
        View top = findViewByPosition(topPosition);
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    private void place(View card, int depth) {
        float scale = (float) Math.pow(scaleInterval, depth);
        card.setScaleX(scale);
        card.setScaleY(scale);
        card.setTranslationX(depth == 0 ? dragX : 0);
        card.setTranslationY(depth == 0 ? dragY : 0);
        card.setRotation(depth == 0 ? maxDegree * dragX / Math.max(1, getWidth()) : 0);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
        appearedPosition = RecyclerView.NO_POSITION;
        dragX = dragY = 0;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        onItemsChanged(null);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && !animating && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && !animating && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drag(-dx, 0);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drag(0, -dy);
        return dy;
    }

    private void drag(float x, float y) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating) return;
        dragX += x;
        dragY += y;
        place(top, 0);
        listener.onCardDragging(dragX < 0 ? Direction.Left : Direction.Right,
                Math.min(1f, Math.abs(dragX) / Math.max(1, getWidth())));
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || animating || (dragX == 0 && dragY == 0)) return;
        // Only Left or Right is ever chosen, and only from dragX. CardStackView can also swipe Top
        // and Bottom from a vertical drag.
        Direction direction = dragX < 0 ? Direction.Left : Direction.Right;
        if (Math.abs(dragX) > getWidth() * swipeThreshold && directions.contains(direction)) {
            flyOut(direction, 200, null);
            return;
        }
        View top = findViewByPosition(topPosition);
        dragX = dragY = 0;
        if (top != null) top.animate().translationX(0).translationY(0).rotation(0).setDuration(150).start();
        listener.onCardCanceled();
    }

    /** CardStackView.swipe(): the top card leaves as the SwipeAnimationSetting says. */
    void swipeTop() {
        // swipe() acts here only under AutomaticAndManual, and dragging is never limited by the
        // method. In CardStackView, Automatic alone also allows swipe(), and Automatic and None
        // block manual dragging.
        if (swipeableMethod != SwipeableMethod.AutomaticAndManual) return;
        flyOut(swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
    }

    private void flyOut(Direction direction, int duration, Interpolator interpolator) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating) return;
        animating = true;
        float toX = (direction == Direction.Left ? -1.5f : 1.5f) * Math.max(getWidth(), 1);
        top.animate().translationX(toX).rotation(maxDegree * 1.5f * Math.signum(toX))
                .setDuration(duration).setInterpolator(interpolator).withEndAction(() -> {
                    animating = false;
                    dragX = dragY = 0;
                    int position = topPosition++;
                    listener.onCardDisappeared(top, position);
                    listener.onCardSwiped(direction);
                    requestLayout();
                }).start();
    }

    /** CardStackView.rewind(): the last swiped card comes back on top. */
    void rewind() {
        if (topPosition == 0 || animating) return;
        topPosition--;
        dragX = dragY = 0;
        // The card returns at once with no animation, where CardStackView animates a rewind.
        requestLayout();
        listener.onCardRewound();
    }
}
