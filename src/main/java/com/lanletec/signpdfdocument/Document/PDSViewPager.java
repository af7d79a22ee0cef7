/*
 * Adds two hooks into DigitalSignatureActivity, which must be the pager's context. A page change
 * listener reports the new page number, and a focused-child override asks PDSPageAdapter for the
 * current page fragment. When the pager leaves the window it closes the adapter's document, so no
 * page renders after that.
 */
package com.lanletec.signpdfdocument.Document;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.signpdfdocument.adapters.PDSPageAdapter;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;

/**
 * The pager of PDF pages in activity_digital_signature. Its focused child is the page shown, which
 * is where new elements go, and turning to a page updates the activity's "page/count" overlay.
 * Swiping is held off while an element is dragged: the page viewer asks its parents not to
 * intercept the gesture.
 */
public class PDSViewPager extends ViewPager {

    public PDSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPageNumberListener();
    }

    /**
     * The activity shows page 1 itself when it opens a document; a page selected later is shown
     * 1-based.
     */
    private void addPageNumberListener() {
        // position is 0-based, so the first page reports 1.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((DigitalSignatureActivity) getContext()).updatePageNumber(position + 1);
            }
        });
    }

    /**
     * The root view of the page shown, whether or not it holds the input focus, or null while no
     * page is shown.
     */
    @Override
    public View getFocusedChild() {
        PDSPageAdapter adapter = (PDSPageAdapter) getAdapter();
        if (adapter == null) {
            // Without an adapter the pager keeps the normal focus lookup.
            return super.getFocusedChild();
        }
        Fragment page = adapter.getCurrentPage();
        // The fragment's view is null before its onCreateView and after its view is destroyed.
        return page != null ? page.getView() : null;
    }

    /**
     * The document is released with the screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PDSPageAdapter adapter = (PDSPageAdapter) getAdapter();
        if (adapter != null) {
            // Closing here ends rendering for every page fragment built from this document.
            adapter.getDocument().close();
        }
    }
}
