/*
 * Connects an ItemTouchHelper to the grid adapter through ActionCompletionContract. During a drag,
 * onMove reports each step and records the first source and the latest target. When the item is
 * released, clearView reports the net move once and then resets both fields, ready for the next
 * drag.
 */
package com.lanletec.signpdfdocument.helpers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a grid: items move in all four directions, there is no swipe, and a drag
 * starts only when the adapter calls startDrag (from its handle), not on long press. Each step of
 * a drag goes to onViewMoved; when the item is let go, reallyMoved gets the drag's first and last
 * position.
 */
public class SwipeAndDragGrid extends ItemTouchHelper.Callback {

    private final ActionCompletionContract contract;
    /**
     * -1 means no drag is in progress; onMove sets these fields and clearView resets them.
     */
    private int dragFrom = -1;
    private int dragTo = -1;

    public SwipeAndDragGrid(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so items can be dragged but never swiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Only the first step of a drag records its start, so later steps keep it.
        if (dragFrom == -1) {
            dragFrom = from;
        }
        dragTo = to;
        // Each step notifies the adapter so that it can move the item in its list; returning true
        // tells ItemTouchHelper the step was accepted.
        contract.onViewMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        contract.onViewSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Example: dragging 0→1→2 reports reallyMoved(0, 2), but 2→3→2 reports nothing because the
        // item ended where it started.
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            contract.reallyMoved(dragFrom, dragTo);
        }
        // Reset after every release, including drags that never moved.
        dragFrom = dragTo = -1;
    }

    /**
     * Implemented by the grid's adapter.
     */
    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);

        void reallyMoved(int from, int to);
    }
}
