/*
 * Shows each IconBitmapModel's bitmap in an item_icon cell and passes taps on the card to
 * OnItemClickListener, with the clicked view and the adapter position. The adapter keeps no
 * selection state, so the caller owns both the list and what a tap means.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ItemIconBinding;
import com.lanletec.signpdfdocument.interfaces.OnItemClickListener;
import com.lanletec.signpdfdocument.model.IconBitmapModel;

import java.util.List;

/**
 * Grid cells of the bundled icons (item_icon). A tap passes the cell and its position to the
 * listener.
 */
public class AssertIconAdapter extends RecyclerView.Adapter<AssertIconAdapter.DataViewHolder> {

    Context context;
    List<IconBitmapModel> list;
    OnItemClickListener listener;

    public AssertIconAdapter(Context context, List<IconBitmapModel> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // It inflates with the parent's context and does not attach, so the RecyclerView adds the
        // view itself.
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // Bitmaps are shown as given, with no scaling or caching here.
        holder.binding.assertImage.setImageBitmap(list.get(position).getIconBitmap());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemIconBinding binding;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // Only the mcvAssertImage card is clickable, not the whole item, so the view passed on
            // is that card.
            binding.mcvAssertImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }
}
