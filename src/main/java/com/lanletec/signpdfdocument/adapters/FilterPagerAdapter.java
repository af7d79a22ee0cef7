/*
 * Gives the pager one page view per BitmapModel. instantiateItem inflates the page, adds it to the
 * container and returns its root view as the page key, and destroyItem removes that same view.
 * Because getItemPosition always answers POSITION_NONE, a data-set change tears down and rebuilds
 * every live page from the current list.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanletec.signpdfdocument.databinding.PagerImageBinding;
import com.lanletec.signpdfdocument.model.BitmapModel;

import java.util.List;

/**
 * Pages of the page editors, one per BitmapModel, each showing its current bitmap. Every page is
 * rebuilt on notifyDataSetChanged, which is how the editors show a changed bitmap.
 */
public class FilterPagerAdapter extends PagerAdapter {
    Context context;
    List<BitmapModel> list;

    public FilterPagerAdapter(Context context, List<BitmapModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the root view itself, so an identity check
        // matches a page to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // It inflates without attaching, because the line after this adds the root to the
        // container explicitly.
        PagerImageBinding binding = PagerImageBinding.inflate(LayoutInflater.from(context), container, false);
        binding.imageView.setImageBitmap(list.get(position).getBitmap());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as gone, so the pager destroys the pages and asks for
        // them again, this time with the updated bitmaps.
        return POSITION_NONE;
    }
}
