/*
 * Small working replacement for InkPageIndicator (com.pixelcan.inkpageindicator), a library no registry here
 * serves. Written from the app's calls only (activity_pro inflates it, InAppProActivity calls setViewPager):
 * one dot per ViewPager page, the current page's dot drawn solid. It takes no custom XML attributes.
 */
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots for a ViewPager: one dot per page in the theme's accent colour, faded except for the current page.
 * Follows page changes and adapter changes of the pager it is given.
 */
public class InkPageIndicator extends View {
    private static final int UNSELECTED_ALPHA = 0x55;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotGap;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };
    private ViewPager viewPager;
    private int currentPage;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Dot size and gap are fixed at 8dp and 12dp, whereas the library reads them from XML
        // attributes and animates ink between the dots, which this view never does.
        dotDiameter = 8 * density;
        dotGap = 12 * density;
        // Both paints take the theme's colorAccent (dark grey when it is unset), with the
        // unselected one at alpha 0x55; the library's own colour attributes are not read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.DKGRAY);
        a.recycle();
        selectedPaint.setColor(color);
        unselectedPaint.setColor(color);
        unselectedPaint.setAlpha(UNSELECTED_ALPHA);
    }

    /**
     * Shows the pages of the given pager, which must already have its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                    invalidate();
                }
            });
        }
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int desiredWidth = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * dotDiameter + Math.max(0, count - 1) * dotGap);
        int desiredHeight = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + dotDiameter);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float radius = dotDiameter / 2;
        float totalWidth = count * dotDiameter + (count - 1) * dotGap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + (contentWidth - totalWidth) / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float centerX = left + radius + i * (dotDiameter + dotGap);
            canvas.drawCircle(centerX, centerY, radius, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }
}
