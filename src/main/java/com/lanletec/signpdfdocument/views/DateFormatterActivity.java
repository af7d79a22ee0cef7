/*
 * Lists the current time formatted in thirteen date patterns and, when a row is tapped, returns
 * that formatted text to the activity that started this one for a result, as PNG bytes made by
 * AddTextOnPdfActivity.getTextImage. setBinding must run before setToolbar and init, because both
 * read the binding it creates. The adapter and the click callback share formatList, and a row's
 * position indexes it directly.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.PDFDateFormatsAdapter;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityDateFormatterBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.interfaces.RecycleViewCallBackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Today's date in several formats. Picking one returns that date text to the caller drawn as a PNG
 * image.
 */
public class DateFormatterActivity extends BaseActivity {
    ActivityDateFormatterBinding binding;

    /**
     * The order here is the row order, because the click callback maps a tapped position straight
     * back to a pattern with formatList.get(position).
     */
    List<String> formatList = new ArrayList<>();
    PDFDateFormatsAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_formatter);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "Date", binding.toolbar);
    }

    @Override
    public void init() {
        // Patterns follow SimpleDateFormat: MMM and MMMM give the short and full month name, and
        // EEE and EEEE the short and full weekday name, in the default locale.
        formatList.add("dd/MM/yyyy");
        formatList.add("MM/dd/yyyy");
        formatList.add("yyyy/MM/dd");
        formatList.add("dd-MM-yyyy");
        formatList.add("MM-dd-yyyy");
        formatList.add("yyyy-MM-dd");
        formatList.add("dd.MM.yyyy");
        formatList.add("dd MMM yyyy");
        formatList.add("MMM dd, yyyy");
        formatList.add("dd MMMM yyyy");
        formatList.add("MMMM dd, yyyy");
        formatList.add("EEE, dd MMM yyyy");
        formatList.add("EEEE, dd MMMM yyyy");

        binding.rvDateFormatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PDFDateFormatsAdapter(mContext, formatList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int viewId, int position) {
                // The same instant and pattern as the row shows, so the image matches the preview.
                String date = AppConstants.getFormattedDate(adapter.getCurrentMillis(), new SimpleDateFormat(formatList.get(position), Locale.getDefault()));
                Intent intent = new Intent();
                // The caller reads the image back under this key, the same key the stamp and icon
                // pickers use.
                intent.putExtra("image_byteArray", AddTextOnPdfActivity.getTextImage(date));
                // The result is set before finish so that it is delivered to the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rvDateFormatRecyclerView.setAdapter(adapter);
    }

    /**
     * Nothing is wired here, because taps arrive through the adapter's callback set up in init.
     */
    @Override
    public void setViewListener() {

    }
}
