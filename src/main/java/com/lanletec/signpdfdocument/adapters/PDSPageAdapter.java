/*
 * Feeds a ViewPager from a PDSPDFDocument. The pager asks getCount for the page total, which is
 * read from the document on every call, and asks getItem for a fragment by page index. It reports
 * the visible fragment through setPrimaryItem, where it is stored for getCurrentPage.
 */
package com.lanletec.signpdfdocument.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanletec.signpdfdocument.Document.PDSFragment;
import com.lanletec.signpdfdocument.PDF.PDSPDFDocument;

/**
 * One PDSFragment per page of the document. It remembers the fragment of the page shown.
 */
public class PDSPageAdapter extends FragmentStatePagerAdapter {

    private final PDSPDFDocument mDocument;
    private Fragment mCurrentPage = null;

    public PDSPageAdapter(FragmentManager fm, PDSPDFDocument document) {
        // Only the primary fragment is moved to RESUMED, and the other live pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mDocument = document;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, and the page index is all that identifies it.
        return PDSFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mDocument.getNumPages();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentPage = (Fragment) object;
    }

    /**
     * The fragment of the page shown, or null before the pager has shown one.
     */
    public Fragment getCurrentPage() {
        return mCurrentPage;
    }

    public PDSPDFDocument getDocument() {
        return mDocument;
    }
}
