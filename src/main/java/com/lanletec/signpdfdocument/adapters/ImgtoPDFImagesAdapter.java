/*
 * Lists the images picked for PDF conversion, loading each bitmap with Glide. Users can drag a row
 * by its handle to reorder, remove a row in place, or ask to edit it. Dragging needs an
 * ItemTouchHelper passed to setTouchHelper before any handle is touched. Moves reported by the
 * touch callback through onViewMoved are forwarded to the GridListener rather than applied to the
 * list here, and reallyMoved simply redraws every row. Removal edits the shared list directly,
 * while edit requests go to the listener with the row's position.
 */
package com.lanletec.signpdfdocument.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.helpers.SwipeAndDragGrid;
import com.lanletec.signpdfdocument.interfaces.GridListener;
import com.lanletec.signpdfdocument.model.BitmapModel;

import java.util.ArrayList;

public class ImgtoPDFImagesAdapter extends RecyclerView.Adapter<ImgtoPDFImagesAdapter.MyView> implements SwipeAndDragGrid.ActionCompletionContract {

    Context context;
    /**
     * This is the same object that getList returns, so removals made here are visible to anyone
     * holding it.
     */
    ArrayList<BitmapModel> list;
    GridListener listener;
    /**
     * Null until setTouchHelper is called; touching a handle before then throws
     * NullPointerException.
     */
    ItemTouchHelper itemTouchHelper;

    public ImgtoPDFImagesAdapter(Context context, ArrayList<BitmapModel> list, GridListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selected_image_layout, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, @SuppressLint("RecyclerView") int position) {

        Glide.with(context)
                .load(list.get(position).getBitmap())
                .into(holder.selectedimage);

        // The touch listener is reattached on each bind and captures the holder, not the position,
        // so it still drags the right row after the rows have been reordered.
        holder.image_arrange.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Dragging starts as soon as the finger goes down on the handle, without waiting
                // for a long press; returning false lets the touch carry on to other handlers.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        listener.onItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void reallyMoved(int from, int to) {
        notifyDataSetChanged();
    }

    class MyView extends RecyclerView.ViewHolder {
        LinearLayout image_cross;
        ImageView selectedimage, image_arrange, image_edit;

        public MyView(@NonNull View itemView) {
            super(itemView);
            selectedimage = itemView.findViewById(R.id.selectedimage);
            image_arrange = itemView.findViewById(R.id.image_arrange);
            image_cross = itemView.findViewById(R.id.image_cross);
            image_edit=itemView.findViewById(R.id.image_edit);


            image_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // This check skips clicks that arrive when the holder has no position (-1) or
                    // a stale one past the end of the list.
                    if (position >= 0 && position < list.size()) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // The rows after the removed one shift up, so they are rebound to refresh
                        // their positions; for example, removing index 1 of 4 items leaves 3 and
                        // rebinds from index 1 onward.
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });

            image_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageEdit(getAdapterPosition());
                }
            });

        }
    }

    /**
     * Must be given a helper attached to this RecyclerView before any row can be dragged.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.itemTouchHelper = touchHelper;
    }

    public ArrayList<BitmapModel> getList() {
        return list;
    }
}
