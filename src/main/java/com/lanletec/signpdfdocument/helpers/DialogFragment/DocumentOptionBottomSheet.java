/*
 * Shows a bottom sheet of six option cards and reports the chosen one as an integer code.
 * newInstance stores the listener directly on the fragment. Each card's click calls choose with
 * its code. choose closes the sheet before it calls the listener.
 */
package com.lanletec.signpdfdocument.helpers.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletec.signpdfdocument.databinding.BottomsheetDocumentOptionBinding;

/**
 * Bottom sheet listing what can be added to the document (bottomsheet_document_option). A choice
 * closes the sheet and hands its code to the listener: 100 text, 111 signature, 222 date,
 * 333 stamps, 444 icons, 555 photo.
 */
public class DocumentOptionBottomSheet extends BottomSheetDialogFragment {

    /**
     * Receives the code of the chosen option.
     */
    public interface OnDocumentOptionListener {
        void onOptionSelected(int option);
    }

    /**
     * Set only through newInstance and not kept in the fragment's arguments, so only the instance
     * that newInstance made has it.
     */
    private OnDocumentOptionListener listener;

    public static DocumentOptionBottomSheet newInstance(OnDocumentOptionListener listener) {
        DocumentOptionBottomSheet sheet = new DocumentOptionBottomSheet();
        sheet.listener = listener;
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the view is returned from onCreateView and the framework
        // adds it to the sheet itself.
        BottomsheetDocumentOptionBinding binding = BottomsheetDocumentOptionBinding.inflate(inflater, container, false);
        binding.mcvTextOption.setOnClickListener(v -> choose(100));
        binding.mcvSignOption.setOnClickListener(v -> choose(111));
        binding.mcvDate.setOnClickListener(v -> choose(222));
        binding.mcvStamps.setOnClickListener(v -> choose(333));
        binding.mcvIcon.setOnClickListener(v -> choose(444));
        binding.mcvImgOption.setOnClickListener(v -> choose(555));
        return binding.getRoot();
    }

    private void choose(int option) {
        // The sheet is already dismissing when the listener runs, so anything the listener opens
        // does not sit under the sheet.
        dismiss();
        listener.onOptionSelected(option);
    }
}
