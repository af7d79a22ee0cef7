/*
 * Builds twelve text stamps as bitmaps once, shows them in a two-column grid, and on a tap returns
 * the chosen bitmap to the caller as PNG bytes. init draws every stamp with getStampBitmap into
 * stampList. StampAdapter holds that same list, so a tapped position indexes the same bitmap the
 * grid shows. setBinding must run before setToolbar and init, which read the binding.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityStampsBinding;
import com.lanletec.signpdfdocument.databinding.ItemStampBinding;
import com.lanletec.signpdfdocument.interfaces.OnItemClickListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of text stamps (APPROVED, REJECTED, ...), each drawn as a framed word. Picking one returns
 * it to the caller as PNG bytes.
 */
public class StampsListActivity extends BaseActivity {
    ActivityStampsBinding binding;

    /**
     * Filled once in init and kept for the activity's lifetime. The adapter holds this same list
     * object, so it must not be reordered after the adapter is created.
     */
    List<Bitmap> stampList = new ArrayList<>();
    StampAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamps);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "Stamps", binding.toolbar);
    }

    @Override
    public void init() {
        // Three shared colours: green for positive stamps, red for warnings and rejections, blue
        // for receipts. DRAFT and COPY use dark grey and FINAL uses black.
        int green = Color.rgb(46, 125, 50);
        int red = Color.rgb(198, 40, 40);
        int blue = Color.rgb(21, 101, 192);
        stampList.add(getStampBitmap("APPROVED", green));
        stampList.add(getStampBitmap("REJECTED", red));
        stampList.add(getStampBitmap("PAID", blue));
        stampList.add(getStampBitmap("RECEIVED", blue));
        stampList.add(getStampBitmap("COMPLETED", green));
        stampList.add(getStampBitmap("VERIFIED", green));
        stampList.add(getStampBitmap("CONFIDENTIAL", red));
        stampList.add(getStampBitmap("URGENT", red));
        stampList.add(getStampBitmap("VOID", red));
        stampList.add(getStampBitmap("DRAFT", Color.DKGRAY));
        stampList.add(getStampBitmap("COPY", Color.DKGRAY));
        stampList.add(getStampBitmap("FINAL", Color.BLACK));

        // Two stamps per row.
        binding.rvStampsList.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new StampAdapter(stampList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 does not change the output. The
                // returned bitmap has the same width and height as the one on screen.
                stampList.get(position).compress(Bitmap.CompressFormat.PNG, 100, baos);
                Intent intent = new Intent();
                // The caller reads the stamp back under this key, as for the icons.
                intent.putExtra("image_byteArray", baos.toByteArray());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.rvStampsList.setAdapter(adapter);
    }

    @Override
    public void setViewListener() {

    }

    /**
     * Draws the word in bold inside a rounded frame of the same colour, on a transparent bitmap.
     */
    private Bitmap getStampBitmap(String text, int color) {
        // Stroke width of the frame in pixels. The frame is drawn inside the padding, so the
        // padding must stay larger than the stroke for the frame to clear the text.
        float border = 8f;
        int padding = 30;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(80f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect bounds = new Rect();
        // getTextBounds measures the inked area relative to the baseline, so bounds.top is
        // negative (the height above the baseline) and bounds.left may be non-zero.
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The bitmap is the text's inked size plus 30 px on every side. For example, text bounds
        // 300 by 58 give a 360 by 118 bitmap.
        int width = bounds.width() + padding * 2;
        int height = bounds.height() + padding * 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by -bounds.left and -bounds.top puts the inked text exactly 30 px from the
        // top-left corner. With bounds.top of -58, the baseline lands at y = 88.
        canvas.drawText(text, padding - bounds.left, padding - bounds.top, paint);
        // The same paint is reused for the frame: switching to STROKE after the text is drawn
        // keeps the text filled and makes the frame an outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        // The frame is inset by half the stroke so that all of it falls inside the bitmap.
        canvas.drawRoundRect(new RectF(border / 2, border / 2, width - border / 2, height - border / 2), 16f, 16f, paint);
        return bitmap;
    }

    /**
     * One card per stamp; a tap on the card reports its position.
     */
    static class StampAdapter extends RecyclerView.Adapter<StampAdapter.DataViewHolder> {
        /**
         * The activity's own list, held by reference rather than copied, so a position here and a
         * position in stampList refer to the same bitmap.
         */
        List<Bitmap> list;
        OnItemClickListener listener;

        StampAdapter(List<Bitmap> list, OnItemClickListener listener) {
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stamp, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
            holder.binding.imageView.setImageBitmap(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class DataViewHolder extends RecyclerView.ViewHolder {
            ItemStampBinding binding;

            DataViewHolder(@NonNull View itemView) {
                super(itemView);
                // DataBindingUtil.bind attaches the generated ItemStampBinding to the
                // already-inflated item_stamp view, so the holder can reach cardStamp and
                // imageView.
                binding = DataBindingUtil.bind(itemView);
                // Because DataViewHolder is an inner class, the lambda reads the enclosing
                // adapter's listener. The position is read at click time, so it follows rebinding.
                binding.cardStamp.setOnClickListener(view -> listener.onItemClick(view, getAdapterPosition()));
            }
        }
    }
}
