/*
 * Pages and texts come from two parallel arrays, where image i goes with description i, and the
 * page listener swaps the text whenever the page changes. init sets the first text itself, because
 * the listener fires only on a change and never for the starting page.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.ViewPagerAdapter;
import com.lanletec.signpdfdocument.databinding.ActivityIntroBinding;
import com.lanletec.signpdfdocument.helpers.AppPref;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run intro: a few swipeable pages, each a picture with a line of text below. "Get Started"
 * records that the intro was seen and opens the home screen.
 */
public class AppIntroActivity extends BaseActivity {
    ActivityIntroBinding binding;

    /**
     * Must be as long as descriptions, since one page position indexes both arrays.
     */
    int[] images = {R.drawable.sign_new, R.drawable.image_to_pdf, R.drawable.my_signature};
    int[] descriptions = {R.string.app_description1, R.string.app_description2, R.string.app_description3};

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
    }

    @Override
    public void setToolbar() {
        // The intro has no toolbar.
    }

    @Override
    public void init() {
        List<String> pages = new ArrayList<>();
        for (int image : images) {
            // Turns each drawable id into an android.resource Uri string, the form of page the
            // pager adapter's list holds.
            pages.add("android.resource://" + getPackageName() + "/" + image);
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(mContext, pages));
        binding.txtDesc.setText(descriptions[0]);
    }

    @Override
    public void setViewListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.txtDesc.setText(descriptions[position]);
            }
        });
        binding.mcvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before leaving, and finish removes the intro from the back
                // stack so back does not return to it.
                AppPref.setStartApp(true);
                startActivity(new Intent(AppIntroActivity.this, HomeActivity.class));
                finish();
            }
        });
    }
}
