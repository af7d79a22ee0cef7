/*
 * Shows each page's bitmap as a thumbnail in a list and marks one page with the done colour. The
 * index in selectedPos is set once by the constructor and afterwards only by setPos. Taps never
 * change it here; they only pass the adapter position to FilterClick, so the caller decides
 * whether the selection moves. Glide loads each bitmap into its cell.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.RowItemFilterBinding;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.BitmapModel;

import java.util.List;

/**
 * Strip of page thumbnails under the page editor; the selected page is framed. A tap reports the
 * page index to FilterClick, and the caller moves the selection with setPos.
 */
public class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.MyView> {
    Context context;
    List<BitmapModel> list;
    FilterClick click;
    /**
     * This is the index of the framed page, and it is compared against each bound position.
     */
    int selectedPos;

    public AdapterFilter(Context context, List<BitmapModel> list, FilterClick click, int selectedPos) {
        this.context = context;
        this.list = list;
        this.click = click;
        this.selectedPos = selectedPos;
    }

    public void setPos(int pos) {
        int old = selectedPos;
        selectedPos = pos;
        // Both the old and the new rows are rebound, so the old frame goes back to the card colour
        // and the new one gets the done colour. If the same index is passed twice, that one row is
        // simply rebound twice.
        notifyItemChanged(old);
        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_filter, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        Glide.with(context).load(list.get(position).getBitmap()).into(holder.binding.imgView);
        // The selected row uses the done colour and every other row uses the card colour.
        holder.binding.cardBg.setCardBackgroundColor(ContextCompat.getColor(context, position == selectedPos ? R.color.done : R.color.card));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        RowItemFilterBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is skipped while the row is being removed or the data is changing,
                    // because then no position exists.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        click.clickFilter(getAdapterPosition());
                    }
                }
            });
        }
    }
}
