/*
 * Each pager page is built from an index kept in the fragment's arguments, which the system
 * restores when it recreates the fragment. When the view is created, the fragment takes the open
 * document from its host activity and looks up the page model by that index. It then hands the
 * model to the page viewer, which shows the page and the elements already stored on it.
 */
package com.lanletec.signpdfdocument.Document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanletec.signpdfdocument.PDF.PDSPDFDocument;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;

/**
 * One page of the signing pager (fragment_layout). Its root holds the page's PDSPageViewer as
 * child 0, which is where DigitalSignatureActivity looks for it.
 */
public class PDSFragment extends Fragment {

    private static final String ARG_PAGE = "page";

    /**
     * The index goes into the arguments Bundle rather than a field because only the arguments
     * survive the fragment being recreated.
     */
    public static PDSFragment newInstance(int page) {
        PDSFragment fragment = new PDSFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_layout, container, false);
        // The cast requires the host to be DigitalSignatureActivity.
        DigitalSignatureActivity activity = (DigitalSignatureActivity) requireActivity();
        PDSPDFDocument document = activity.getDocument();
        // A page restored with a recreated activity may come back before a document is open
        // again (the file picker is shown anew); it stays empty then.
        if (document != null) {
            PDSPageViewer pageViewer = root.findViewById(R.id.pageview);
            // The same page model is given to every view made for this index, so elements placed
            // earlier come back when the pager rebuilds the page.
            pageViewer.setPage(activity, document.getPage(requireArguments().getInt(ARG_PAGE)));
        }
        return root;
    }
}
