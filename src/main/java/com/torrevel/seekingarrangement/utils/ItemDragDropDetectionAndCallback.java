/*
 * Adapts RecyclerView's ItemTouchHelper to a two-method adapter contract: rows can be dragged in
 * any direction but not swiped. Each step of a drag reports the source and target positions to
 * onRowMoved. When the helper returns to idle, onDragSettled is called, which gives the adapter
 * one point to act after the gesture ends.
 */
package com.torrevel.seekingarrangement.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragDropDetectionAndCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemDragDropDetectionAndCallback(ItemTouchHelperContract mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder) {
        final int UP = ItemTouchHelper.UP;
        final int DOWN = ItemTouchHelper.DOWN;
        final int LEFT = ItemTouchHelper.LEFT;
        final int RIGHT = ItemTouchHelper.RIGHT;
        final int drag_flags = UP | DOWN | LEFT | RIGHT;
        // Drag flags cover all four directions, and the swipe flags are zero, which is why
        // onSwiped never needs to act.
        return makeMovementFlags(drag_flags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so it treats the target's
        // position as the dragged row's new one. The adapter's onRowMoved is expected to reorder
        // its data to match.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;

    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Swiping is not enabled
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ACTION_STATE_IDLE is reported when the dragged row is released, so this runs after the
        // last onRowMoved of a gesture.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onDragSettled();
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onDragSettled();
    }
}
