/*
 * Shows the signed PDF files as rows of name, size and date, with a selection mode and a
 * searchable view of the same data. Two lists are kept: allList is the full data, and list is what
 * is on screen. They are the same instance unless a search has narrowed it, and selection, counts
 * and positions all refer to list. Selection lives in each PDFFileModel's selected flag, so it
 * survives filtering and is shared with whoever holds the models. Rows report plain taps, long
 * presses, menu actions and selection counts to ViewCallBackListener.
 */
package com.lanletec.signpdfdocument.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ItemPdfBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.interfaces.ViewCallBackListener;
import com.lanletec.signpdfdocument.model.PDFFileModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the signed PDFs on the home screen. A long press starts selection mode, where a tap
 * toggles a row instead of opening it. The search filter shows the rows whose file name contains
 * the text, ignoring case.
 */
public class PDFListViewAdapter extends RecyclerView.Adapter<PDFListViewAdapter.DataHolder> implements Filterable {

    Context context;
    ViewCallBackListener listener;
    // The rows on screen: the same instance as allList, or the search result while filtering.
    List<PDFFileModel> list;
    List<PDFFileModel> allList;
    boolean isSelectedVisible = false;
    /**
     * The value 3 means newest first; compare handles it, and any code not listed, through its
     * default branch.
     */
    int sortBy = 3;

    public PDFListViewAdapter(Context context, List<PDFFileModel> list, ViewCallBackListener listener) {
        this.context = context;
        this.list = list;
        this.allList = list;
        this.listener = listener;
    }

    /**
     * Turns selection mode on or off. Rows show their check mark instead of the option button while
     * it is on.
     */
    public void setSelectedVisible(boolean isSelectedVisible) {
        this.isSelectedVisible = isSelectedVisible;
        notifyDataSetChanged();
    }

    /**
     * Selects or clears every row on screen. The new count is reported only when it changed, so a
     * listener may call this again from onItemViewCount.
     */
    public void setAllSelection(boolean isSelectAll) {
        int oldCount = getFinalSelectedList().size();
        // Only the rows on screen are touched, so while a search is active the hidden rows keep
        // their earlier flag.
        for (PDFFileModel model : list) {
            model.setSelected(isSelectAll);
        }
        notifyDataSetChanged();
        int count = getFinalSelectedList().size();
        if (count != oldCount) {
            listener.onItemViewCount(count);
        }
    }

    /**
     * The selected rows among those on screen.
     */
    public ArrayList<PDFFileModel> getFinalSelectedList() {
        ArrayList<PDFFileModel> selectedList = new ArrayList<>();
        // Hidden rows are not counted, even when their flag is set.
        for (PDFFileModel model : list) {
            if (model.isSelected()) {
                selectedList.add(model);
            }
        }
        return selectedList;
    }

    public List<PDFFileModel> getList() {
        // Positions passed to the listener index into this list, which may be the search result.
        return list;
    }

    /**
     * Replaces the whole list, search result included, and redraws.
     */
    public void setList(List<PDFFileModel> list) {
        this.list = list;
        this.allList = list;
        notifyDataSetChanged();
    }

    /**
     * Sort code used for search results: 1 name A-Z, 2 name Z-A, 3 newest, 4 oldest, 5 smallest,
     * 6 largest.
     */
    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        PDFFileModel model = list.get(position);
        File file = model.getFile();
        holder.binding.pdfname.setText(file.getName());
        holder.binding.pdfsize.setText(AppConstants.getSize(file.length()));
        // A new formatter is made on each bind and uses the default locale.
        holder.binding.pdfdate.setText(AppConstants.getFormattedDate(file.lastModified(), new SimpleDateFormat("dd MMM yyyy")));
        // The check icon follows the model's flag, while the icon and the option button swap
        // visibility with the mode.
        holder.binding.imgCheck.setImageResource(model.isSelected() ? R.drawable.ic_check : R.drawable.ic_uncheck);
        holder.binding.imgCheck.setVisibility(isSelectedVisible ? View.VISIBLE : View.GONE);
        holder.binding.mcvImgOption.setVisibility(isSelectedVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // This runs on the Filter's worker thread and reads allList; the result reaches
                // the main thread in publishResults.
                String text = constraint == null ? "" : constraint.toString();
                List<PDFFileModel> filteredList;
                // Blank text shows every row, as the home screen then leaves filter mode.
                if (text.trim().isEmpty()) {
                    // This is the same instance as allList, so the rows come back in their stored
                    // order, unsorted.
                    filteredList = allList;
                } else {
                    filteredList = new ArrayList<>();
                    for (PDFFileModel model : allList) {
                        // Both sides are lowercased, so searching "inv" matches "Invoice.pdf".
                        if (model.getFile().getName().toLowerCase().contains(text.toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                    // Sorting applies only to search results and uses the current sortBy. The new
                    // list is sorted, while allList keeps its order.
                    Collections.sort(filteredList, (first, second) -> compare(first.getFile(), second.getFile()));
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only list is replaced, and allList stays the full data for the next search.
                list = (List<PDFFileModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private int compare(File first, File second) {
        switch (sortBy) {
            case 1:
                // String.compareTo orders by character code, so "Zeta.pdf" comes before
                // "alpha.pdf".
                return first.getName().compareTo(second.getName());
            case 2:
                return second.getName().compareTo(first.getName());
            case 4:
                return Long.compare(first.lastModified(), second.lastModified());
            case 5:
                return Long.compare(first.length(), second.length());
            case 6:
                return Long.compare(second.length(), first.length());
            default:
                // This sorts newest first, so a file modified later comes ahead.
                return Long.compare(second.lastModified(), first.lastModified());
        }
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemPdfBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // In selection mode, a tap flips the flag and reports the new count instead of
                    // opening the file.
                    if (isSelectedVisible) {
                        PDFFileModel model = list.get(position);
                        model.setSelected(!model.isSelected());
                        notifyItemChanged(position);
                        listener.onItemViewCount(getFinalSelectedList().size());
                    } else {
                        // Action code 0 marks a plain tap. The card's view id tells it apart from
                        // menu actions, which pass the option button's id.
                        listener.onItemClicked(view.getId(), position, 0);
                    }
                }
            });
            binding.cardParent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return true;
                    }
                    // A long press always selects and never toggles. It turns selection mode on
                    // for every row, which is why the whole list is refreshed.
                    list.get(position).setSelected(true);
                    isSelectedVisible = true;
                    notifyDataSetChanged();
                    listener.onItemLongClick(view.getId(), position);
                    // The count is reported after the long-press callback; it is 1 when nothing
                    // else was selected.
                    listener.onItemViewCount(getFinalSelectedList().size());
                    // Consumed, so lifting the finger does not also toggle the row off.
                    return true;
                }
            });
            binding.mcvImgOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenuInflater().inflate(R.menu.pdf_action_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // The position is read when an item is chosen, so it follows a row
                            // that moved while the menu was open. If the row was removed, the
                            // choice is ignored.
                            int position = getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return true;
                            }
                            // Menu choices reach the listener as action codes 11 (open), 22
                            // (edit), 33 (rename), 44 (share) and 55 (delete).
                            switch (item.getItemId()) {
                                case R.id.menu_open:
                                    listener.onItemClicked(view.getId(), position, 11);
                                    return true;
                                case R.id.menu_edit:
                                    listener.onItemClicked(view.getId(), position, 22);
                                    return true;
                                case R.id.menu_rename:
                                    listener.onItemClicked(view.getId(), position, 33);
                                    return true;
                                case R.id.menu_share:
                                    listener.onItemClicked(view.getId(), position, 44);
                                    return true;
                                case R.id.menu_delete:
                                    listener.onItemClicked(view.getId(), position, 55);
                                    return true;
                                default:
                                    // Unknown items return false, leaving them to other handlers.
                                    return false;
                            }
                        }
                    });
                    popup.show();
                }
            });
        }
    }
}
