/*
 * Builds filter previews from one shrunk copy of the current page. The constructor and setBitmap
 * both shrink the page into thumbnail and start an empty previews array. onBindViewHolder fills
 * each slot the first time its row is bound, so each filter runs once per page, not on every
 * scroll. setBitmap has to be called whenever the page changes, or the previews keep showing the
 * old page. A tap moves the frame itself through setPos before it tells FilterClick.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ItemFilterBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.FilterModel;

import java.util.List;

/**
 * Strip of filters under the filter screen: each item shows its name and a small copy of the page
 * with that filter applied (the types map to the same AppConstants filters as in
 * FilterImageActivity). The selected item is framed; a tap selects it and reports its index to
 * FilterClick.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyView> {
    /**
     * This is the longest side, in pixels, of the bitmap that every preview is built from.
     */
    private static final int THUMB_SIZE = 150;

    Context context;
    List<FilterModel> filterList;
    FilterClick click;
    Bitmap thumbnail;
    /**
     * Filtered thumbnails by item, made on first bind and dropped when the page changes.
     */
    Bitmap[] previews;
    /**
     * It starts at 0, so the first filter is framed until setPos is called.
     */
    int selectedPos = 0;

    public FilterAdapter(Context context, List<FilterModel> filterList, FilterClick click, Bitmap bitmap) {
        this.context = context;
        this.filterList = filterList;
        this.click = click;
        this.thumbnail = scaleDown(bitmap);
        this.previews = new Bitmap[filterList.size()];
    }

    public void setBitmap(Bitmap bitmap) {
        thumbnail = scaleDown(bitmap);
        previews = new Bitmap[filterList.size()];
        // A full refresh is needed because every preview slot was emptied.
        notifyDataSetChanged();
    }

    public void setPos(int pos) {
        int old = selectedPos;
        selectedPos = pos;
        // The old and new rows are rebound so the frame moves; an equal index rebinds one row
        // twice.
        notifyItemChanged(old);
        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        FilterModel model = filterList.get(position);
        if (previews[position] == null) {
            // The filter runs during bind on the main thread, but only on the small thumbnail.
            previews[position] = applyFilter(model.getType(), thumbnail);
        }
        holder.binding.imgView.setImageBitmap(previews[position]);
        holder.binding.nameFilter.setText(model.getName());
        boolean selected = position == selectedPos;
        holder.binding.cardBg.setCardBackgroundColor(ContextCompat.getColor(context, selected ? R.color.done : R.color.card));
        // On the selected item, both the frame and the name take the done colour.
        holder.binding.nameFilter.setTextColor(ContextCompat.getColor(context, selected ? R.color.done : R.color.textColor2));
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    private Bitmap applyFilter(int type, Bitmap bitmap) {
        switch (type) {
            case 1:
            // Types 1 and 4 give the same grey preview.
            case 4:
                return AppConstants.gray(bitmap);
            case 2:
                return AppConstants.brightnessColor(bitmap);
            case 3:
                return AppConstants.brightColor(bitmap);
            case 5:
                return AppConstants.sharpBlack(bitmap);
            case 6:
                return AppConstants.magicColor(bitmap);
            default:
                // An unknown type returns the thumbnail unchanged, so that slot holds the
                // thumbnail itself.
                return bitmap;
        }
    }

    /**
     * Returns the bitmap itself when it is already small, else a copy whose longer side is
     * THUMB_SIZE pixels.
     */
    private Bitmap scaleDown(Bitmap bitmap) {
        // For example, a 1500 by 1000 page gives a scale of 0.1 and a 150 by 100 copy. A 120 by 90
        // page gives 1.25 and is kept as it is.
        float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        // Math.max keeps each side at least 1 pixel. A 3000 by 5 page scales its height to 0.25,
        // which rounds to 0 and is raised to 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemFilterBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The selection changes before the callback, so the caller sees the frame
                        // already moved.
                        setPos(getAdapterPosition());
                        click.clickFilter(getAdapterPosition());
                    }
                }
            });
        }
    }
}
