/*
 * Draws one swatch per ColorModel by parsing its colour string and painting the card background
 * with it. Taps go to FilterClick as adapter positions. The adapter keeps no selected colour, so
 * highlighting and applying the colour are left to the caller.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ItemColorSelectionBinding;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.ColorModel;

import java.util.List;

/**
 * Round colour swatches of the paint screen; each ColorModel colour must be a string
 * Color.parseColor accepts. A tap reports the swatch's index to FilterClick.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyView> {
    Context context;
    List<ColorModel> colorList;
    FilterClick click;

    public ColorAdapter(Context context, List<ColorModel> colorList, FilterClick click) {
        this.context = context;
        this.colorList = colorList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_selection, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a name like "red". It
        // throws IllegalArgumentException on a string it cannot read, such as "#12", so a bad
        // entry fails while the row binds.
        holder.binding.colorBgs.setCardBackgroundColor(Color.parseColor(colorList.get(position).getColor()));
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemColorSelectionBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener sits on the colour card, so only taps on the swatch itself count.
            binding.colorBgs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION occurs while the row is being removed, and such taps are
                    // dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        click.clickFilter(getAdapterPosition());
                    }
                }
            });
        }
    }
}
