/*
 * Previews a list of SimpleDateFormat patterns by formatting one shared timestamp with each
 * pattern in the default locale. A tap on a row is reported to a RecycleViewCallBackListener with
 * the clicked view's id and the row position. The timestamp starts as the time of construction.
 * setCurrentMillis replaces it and redraws every row, so all the previews show the new moment.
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
import com.lanletec.signpdfdocument.databinding.ItemDateformatBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.interfaces.RecycleViewCallBackListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PDFDateFormatsAdapter extends RecyclerView.Adapter<PDFDateFormatsAdapter.DataViewHolder>{

    Context context;
    List<String> list;
    RecycleViewCallBackListener listener;
    /**
     * Shared by every row so that all patterns render the same instant.
     */
    long currentMillis = 0L;

    public PDFDateFormatsAdapter(Context context, List<String> list,RecycleViewCallBackListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        currentMillis = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dateformat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // A new formatter is built on each bind; a pattern that SimpleDateFormat rejects throws
        // IllegalArgumentException here.
        holder.binding.ItemTextview.setText(AppConstants.getFormattedDate(currentMillis, new SimpleDateFormat(list.get(position), Locale.getDefault())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setCurrentMillis(long currentMillis) {
        this.currentMillis = currentMillis;
        notifyDataSetChanged();
    }

    public long getCurrentMillis() {
        return currentMillis;
    }

    class DataViewHolder extends RecyclerView.ViewHolder{
        ItemDateformatBinding binding;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.cdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position indexes list, so the caller can look up the chosen pattern
                    // string there.
                    listener.onItemClicked(view.getId(),getAdapterPosition());
                }
            });
        }
    }
}
