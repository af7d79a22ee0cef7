/*
 * Shows a strip of picked images, loading each model's Uri into its row with Glide. A tap on a
 * row's remove card is reported to a FilterClick callback with that row's adapter position. The
 * adapter never edits uriList itself, so the callback's owner has to change the list and notify
 * the adapter.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ListImageBinding;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.ImagePickerModel;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyView>{
    Context context;
    List<ImagePickerModel> uriList;
    FilterClick click;

    public ImageAdapter(Context context, List<ImagePickerModel> uriList, FilterClick click) {
        this.context = context;
        this.uriList = uriList;
        this.click = click;

    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_image,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Glide loads asynchronously and replaces whatever image the recycled view showed before.
        Glide.with(context).load(uriList.get(position).getUri()).into(holder.binding.imgs);
    }

    @Override
    public int getItemCount() {
        return uriList.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ListImageBinding binding;
        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.cardRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is passed, so it matches the caller's data only while the
                    // caller indexes the same list this adapter was given.
                    click.clickFilter(getAdapterPosition());
                }
            });
        }
    }
}
