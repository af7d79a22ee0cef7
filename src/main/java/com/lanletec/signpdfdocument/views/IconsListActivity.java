/*
 * Lets the user pick one of the icons bundled in the assets "img" folder and returns it to the
 * caller as PNG bytes. init decodes every asset into a bitmap list and shows it in a four-column
 * grid. A tap compresses the chosen bitmap and finishes with RESULT_OK and the "image_byteArray"
 * extra.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.AssertIconAdapter;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityIconsBinding;
import com.lanletec.signpdfdocument.interfaces.OnItemClickListener;
import com.lanletec.signpdfdocument.model.IconBitmapModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class IconsListActivity extends BaseActivity {
    ActivityIconsBinding binding;

    AssertIconAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_icons);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "Icons", binding.toolbar);
    }

    @Override
    public void init() {
        List<IconBitmapModel> iconBitmapsList = new ArrayList<>();
        try {
            // list returns bare names relative to the folder, so "img/" is prepended to open each
            // one. The catch sits outside the loop, so one failing file stops decoding, but the
            // icons already decoded are still shown.
            String[] files = assetManager.list("img");
            for (String file : files) {
                InputStream inputStream = assetManager.open("img/" + file);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                iconBitmapsList.add(new IconBitmapModel(file, bitmap));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.rvIconRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new AssertIconAdapter(mContext, iconBitmapsList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the same list handed to the adapter, so both must stay in the
                // same order.
                Bitmap iBitmap = iconBitmapsList.get(position).getIconBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless; the quality value 100 is ignored for it.
                iBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] byteArray = baos.toByteArray();
                Intent intent = new Intent();
                intent.putExtra("image_byteArray", byteArray);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rvIconRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setViewListener() {

    }
}
