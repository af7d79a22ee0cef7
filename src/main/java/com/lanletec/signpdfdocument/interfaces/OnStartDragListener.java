/*
 * Single callback a list row uses to pass its view holder to whoever handles dragging.
 */
package com.lanletec.signpdfdocument.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the owner of the ItemTouchHelper to start dragging the given row.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
