/*
 * Shows a list of PDF entries in a RecyclerView and highlights the ones also held in a shared
 * selection list. Row taps, long presses and popup-menu picks become calls on a
 * RecyclerItemClickPdf listener, each carrying the row's adapter position. Rows are bound from
 * pdfList, which setData can replace wholesale; the selection list is only read here, so whoever
 * changes it must also refresh the adapter for the highlights to follow. remove deletes the stored
 * document and drops its row: on Android 10 and later it parses the stored path as a Uri and
 * deletes through the ContentResolver, and on older versions it deletes it as a file path.
 */
package com.lanletec.signpdfdocument.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ItemPdfImageBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.interfaces.RecyclerItemClickPdf;
import com.lanletec.signpdfdocument.model.PDFListingModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GeneratedPdfAdapter extends RecyclerView.Adapter<GeneratedPdfAdapter.DataHolder>{

    /**
     * A row gets the half-transparent background when its model is in this list; membership is
     * tested with contains, so it depends on how PDFListingModel defines equals.
     */
    public ArrayList<PDFListingModel> multiselect_list;
    public ArrayList<PDFListingModel> pdfList;
    Context context;
    /**
     * Scratch field overwritten on every bind, so it holds whichever item was bound last, not the
     * item of any particular row.
     */
    PDFListingModel pdf;
    RecyclerItemClickPdf listener;
    String targetPath;

    public GeneratedPdfAdapter(Context context, ArrayList<PDFListingModel> pdfList, ArrayList<PDFListingModel> multiselect_list, RecyclerItemClickPdf listener) {
        this.context = context;
        this.pdfList = pdfList;
        this.multiselect_list = multiselect_list;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row; the cast needs the caller to pass an
     * ArrayList or it throws ClassCastException, and the change flag is not read.
     */
    public void setData(List<PDFListingModel> data, boolean change){
        this.pdfList = (ArrayList<PDFListingModel>) data;
        notifyDataSetChanged();
    }

    public List<PDFListingModel> getData(){
        return pdfList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_pdf_image,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, @SuppressLint("RecyclerView") int position) {
        pdf = pdfList.get(position);

        holder.binding.pdfname.setText(pdf.getPdf_name());
        holder.binding.pdfdate.setText(pdf.getPdf_date());
        holder.binding.pdfsize.setText(AppConstants.getSize(pdf.getPdf_sizeL()));


        // Overwrites the date text set a few lines above with the creation time in day, short
        // month name and four-digit year form.
        holder.binding.pdfdate.setText(AppConstants.getFormattedDate(pdf.getCreadtedTime(),new SimpleDateFormat("dd MMM yyyy")));

        // Both branches set a colour so that a recycled view never keeps the previous row's
        // highlight.
        if(multiselect_list.contains(pdfList.get(position))){
            holder.binding.llMain.setBackgroundColor(context.getResources().getColor(R.color.halfTransparentBackground));
        }
        else {
            holder.binding.llMain.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }

    }

    @Override
    public int getItemCount() {
        return pdfList.size();
    }


    class DataHolder extends RecyclerView.ViewHolder {
        ItemPdfImageBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCiickedRecyclerItem(getAdapterPosition());
                }
            });
            binding.mcvImgOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh popup is built on each tap of the option button and anchored to that
                    // button.
                    PopupMenu popup = new PopupMenu(context, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.pdf_action, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_open:
                                    // The third argument tells the listener which action was
                                    // picked: 11 for open, 55 for delete and 44 for share, with
                                    // the option button's view id as the first argument.
                                    listener.onItemCLicked(view.getId(),getAdapterPosition(),11);
                                    return true;
                                case R.id.menu_delete:
                                    listener.onItemCLicked(view.getId(),getAdapterPosition(),55);
                                    return true;
                                case R.id.menu_share:
                                    listener.onItemCLicked(view.getId(),getAdapterPosition(),44);
                                    return true;
                                // Any other menu item is reported as handled but triggers nothing.
                                default:
                                    return true;
                            }
                        }
                    });
                    popup.show();
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onLongClick(getAdapterPosition());
                    // Returning false leaves the long press unconsumed, so the framework can still
                    // deliver a normal click to the row when the finger lifts.
                    return false;
                }
            });
        }
    }

    // Deletes the file at the given position and removes it from the list
    public void remove(int position) {
        targetPath = getData().get(position).getPdf_path();
        // On API 29 and later the row is removed whatever the ContentResolver delete reports, and
        // no toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri baseUri = Uri.parse(getData().get(position).getPdf_path());
            context.getContentResolver().delete(baseUri, null, null);
            pdfList.remove(position);
            notifyItemRemoved(position);
        } else {
            File destinationFile = new File(targetPath);
            try {
                // The row is removed only when the file is deleted. A missing file, or one that
                // cannot be deleted, leaves the list unchanged and shows a toast.
                if (destinationFile.delete()) {
                    pdfList.remove(position);
                    // The helper is told about the removed file before the row is animated out.
                    AppConstants.refreshFiles(context, destinationFile);
                    notifyItemRemoved(position);
                    Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // An exception is only printed; no toast is shown in that case.
                e.printStackTrace();
            }
        }
    }
}
