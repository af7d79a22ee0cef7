/*
 * Shows a list of image strings in a ViewPager, with one inflated PagerImageBinding per page.
 * instantiateItem inflates the page, adds its root to the container and returns that root as the
 * page key, and destroyItem removes the same view.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lanletec.signpdfdocument.databinding.PagerImageBinding;

import java.util.List;

/**
 * Image pages of the pro screen (AppConstants.getImageList()) and the intro: one image per string,
 * each a Uri or path Glide can load.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    List<String> imageList;

    public ViewPagerAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is the
        // match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so the view can be added explicitly below, because the pager
        // adapter must put it in the container before this returns.
        PagerImageBinding binding = PagerImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context).load(imageList.get(position)).into(binding.imageView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
