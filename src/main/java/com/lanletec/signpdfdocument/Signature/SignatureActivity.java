/*
 * The list shows the signature folder's files as rows, and the adapter reads the same List object
 * that loadSignatures clears and refills. Each row and its delete button report to one listener,
 * which either deletes after a confirm dialog or, when the screen was not opened from the menu,
 * returns the tapped file's path. Adding goes through FreeHandActivity, and a RESULT_OK from it
 * reloads the folder. For a free user the add button checks the current count against the limit
 * before opening the pad.
 */
package com.lanletec.signpdfdocument.Signature;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.ads.Ad_Global;
import com.lanletec.signpdfdocument.databinding.ActivitySignatureBinding;
import com.lanletec.signpdfdocument.databinding.SignatureDeletetDialogBinding;
import com.lanletec.signpdfdocument.databinding.SignatureItemBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.interfaces.OnItemClickListener;
import com.lanletec.signpdfdocument.views.BaseActivity;
import com.lanletec.signpdfdocument.views.InAppProActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The saved signature images, newest first. The add button opens the drawing pad. Opened for a
 * result, a tap returns the image path under "FileName"; opened from the home menu ("FromMenu")
 * the screen only adds and deletes. The free version keeps at most 2 signatures.
 */
public class SignatureActivity extends BaseActivity {
    ActivitySignatureBinding binding;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    List<File> signatureList = new ArrayList<>();
    SignatureAdapter adapter;
    boolean isFromMenu;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "My Signatures", binding.toolbar);
    }

    @Override
    public void init() {
        isFromMenu = getIntent().getBooleanExtra("FromMenu", false);
        binding.mainRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SignatureAdapter(mContext, signatureList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row and its delete button both call this listener; the view id tells the two
                // apart.
                if (view.getId() == R.id.delButton) {
                    deleteSignature(position);
                } else if (!isFromMenu) {
                    Intent intent = new Intent();
                    // Only when picking for a result; from the menu a row tap does nothing.
                    intent.putExtra("FileName", signatureList.get(position).getAbsolutePath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.mainRecycleView.setAdapter(adapter);
        loadSignatures();
    }

    @Override
    public void setViewListener() {
        binding.fabSignature.setOnClickListener(v -> {
            // A free user who already keeps 2 signatures is sent to the pro screen instead.
            if (!AppPref.getProVersion() && signatureList.size() + 1 > 2) {
                startActivity(new Intent(mContext, InAppProActivity.class));
            } else {
                // RESULT_OK from FreeHandActivity means a new file was written, so the folder is
                // read again.
                activityLauncher.launch(new Intent(mContext, FreeHandActivity.class), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        loadSignatures();
                    }
                });
            }
        });
    }

    /**
     * Reads the signature folder again, newest file first.
     */
    private void loadSignatures() {
        signatureList.clear();
        // listFiles returns null when the folder is missing or cannot be read, and the list then
        // stays empty.
        File[] files = new File(AppConstants.getSignatureDirectoryPath()).listFiles();
        if (files != null) {
            // Comparing f2 to f1 sorts in descending order, so the file modified last comes first.
            Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            signatureList.addAll(Arrays.asList(files));
        }
        // The whole list may have changed, so every row is rebound.
        adapter.notifyDataSetChanged();
        emptyView();
    }

    private void emptyView() {
        binding.toDoEmptyView.setVisibility(signatureList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks first; on yes the image file is deleted and its row removed.
     */
    public void deleteSignature(int position) {
        // Inflated with no parent; the dialog becomes its parent through setContentView.
        SignatureDeletetDialogBinding deletetDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.signature_deletet_dialog, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialogTheme);
        deletetDialogBinding.txtDescription.setText("Do you really want to delete\nthis signature?");
        dialog.setContentView(deletetDialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.BottomToDownTop;

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        deletetDialogBinding.cardSave.setOnClickListener(v -> {
            // The file is deleted before its row is removed, using the position captured when the
            // dialog was opened.
            signatureList.get(position).delete();
            signatureList.remove(position);
            adapter.notifyItemRemoved(position);
            // The rows after the removed one are rebound for their new positions.
            adapter.notifyItemRangeChanged(position, signatureList.size());
            emptyView();
            dialog.dismiss();
        });
        deletetDialogBinding.cardCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * One row per signature image; a tap on the row or on its delete button reports the tapped
     * view and the position.
     */
    static class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.DataViewHolder> {
        Context context;
        List<File> list;
        OnItemClickListener listener;

        SignatureAdapter(Context context, List<File> list, OnItemClickListener listener) {
            this.context = context;
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.signature_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
            // Glide loads the image file in the background and sets it into the row's image view.
            Glide.with(context).load(list.get(position)).into(holder.binding.fileImageView);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class DataViewHolder extends RecyclerView.ViewHolder {
            SignatureItemBinding binding;

            DataViewHolder(@NonNull View itemView) {
                super(itemView);
                // The binding and listeners are set up once per holder. The listeners read
                // getAdapterPosition at click time, so a row shifted by a removal reports its
                // current position.
                binding = DataBindingUtil.bind(itemView);
                binding.listItemLinearLayout.setOnClickListener(view -> listener.onItemClick(view, getAdapterPosition()));
                binding.delButton.setOnClickListener(view -> listener.onItemClick(view, getAdapterPosition()));
            }
        }
    }
}
