/*
 * Lists the PDFs found through MediaStore in one export folder, and lets the user open, share,
 * delete, search, sort and multi-select them. init builds the adapter over pdfList and calls
 * loadPdfList, which queries on an io thread and appends the rows to pdfList on the main thread.
 * On Android Q and later the query matches relative_path and stores content URIs; on earlier
 * versions it matches _data and stores file paths, and every open, share and delete call branches
 * the same way. While a search is active the adapter shows a filtered copy, so delete and sort
 * work on adapter.getData() and also on pdfList. A long press starts an ActionMode whose selection
 * lives in the static multiselect_list, and sort choices persist in AppPref.
 */
package com.lanletec.signpdfdocument.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.GeneratedPdfAdapter;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivityImagePdflistBinding;
import com.lanletec.signpdfdocument.databinding.DialogSortBinding;
import com.lanletec.signpdfdocument.databinding.SignatureDeletetDialogBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.interfaces.RecyclerItemClickPdf;
import com.lanletec.signpdfdocument.model.PDFListingModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@SuppressWarnings("ALL")
public class ImagePdflistActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, RecyclerItemClickPdf {
    /**
     * Set in setBinding and used by nearly every other method, so it must exist before they run.
     */
    ActivityImagePdflistBinding binding;
    /**
     * Holds the list-loading subscription so onDestroy can dispose it.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] PERMISSIONS2 = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Full loaded list; setAdapter passes this same instance to the adapter, so adding to it shows
     * rows while no filter is active.
     */
    ArrayList<PDFListingModel> pdfList;
    GeneratedPdfAdapter adapter;
    static File[] files;
    PDFListingModel dirc;
    boolean isAnyActionDone = false;
    Dialog deleteDialog;
    /**
     * Position in pdfList of an item deleted while filtering, looked up because the adapter's
     * positions refer to the filtered copy.
     */
    int pdfListIndex;
    String path;
    /**
     * True while the search text is non-empty, which means the adapter holds tempArrayList rather
     * than pdfList.
     */
    boolean filterFlag = false;
    /**
     * Static; non-null only between startActionMode in onLongClick and onDestroyActionMode, and
     * multi_select ignores taps while it is null.
     */
    public static ActionMode mActionMode;
    /**
     * Static selection; replaced by a new list on a fresh long press and when the action mode
     * ends, so refreshAdapter must pass the new reference to the adapter.
     */
    public static ArrayList<PDFListingModel> multiselect_list = new ArrayList<>();
    Menu context_menu;


    /**
     * Set together with isMultiSelect on a long press and cleared with it in onDestroyActionMode;
     * while set, taps toggle selection instead of opening.
     */
    boolean isLongPressed = false;
    boolean isMultiSelect = false;
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback()
    {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            MenuItem shareItem = menu.findItem(R.id.action_share);
            // Sharing is not offered from the selection bar; only cancel, delete and select-all
            // are handled below.
            shareItem.setVisible(false);
            context_menu = menu;
            return true;
        }
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.action_cancle:
                    mode.finish();
                    return true;
                case R.id.action_delete:
                    // Position 0 is ignored here because multi-delete walks multiselect_list
                    // instead of a single position.
                    openDeleteDialog(0,true);
                    return true;
                case R.id.action_selectall:
                    SelectAll();
                    return true;
                default:
                    return false;
            }
        }
        @Override
        public void onDestroyActionMode(ActionMode mode)
        {
            // Runs whenever the mode ends: after cancel, after a multi-delete, or when the last
            // item is deselected in multi_select.
            adapter.notifyDataSetChanged();
            mActionMode = null;
            isMultiSelect = false;
            isLongPressed = false;
            // A new list instead of clear(); refreshAdapter on the next line hands it to the
            // adapter, which still holds the old one until then.
            multiselect_list = new ArrayList<PDFListingModel>();
            refreshAdapter();
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so it stays as built
            // in onCreateActionMode.
            return false;
        }
    };
    /**
     * Display names collected during the Q-and-later query, rebuilt on each call.
     */
    ArrayList<String> listCheckFileName;
    BottomSheetDialog dialog;
    Dialog sortingDialog;
    DialogSortBinding sortBinding;
    /**
     * Sort type codes: 1 size, 2 name, 3 created time, 4 modified time; the dialog overwrites this
     * from AppPref when it opens.
     */
    int type = 3;
    boolean isAsc = true;
    /**
     * Filtered results built fresh by filterByTag on each non-empty query; shown by the adapter
     * while filterFlag is true.
     */
    List<PDFListingModel> tempArrayList;
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_pdflist);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Both dialogs are created once per activity; openSortingDialog swaps in new content each
        // time it opens the sort dialog.
        dialog = new BottomSheetDialog(this);;
        sortingDialog = new Dialog(this, R.style.dialogTheme);

    }

    @Override
    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void init() {
        // Must be created before setAdapter, because the adapter keeps this reference and
        // loadPdfList later adds into it.
        pdfList = new ArrayList<>();
        setAdapter();
        startLoading();
        // The SearchView's inner text field is found by the appcompat id so its hint and colours
        // can be set.
        SearchView.SearchAutoComplete theTextArea = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        theTextArea.setHint("Search");
        theTextArea.setHintTextColor(getResources().getColor(R.color.dividerColor));
        theTextArea.setTextColor(getResources().getColor(R.color.black));
        binding.searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The title is hidden while the search field has focus, so the expanded field has
                // room.
                if(hasFocus){
                    binding.tvToolbarTitle.setVisibility(View.GONE);
                }else {
                    binding.tvToolbarTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs on every keystroke, not only on submit.
                isAnyActionDone = true;
                filterByTag(s);
                return false;
            }
        });
        binding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only the flag is reset here; the adapter's data is changed only through
                // filterByTag.
                filterFlag = false;
                return false;
            }
        });
    }

    /**
     * Case-insensitive substring match on the file name, so "inv" matches "Invoice.pdf". pdfList
     * is never changed; matches go into a new tempArrayList. Empty text restores pdfList itself.
     */
    private void filterByTag(String s) {
        if (!s.isEmpty()) {
            filterFlag = true;
            tempArrayList = new ArrayList<>();
            tempArrayList.clear();
            for (PDFListingModel md : pdfList) {
                if (md.getPdf_name().toLowerCase().contains(s.toLowerCase())) {
                    tempArrayList.add(md);
                }
            }

            adapter.setData(tempArrayList, filterFlag);
        } else {
            filterFlag = false;
            adapter.setData(pdfList, false);
            // listEmpty checks pdfList, so the empty-state view follows the full list and not the
            // filtered result.
            listEmpty();
        }
    }

    private void setAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setHasFixedSize(true);
        // Adapter gets the shared pdfList and the current selection list, and this activity as its
        // click callback.
        adapter = new GeneratedPdfAdapter(this, pdfList, multiselect_list, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void setViewListener() {
        binding.gallary.setOnClickListener(this::onClick);
        binding.cardSort.setOnClickListener(this::onClick);
    }

    private void startLoading() {
        loadPdfList();
    }

    /**
     * Q-and-later path. Queries the external Files collection for rows whose relative_path
     * contains the Downloads export folder, newest modified first, and stores each row's content
     * URI string as the path. No MIME type is filtered, so any file in that folder is listed.
     */
    private ArrayList<PDFListingModel> getListUsingUri() {
        ArrayList<PDFListingModel> list = new ArrayList<>();
        listCheckFileName = new ArrayList<String>();
        String name = null;
        long timeModifying = 0, timeadded = 0, size = 0;
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
        };
        path = Environment.DIRECTORY_DOWNLOADS + File.separator + "ImageToPdfConvert";
        final String where = "relative_path like ? ";
        // Wildcards on both sides match any relative_path containing the folder, including its
        // subfolders; e.g. "Download/ImageToPdfConvert/" matches.
        final String dirPath = "%" + path + "%";
        String[] args = {
                dirPath,
        };
        String order = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        final Uri collection = MediaStore.Files.getContentUri("external");
        final ContentResolver resolver = getApplicationContext().getContentResolver();

        // query can return null, which is checked before the cursor is used.
        Cursor cursor = resolver.query(collection, projection, where, args, order);

        // moveToFirst is needed because the do-while reads the current row before calling
        // moveToNext.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                int sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                int idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                name = cursor.getString(nameColumn);
                size = cursor.getLong(sizeColumn);
                // The row id appended to the collection URI gives a per-file content URI;
                // openFileAbove29, shareFile and the delete dialog turn this string back into a
                // Uri with Uri.parse.
                Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"), cursor.getLong(idColumn));
                String uriPath = String.valueOf(contentUri);
                timeModifying = cursor.getLong(cursor.getColumnIndex("date_modified"));
                timeadded = cursor.getLong(cursor.getColumnIndex("date_added"));
                cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                listCheckFileName.add(name);
                dirc = new PDFListingModel();
                dirc.setPdf_sizeL(size);
                // MediaStore times are in seconds and the model takes milliseconds, so 86,400 s
                // becomes 86,400,000 ms. Rows go to a new list, which the load hands to pdfList.
                list.add(new PDFListingModel(name, size, timeadded * 1000L, timeModifying * 1000L, "", uriPath));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Pre-Q path. Matches the absolute _data path containing AppConstants.getDirectoryPath()
     * followed by a slash, newest modified first, and stores that filesystem path, which openFile
     * and shareFile wrap with FileProvider or a file URI. The name comes from the TITLE column.
     */
    private ArrayList<PDFListingModel> getFiles() {
        ArrayList<PDFListingModel> list = new ArrayList<>();
        final String[] projection = {
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.TITLE
        };
        final Uri collection = MediaStore.Files.getContentUri("external");
        final String where = "_data like ?";
        // The trailing "/%" requires the folder path to be followed by a separator, so only files
        // inside that folder or its subfolders match.
        final String dirPath = "%" + AppConstants.getDirectoryPath() + "/%";
        String[] args = {
                dirPath
        };
        String order = MediaStore.Files.FileColumns.DATE_MODIFIED
                + " DESC";
        String path, title;
        long size, timeadded;
        long timeModifying;
        Cursor cursor = getContentResolver().query(
                collection,
                projection,
                where,
                args,
                order);
        if (cursor != null) {
            cursor.getCount();
            // moveToNext from the initial position reaches the first row, so an empty cursor adds
            // nothing and still gets closed.
            while (cursor.moveToNext()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                timeadded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                timeModifying = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                list.add(new PDFListingModel(title, size, timeadded * 1000L, timeModifying * 1000L, "", path));

            }
            cursor.close();
        }
        return list;
    }

    /**
     * Called from init and from onPermissionsGranted. Each call appends its result to pdfList with
     * addAll and does not clear it first.
     */
    @SuppressLint("CheckResult")
    private void loadPdfList() {
        showProgressBar();
        // Loading runs on the io scheduler; the rows it returns join pdfList, the adapter's list,
        // on the main thread.
        disposable.add(Observable.fromCallable(() -> {
                    // Q is API 29; the branch decides whether stored paths are content URIs or
                    // file paths for the rest of this screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return getListUsingUri();
                    } else {
                        return getFiles();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // The container is re-enabled before the list is filled, undoing
                            // showProgressBar.
                            hideProgressBar();
                            pdfList.addAll(result);
                            adapter.notifyDataSetChanged();
                            listEmpty();
                        })
        );
    }

    private void showProgressBar() {
        // Disables the whole container tree while loading so taps cannot reach a half-filled list.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.progress.setVisibility(View.GONE);
    }

    /**
     * Recursive: a ViewGroup's children and all their descendants get the same enabled state.
     */
    private void setViewInteract(View view, boolean status) {
        view.setEnabled(status);
        if (view instanceof ViewGroup)
            for (int idx = 0; idx < ((ViewGroup) view).getChildCount(); idx++)
                setViewInteract(((ViewGroup) view).getChildAt(idx), status);
    }

    /**
     * Shows the recycler when pdfList has any item and the no-data view otherwise.
     */
    private void listEmpty() {
        if (pdfList.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.linNoData.nodata.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.linNoData.nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gallary:
                Intent intent = new Intent(this, PDFGalleryActivity.class);
                Log.e("TAKEN", "onClick: start");
                startActivity(intent);
                break;
            case R.id.cardSort:
                // sortingDialog is reused, so this guard prevents rebuilding its content while it
                // is on screen.
                if (!sortingDialog.isShowing()) {
                    openSortingDialog();
                }
                break;
        }
    }

    @Override
    public void onItemCLicked(int pos, int index, int action) {
        switch (action) {
            case 11:
                // The SDK test matches the path kind stored by loadPdfList: a content URI string
                // on Q and later, a file path before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    openFileAbove29(Uri.parse(adapter.getData().get(index).getPdf_path()));
                } else {
                    openFile(adapter.getData().get(index).getPdf_path());
                }
                break;
            case 44:
                shareFile(adapter.getData().get(index).getPdf_path());
                break;
            case 55:
                openDeleteDialog(index,false);
                break;
        }
    }

    @Override
    public void onCiickedRecyclerItem(int index) {
        isAnyActionDone = true;
        // isLongPressed is set by a long press. While it is set, taps change the selection
        // instead of opening the file.
        if (isLongPressed) {
            // A long press sets both flags; only the second allows a tap to change the selection.
            if (isMultiSelect) {
                multi_select(adapter.getData().get(index));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openFileAbove29(Uri.parse(adapter.getData().get(index).getPdf_path()));
            } else {
                openFile(adapter.getData().get(index).getPdf_path());
            }
        }
    }

    /**
     * Toggles the item by equals, then shows the count. E.g. select A and B gives "2 Selected";
     * tapping A gives "1 Selected"; tapping B empties the list and finishes the mode, which runs
     * onDestroyActionMode.
     */
    public void multi_select(PDFListingModel pdf) {
        if (mActionMode != null) {
            if (multiselect_list.contains(pdf))
                multiselect_list.remove(pdf);
            else
                multiselect_list.add(pdf);
            if (multiselect_list.size() > 0)
                mActionMode.setTitle("" + multiselect_list.size() + " Selected");
            else
                mActionMode.finish();
            refreshAdapter();
        }
    }

    /**
     * Both fields are reassigned because this class may have replaced multiselect_list and the
     * adapter's data since the adapter last saw them.
     */
    public void refreshAdapter() {
        adapter.multiselect_list = multiselect_list;
        adapter.pdfList = (ArrayList<PDFListingModel>) adapter.getData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the selection from the adapter's current list, so while filtering only matching
     * items are selected. The title updates, or the mode ends if the list is empty.
     */
    private void SelectAll() {
        multiselect_list.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (mActionMode != null) {
                if (!multiselect_list.contains(i))
                    multiselect_list.add(adapter.getData().get(i));
            }
        }
        if (multiselect_list.size() > 0)
            mActionMode.setTitle("" + multiselect_list.size() + " Selected");
        else
            mActionMode.finish();
        refreshAdapter();
    }
    @Override
    public void onLongClick(int position) {
        // The first long press starts a new selection and the action mode; later long presses only
        // toggle the pressed item.
        isLongPressed = true;
        if (!isMultiSelect) {
            multiselect_list = new ArrayList<PDFListingModel>();
            isMultiSelect = true;
            if (mActionMode == null) {
                // mActionMode must be set before multi_select below, which does nothing while it
                // is null.
                mActionMode = startActionMode(mActionModeCallback);
            }
        }
        multi_select(adapter.getData().get(position));
    }

    /**
     * Builds a new dialog per call. On confirm it deletes from storage (ContentResolver on Q and
     * later; File.delete plus AppConstants.refreshFiles before), then removes the item from the
     * lists. While filtering, the adapter holds tempArrayList, so the item must also be taken out
     * of pdfList; otherwise the adapter's list is pdfList and one removal covers both.
     */
    private void openDeleteDialog(int pos, boolean isMultiDelete) {
        SignatureDeletetDialogBinding deleteBinding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.signature_deletet_dialog, null, false));
        deleteDialog = new Dialog(this, R.style.dialogTheme);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        // The dialog slides in and out using the BottomToDownTop style.
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();
        deleteBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                isAnyActionDone = true;

                if (isMultiDelete) {
                    for (int j = 0; j < multiselect_list.size(); j++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getContentResolver().delete(Uri.parse(multiselect_list.get(j).getPdf_path()), null, null);
                        } else {
                            File file = new File(multiselect_list.get(j).getPdf_path());
                            file.delete();
                            AppConstants.refreshFiles(mContext, file);
                        }
                        if (filterFlag) {
                            pdfListIndex = pdfList.indexOf(multiselect_list.get(j));
                            pdfList.remove(pdfListIndex);
                        }
                        // A selected item hidden by the search is not in the adapter's list.
                        adapter.getData().remove(multiselect_list.get(j));
                    }
                    adapter.notifyDataSetChanged();
                    adapter.getItemCount();
                    listEmpty();
                    adapter.notifyDataSetChanged();
                    // Ending the mode runs onDestroyActionMode, which empties the selection and
                    // refreshes the adapter.
                    mActionMode.finish();
                } else {
                    if (filterFlag){
                        // The pdfList index is found before adapter.remove(pos), because after
                        // removal pos points at a different item.
                        pdfListIndex = pdfList.indexOf(adapter.getData().get(pos));
                        pdfList.remove(pdfListIndex);
                    }
                    adapter.remove(pos);
                    listEmpty();
                }
                Toast.makeText(mContext, "File Deleted!", Toast.LENGTH_SHORT).show();
            }
        });
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * Stream URI depends on the stored path kind: on Q and later the path is already a content
     * URI; from API 24 up to P, a FileProvider URI; at API 23 and below, a plain file URI. The
     * provider authority must match the one the app declares for FileProvider.
     */
    public void shareFile(String path) {
                        isAnyActionDone = true;
                        File file = new File(path);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                            } else {
                                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                                        "com.lanletec.signpdfdocument.provider", file));
                            }
                        } else {
                            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        try {
                            // A chooser is used so the user picks the target app; if none can take
                            // the intent, a snackbar says so.
                            startActivity(Intent.createChooser(share, "Share File "));
                        } catch (ActivityNotFoundException e) {
                            CustomSnackBar("No app to read PDF File");
                        }
                    }

    /**
     * Opens a content URI with read permission granted; NO_HISTORY keeps the viewer out of the
     * back stack. If no app can open it, nothing is shown.
     */
    public void openFileAbove29(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.setDataAndType(uri, "application/pdf");
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {

        }
    }
    /**
     * Pre-Q counterpart: above API 23 the file is exposed through FileProvider, since the path is
     * a plain file path; at 23 and below a file URI is used.
     */
    public void openFile(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.setDataAndType(FileProvider.getUriForFile(this,
                    "com.lanletec.signpdfdocument.provider", file), "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        }
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            CustomSnackBar("No app to read PDF File");
        }
    }

    public void CustomSnackBar(String message) {
        try {
            // Anchored to rlContainer; any exception from showing it is only printed.
            Snackbar.make(binding.rlContainer, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a new binding into the reused dialog each time. The asc/desc choice is saved the
     * moment it changes, while the type is saved only when Apply runs sortBySavedType, so
     * cancelling keeps a changed order but not a changed type.
     */
    private void openSortingDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sort, null, false);
        sortingDialog.setContentView(sortBinding.getRoot());
        sortingDialog.setCancelable(true);
        sortingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sortingDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sortingDialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;
        sortingDialog.show();
        // The radio buttons are preset from the saved prefs before the listeners below are
        // attached, so type is loaded from the same prefs.
        checkType();
        checkAscDsc();
        type = AppPref.getSortingType(this);
        sortBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortingDialog.dismiss();
            }
        });
        sortBinding.cardAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortingDialog.dismiss();
                // When the list is empty, sortBySavedType is skipped, so the chosen type is not
                // saved either.
                if (adapter.getData().size() > 0) {
                    sortBySavedType();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        sortBinding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button to the type codes used by sortBySavedType and checkType.
                if (sortBinding.rdSize.isChecked()) {
                    type = 1;
                } else if (sortBinding.rdName.isChecked()) {
                    type = 2;
                } else if (sortBinding.rdDate.isChecked()) {
                    type = 3;
                } else if (sortBinding.rdModify.isChecked()) {
                    type = 4;
                }
            }
        });

        sortBinding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (sortBinding.rdAsc.isChecked()) {
                    isAsc = true;
                } else {
                    isAsc = false;
                }
                // Saved at once, before Apply is pressed.
                AppPref.setAscDsc(mContext, isAsc);
            }
        });
    }


    /**
     * Sorts by the saved type: 1 size, 2 name, 3 created time, 4 modified time. The type is saved
     * first and read back. The sort runs in place on the adapter's current list, so while
     * filtering only the visible items are reordered.
     */
    private void sortBySavedType() {
        AppPref.setSortingType(this, type);
        if (AppPref.getSortingType(this) == 2) {
            if (AppPref.getAscDsc(this))
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        // String.compareTo is case-sensitive, so upper case sorts first: "Zeta"
                        // comes before "alpha" in ascending order.
                        return v1.getPdf_name().compareTo(v2.getPdf_name());
                    }
                });
            else
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        return v2.getPdf_name().compareTo(v1.getPdf_name());
                    }
                });
        } else if (AppPref.getSortingType(this) == 1) {
            if (AppPref.getAscDsc(this))
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        // Long.compare gives -1, 0 or 1 without the overflow that subtracting two
                        // longs can cause.
                        return Long.compare(v1.getPdf_sizeL(), v2.getPdf_sizeL());
                    }
                });
            else
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        return Long.compare(v2.getPdf_sizeL(), v1.getPdf_sizeL());
                    }
                });
        } else if (AppPref.getSortingType(this) == 3) {
            if (AppPref.getAscDsc(this))
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        // Created times are in milliseconds, converted from MediaStore seconds at
                        // load.
                        return Long.compare(v1.getCreadtedTime(), v2.getCreadtedTime());
                    }
                });
            else
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        return Long.compare(v2.getCreadtedTime(), v1.getCreadtedTime());
                    }
                });
        } else if (AppPref.getSortingType(this) == 4) {
            if (AppPref.getAscDsc(this))
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        return Long.compare(v1.getLastModified(), v2.getLastModified());
                    }
                });
            else
                Collections.sort(adapter.getData(), new Comparator<PDFListingModel>() {
                    public int compare(PDFListingModel v1, PDFListingModel v2) {
                        return Long.compare(v2.getLastModified(), v1.getLastModified());
                    }
                });
        }
    }

    /**
     * Exactly one of the two order buttons is checked, matching the saved flag.
     */
    private void checkAscDsc() {
        if (AppPref.getAscDsc(this)) {
            sortBinding.rdAsc.setChecked(true);
        } else {
            sortBinding.rdDes.setChecked(true);
        }
    }

    /**
     * If the saved type is not 1 to 4, no type button is checked and type keeps that saved value.
     */
    private void checkType() {
        if (AppPref.getSortingType(this) == 1) {
            sortBinding.rdSize.setChecked(true);
        } else if (AppPref.getSortingType(this) == 2) {
            sortBinding.rdName.setChecked(true);
        } else if (AppPref.getSortingType(this) == 3) {
            sortBinding.rdDate.setChecked(true);
        } else if (AppPref.getSortingType(this) == 4) {
            sortBinding.rdModify.setChecked(true);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Either request code reloads the list; each reload appends to pdfList.
        if (requestCode == 1999) {
            loadPdfList();
        }
        if (requestCode == 2001) {
            loadPdfList();
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings screen; an ordinary denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onDestroy() {
        // This screen's own disposable; a load still running is dropped with the screen.
        disposable.dispose();
        super.onDestroy();
    }
}
