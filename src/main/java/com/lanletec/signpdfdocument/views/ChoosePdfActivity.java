/*
 * Queries MediaStore once in init for every PDF, keeps only the paths that still exist on disk,
 * and shows them in a list backed by pdfList. The adapter reads pdfList directly, and the
 * empty-state view shows when the query found nothing. Choosing a row ends the screen with
 * RESULT_OK and the file's absolute path, while leaving by back sends no result.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ActivityChoosePdfBinding;
import com.lanletec.signpdfdocument.databinding.ItemAllPdfBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.model.PDFFileModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDFs that MediaStore knows on the device, newest first. A tap returns the file's path
 * to the caller as "choosePdf".
 */
public class ChoosePdfActivity extends BaseActivity {
    ActivityChoosePdfBinding binding;

    List<PDFFileModel> pdfList = new ArrayList<>();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_pdf);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "Choose PDF", binding.toolbar);
    }

    @Override
    public void init() {
        // Runs before the adapter is set, so the first layout already has every row and the
        // empty-view check below sees the final count.
        getAllPdfFiles();
        binding.rvChoosePdfList.setAdapter(new AllPdfAdapter());
        binding.linNoData.setVisibility(pdfList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setViewListener() {
        // The only action is a tap on a row, which the adapter's rows handle.
    }

    /**
     * Fills pdfList with the files of mime type application/pdf that still exist.
     */
    public void getAllPdfFiles() {
        // Queries the external files collection, which holds files of every type, so the mime type
        // selection below is what narrows it to PDFs.
        Uri uri = MediaStore.Files.getContentUri("external");
        // Only the DATA column, the file path, is read from each row.
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        String[] selectionArgs = {"application/pdf"};
        // Orders by modification time, newest first.
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        // try-with-resources closes the cursor on every way out, including the early return and
        // any exception.
        try (Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder)) {
            // query can return null, and the list then stays empty so the no-data view is shown.
            if (cursor == null) {
                return;
            }
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                // Rows with no path are skipped, and so are paths whose file no longer exists.
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        // Added unselected, since this screen has no selection mode.
                        pdfList.add(new PDFFileModel(file, false));
                    }
                }
            }
        }
    }

    public void returnPdf(File file) {
        Intent intent = new Intent();
        // The caller reads the absolute path back under this key.
        intent.putExtra("choosePdf", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rows of item_all_pdf with name, size and date; a tap returns that file.
     */
    class AllPdfAdapter extends RecyclerView.Adapter<AllPdfAdapter.DataHolder> {

        @NonNull
        @Override
        public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_pdf, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataHolder holder, int position) {
            File file = pdfList.get(position).getFile();
            holder.binding.pdfname.setText(file.getName());
            holder.binding.pdfsize.setText(AppConstants.getSize(file.length()));
            // Size and date are read from the file at bind time, so they show its current values;
            // the date uses the device's default locale.
            holder.binding.pdfdate.setText(AppConstants.getFormattedDate(file.lastModified(), new SimpleDateFormat("dd MMM yyyy")));
        }

        @Override
        public int getItemCount() {
            return pdfList.size();
        }

        class DataHolder extends RecyclerView.ViewHolder {
            ItemAllPdfBinding binding;

            public DataHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = getAdapterPosition();
                        // NO_POSITION means a layout change is pending, and the tap is then
                        // ignored rather than indexing the list with -1.
                        if (position != RecyclerView.NO_POSITION) {
                            returnPdf(pdfList.get(position).getFile());
                        }
                    }
                });
            }
        }
    }
}
