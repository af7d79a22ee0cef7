/*
 * Lets the user pick a saved text or type a new one, then finishes with that text drawn as PNG
 * bytes in the result. init loads the saved texts from AppPref into textList, and the adapter
 * shares that same list, so adding to textList and notifying the adapter is enough to show a new
 * row. A new text is saved to AppPref before its image is returned. The free-version limit is
 * checked only when the add button is tapped, before the dialog opens.
 */
package com.lanletec.signpdfdocument.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityAddTextBinding;
import com.lanletec.signpdfdocument.databinding.FileAlertDialogBinding;
import com.lanletec.signpdfdocument.databinding.ItemTextBinding;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.interfaces.OnItemClickListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved texts, with a button to type a new one. The typed or tapped text goes back to the
 * caller drawn as a PNG image. The free version keeps at most 5 texts.
 */
public class AddTextOnPdfActivity extends BaseActivity {
    ActivityAddTextBinding binding;

    /**
     * Shared with the adapter by reference, so every change must be followed by a notify call, and
     * by AppPref.setHistoryPrefData if it should be kept.
     */
    List<String> textList = new ArrayList<>();
    TextAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_text);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "Add Text", binding.toolbar);
    }

    @Override
    public void init() {
        // Copies the saved texts in their stored order into the list, which is empty at this point
        // on each creation of the screen.
        textList.addAll(AppPref.getHistoryPrefData());
        binding.rvTextRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TextAdapter(textList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a saved text returns it at once and finishes the screen, with no dialog
                // and no save.
                returnTextImage(textList.get(position));
            }
        });
        binding.rvTextRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setViewListener() {
        // For example, with 5 kept texts the sum is 5 + 1 = 6 > 5, so a free user goes to the pro
        // screen, while with 4 texts 4 + 1 = 5 passes and the dialog opens. Pro users skip the
        // check entirely.
        binding.fabAddText.setOnClickListener(v -> {
            // A free user who already keeps 5 texts is sent to the pro screen instead.
            if (!AppPref.getProVersion() && textList.size() + 1 > 5) {
                startActivity(new Intent(mContext, InAppProActivity.class));
            } else {
                addTextDialog();
            }
        });
    }

    /**
     * Asks for a new text. Saving adds it to the kept texts and returns it at once.
     */
    public void addTextDialog() {
        // Reuses the file-name dialog layout, with its heading and hint relabelled below for
        // entering text.
        FileAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.file_alert_dialog, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        // Clears the window's default background so that only the layout's own views are drawn;
        // the width then fills the screen and the height wraps the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialogBinding.txtHeading.setText("Enter Text");
        dialogBinding.etFileName.setHint("Text");
        dialogBinding.cardSave.setOnClickListener(view -> {
            // Trimmed first, so input made only of spaces counts as empty: it shows the toast and
            // leaves the dialog open.
            String text = dialogBinding.etFileName.getText().toString().trim();
            if (text.length() == 0) {
                showToast("Text should not be empty");
            } else {
                // Duplicates are allowed, so the same text typed twice is kept twice.
                textList.add(text);
                // Saves the whole list, new text included, before returning it, so the text is
                // there next time even though this screen finishes right away.
                AppPref.setHistoryPrefData(textList);
                // The new row is the last one, at index size - 1; for example, adding a fourth
                // text inserts at 3.
                adapter.notifyItemInserted(textList.size() - 1);
                dialog.dismiss();
                returnTextImage(text);
            }
        });

        dialogBinding.cardCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Ends the screen with RESULT_OK and the image; leaving by back instead returns no image.
     */
    private void returnTextImage(String text) {
        Intent intent = new Intent();
        // The caller reads the image back under this key, as for the icons.
        intent.putExtra("image_byteArray", getTextImage(text));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Draws the text in black on a transparent bitmap as wide as the text and as tall as the
     * font's line (ascent to descent, the same for every text), and returns it as PNG bytes.
     */
    public static byte[] getTextImage(String text) {
        // Anti-aliasing smooths the glyph edges against the transparent background.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(100f);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Rounds the measured width up so the last partial pixel is not cut off; for example,
        // 412.3 becomes 413.
        int width = (int) Math.ceil(paint.measureText(text));
        // Height is descent minus ascent; with an ascent of -93 and a descent of 24, say, the
        // bitmap is 117 pixels tall.
        Bitmap bitmap = Bitmap.createBitmap(width, metrics.descent - metrics.ascent, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The ascent is negative: the baseline lies that far below the top.
        canvas.drawText(text, 0, -metrics.ascent, paint);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG keeps the transparency, and because PNG is lossless the quality value of 100 has no
        // effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * One row per kept text; a tap on the row reports its position.
     */
    static class TextAdapter extends RecyclerView.Adapter<TextAdapter.DataViewHolder> {
        List<String> list;
        OnItemClickListener listener;

        TextAdapter(List<String> list, OnItemClickListener listener) {
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
            // Only sets the text; the tap listener is attached once, in the holder, rather than on
            // every bind.
            holder.binding.ItemTextview.setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class DataViewHolder extends RecyclerView.ViewHolder {
            ItemTextBinding binding;

            DataViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
                // The position is read at tap time rather than when the holder was made, so a
                // recycled holder reports the row it is showing now.
                binding.cdText.setOnClickListener(view -> listener.onItemClick(view, getAdapterPosition()));
            }
        }
    }
}
