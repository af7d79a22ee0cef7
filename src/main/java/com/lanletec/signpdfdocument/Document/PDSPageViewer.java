/*
 * setPage stores the page model and adds one child view per stored element. onMeasure then sets
 * mScale and mPageRect from the view size, and the later steps depend on those two values.
 * onLayout places children from element rects in points, onSizeChanged renders the page bitmap
 * into mPageRect, and onDraw draws it. Touch handlers change only the model rects and request a
 * layout. createElement converts pixels through mScale and mPageRect, so its positions mean
 * something only after the view has been measured with a page set.
 */
package com.lanletec.signpdfdocument.Document;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lanletec.signpdfdocument.PDF.PDSPDFPage;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.model.PDSElement;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;

import java.io.File;

/**
 * The view of one PDF page: the rendered page fitted into the view, with each placed element as a
 * child image on top. Touching an element selects it: it gets a frame, a resize handle at its
 * bottom-right corner and the delete menu (element_prop_menu_layout) above it, and dragging moves
 * it. Element positions are kept in page points on the elements and turned into view pixels with
 * the fit scale, so nothing here depends on what is drawn.
 */
public class PDSPageViewer extends ViewGroup {

    /**
     * Set by setPage and used only to report a deletion.
     */
    private DigitalSignatureActivity mActivity;
    private PDSPDFPage mPage;
    /**
     * The page rendered at exactly the size of mPageRect and remade whenever the view size
     * changes; null until the first size change with a page set.
     */
    private Bitmap mPageBitmap;
    // Where the page is drawn, in view pixels, and how many view pixels make one page point.
    private final RectF mPageRect = new RectF();
    /**
     * Stays 0 until the first measure with a page set.
     */
    private float mScale = 0f;

    private final View mMenu;
    private final ImageView mResizeHandle;
    private final Paint mFramePaint = new Paint();
    /**
     * The element view that has the frame, handle and menu, or null; the handle and the delete
     * button act on it.
     */
    private ImageView mSelected = null;

    // Raw touch position and element rect when the current drag or resize began.
    private float mTouchX;
    private float mTouchY;
    private final RectF mTouchRect = new RectF();

    public PDSPageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroup skips onDraw by default; without this call the page bitmap would never be
        // drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels, for example 6 px on a density-3 screen.
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // Inflating with this view as parent but without attaching gives the menu layout params
        // from this ViewGroup; it is added explicitly below.
        mMenu = LayoutInflater.from(context).inflate(R.layout.element_prop_menu_layout, this, false);
        mMenu.findViewById(R.id.delButton).setOnClickListener(v -> deleteSelected());
        mMenu.setVisibility(GONE);
        // The menu and handle are added before any element, and elements are always inserted
        // before the menu, so these two stay the last children and draw over every element.
        addView(mMenu);

        // 24 dp rounded to whole pixels, for example 72 px at density 3.
        int handleSize = Math.round(24 * density);
        mResizeHandle = new ImageView(context);
        mResizeHandle.setImageResource(R.drawable.ic_resize);
        // The handle has its own touch listener, so a drag that starts on it resizes the element
        // and does not reach the element view below.
        mResizeHandle.setOnTouchListener(this::onResizeTouch);
        mResizeHandle.setVisibility(GONE);
        addView(mResizeHandle, new LayoutParams(handleSize, handleSize));
    }

    /**
     * Shows the page and the elements already placed on it. The activity is told when an element
     * is deleted.
     */
    public void setPage(DigitalSignatureActivity activity, PDSPDFPage page) {
        mActivity = activity;
        mPage = page;
        // Element views are rebuilt from the page model; calling this twice on one view would add
        // every element view twice.
        for (PDSElement element : page.getElements()) {
            addElementView(element);
        }
        requestLayout();
    }

    /**
     * The part of the page that can be seen, in view pixels. The page is fitted into the view, so
     * this is the whole page.
     */
    public RectF getVisibleRect() {
        // A copy, so callers cannot change the rect the page is drawn in.
        return new RectF(mPageRect);
    }

    /**
     * Places a JPEG file on the page; x, y, width and height give the box in view pixels.
     */
    public void createElement(PDSElement.PDSElementType type, File file, float x, float y, float width, float height) {
        placeElement(new PDSElement(type, file, new RectF()), x, y, width, height);
    }

    /**
     * Places a bitmap on the page; x, y, width and height give the box in view pixels.
     */
    public void createElement(PDSElement.PDSElementType type, Bitmap bitmap, float x, float y, float width, float height) {
        placeElement(new PDSElement(type, bitmap, new RectF()), x, y, width, height);
    }

    /**
     * The image keeps its proportions: it is fitted into the box and centred in it. The new
     * element is selected.
     */
    private void placeElement(PDSElement element, float x, float y, float width, float height) {
        Bitmap bitmap = element.getBitmap();
        // The smaller ratio fits the whole image into the box. Example: a 200 by 100 bitmap in a
        // 100 by 100 box gives fit = min(0.5, 1) = 0.5, so the image is 100 by 50 and sits 25 px
        // below the box's top.
        float fit = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        float w = bitmap.getWidth() * fit;
        float h = bitmap.getHeight() * fit;
        // Made relative to the page's top-left corner in pixels; dividing by mScale below turns
        // these into page points.
        float left = x + (width - w) / 2f - mPageRect.left;
        float top = y + (height - h) / 2f - mPageRect.top;
        element.getRect().set(left / mScale, top / mScale, (left + w) / mScale, (top + h) / mScale);
        // Stored on the page model first, so the element outlives this view and is written when
        // the document is saved.
        mPage.addElement(element);
        select(addElementView(element));
    }

    private ImageView addElementView(PDSElement element) {
        ImageView view = new ImageView(getContext());
        // FIT_XY is used because the view is measured exactly to the element rect, which already
        // has the image's proportions.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageBitmap(element.getBitmap());
        // The tag links the view to its model. Measure, layout and the touch handlers read the
        // rect through it, and a PDSElement tag is what tells an element apart from the menu and
        // handle.
        view.setTag(element);
        view.setOnTouchListener(this::onElementTouch);
        // Elements stay below the menu and the handle, which are the last two children.
        addView(view, indexOfChild(mMenu));
        return view;
    }

    private void select(ImageView view) {
        mSelected = view;
        // Passing null hides both; the frame goes away because dispatchDraw checks mSelected,
        // which is why invalidate is called as well.
        mMenu.setVisibility(view != null ? VISIBLE : GONE);
        mResizeHandle.setVisibility(view != null ? VISIBLE : GONE);
        // Layout moves the handle and menu to the newly selected element.
        requestLayout();
        invalidate();
    }

    private void deleteSelected() {
        // Reached only through the menu, which is visible only while an element is selected, so
        // mSelected is set here.
        mPage.removeElement((PDSElement) mSelected.getTag());
        removeView(mSelected);
        select(null);
        mActivity.countElement(false);
    }

    /**
     * Moves the element with the finger. The pager is kept from taking the gesture as a swipe.
     */
    private boolean onElementTouch(View view, MotionEvent event) {
        RectF rect = ((PDSElement) view.getTag()).getRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select((ImageView) view);
                // The start rect and raw finger position are taken once, and every move is
                // computed from them.
                startGesture(event, rect);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move resets the rect to the start rect and offsets it by the total
                // movement, so rounding does not build up. Raw screen coordinates are used because
                // the view moves under the finger, which would shift view-relative ones. Example:
                // with mScale 2, a finger 30 px right of where it went down puts the element 15
                // points right.
                rect.set(mTouchRect);
                rect.offset((event.getRawX() - mTouchX) / mScale, (event.getRawY() - mTouchY) / mScale);
                keepOnPage(rect);
                // Only the model changed; layout moves the view, handle and menu to match.
                requestLayout();
                return true;
            default:
                // UP and CANCEL need no work, since the rect already holds the final place.
                return true;
        }
    }

    /**
     * Resizes the selected element from its bottom-right corner, keeping its proportions, its
     * top-left corner, a height of at least sign_field_min_height and its place on the page.
     */
    private boolean onResizeTouch(View view, MotionEvent event) {
        // The handle is visible only while an element is selected, so mSelected is set whenever
        // the handle can be touched.
        RectF rect = ((PDSElement) mSelected.getTag()).getRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event, rect);
                return true;
            case MotionEvent.ACTION_MOVE:
                float w = mTouchRect.width();
                float h = mTouchRect.height();
                // The axis with the larger relative growth wins. Example: a 100 by 50 point
                // element with mScale 2, dragged 20 px right and 4 px down, gives (100+10)/100 =
                // 1.1 and (50+2)/50 = 1.04, so the factor is 1.1 and the result is 110 by 55.
                float factor = Math.max((w + (event.getRawX() - mTouchX) / mScale) / w,
                        (h + (event.getRawY() - mTouchY) / mScale) / h);
                // The dimension is in pixels, and dividing by mScale turns it into points, so the
                // least height on screen is the same at every view size.
                float minHeight = getResources().getDimension(R.dimen.sign_field_min_height) / mScale;
                factor = Math.max(factor, minHeight / h);
                // This clamp is applied last, so staying on the page wins over the least height
                // when both cannot hold. Each side gets its own limit, so neither the right nor
                // the bottom edge passes the page.
                factor = Math.min(factor, Math.min((mPage.getWidth() - mTouchRect.left) / w,
                        (mPage.getHeight() - mTouchRect.top) / h));
                // The top-left corner never moves; only right and bottom change.
                rect.set(mTouchRect.left, mTouchRect.top, mTouchRect.left + w * factor, mTouchRect.top + h * factor);
                requestLayout();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event, RectF rect) {
        mTouchX = event.getRawX();
        mTouchY = event.getRawY();
        mTouchRect.set(rect);
        // Stops the parent pager from taking over the gesture as a swipe while an element is
        // dragged or resized.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Shifts the rect without resizing it. Right and bottom are checked before left and top, so an
     * element larger than the page ends up against the left or top edge.
     */
    private void keepOnPage(RectF rect) {
        if (rect.right > mPage.getWidth()) rect.offset(mPage.getWidth() - rect.right, 0);
        if (rect.bottom > mPage.getHeight()) rect.offset(0, mPage.getHeight() - rect.bottom);
        if (rect.left < 0) rect.offset(-rect.left, 0);
        if (rect.top < 0) rect.offset(0, -rect.top);
    }

    /**
     * A touch on the page outside the elements clears the selection; the gesture is left to the
     * pager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mSelected != null) {
            select(null);
        }
        return false;
    }

    /**
     * A rect in page points as view pixels.
     */
    private RectF toViewRect(RectF rect) {
        // Example: with mPageRect at (0, 261) and mScale 1.76, a rect starting at (100, 100)
        // points starts at (176, 437) px.
        return new RectF(mPageRect.left + rect.left * mScale, mPageRect.top + rect.top * mScale,
                mPageRect.left + rect.right * mScale, mPageRect.top + rect.bottom * mScale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size offered by the parent, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // The page is fitted inside the padding and centred.
        if (mPage != null) {
            float availableWidth = width - getPaddingLeft() - getPaddingRight();
            float availableHeight = height - getPaddingTop() - getPaddingBottom();
            // Example: a 1080 by 1920 view with no padding and a 612 by 792 page gives mScale =
            // min(1.765, 2.424) = 1.765, a 1080 by 1398 page rect and top = (1920 - 1398) / 2 =
            // 261.
            mScale = Math.min(availableWidth / mPage.getWidth(), availableHeight / mPage.getHeight());
            float pageWidth = mPage.getWidth() * mScale;
            float pageHeight = mPage.getHeight() * mScale;
            float left = getPaddingLeft() + (availableWidth - pageWidth) / 2f;
            float top = getPaddingTop() + (availableHeight - pageHeight) / 2f;
            mPageRect.set(left, top, left + pageWidth, top + pageHeight);
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Elements are measured to exactly their rect in pixels; the menu and handle use their
            // own layout params.
            if (child.getTag() instanceof PDSElement) {
                RectF rect = toViewRect(((PDSElement) child.getTag()).getRect());
                child.measure(MeasureSpec.makeMeasureSpec(Math.round(rect.width()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.round(rect.height()), MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each element is placed at its measured size from onMeasure, so both passes rely on the
        // same scale and page rect.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof PDSElement) {
                RectF rect = toViewRect(((PDSElement) child.getTag()).getRect());
                int left = Math.round(rect.left);
                int top = Math.round(rect.top);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        // With no selection the menu and handle are GONE and are not placed.
        if (mSelected != null) {
            RectF rect = toViewRect(((PDSElement) mSelected.getTag()).getRect());
            int handleWidth = mResizeHandle.getMeasuredWidth();
            int handleHeight = mResizeHandle.getMeasuredHeight();
            // Centred on the element's bottom-right corner, with half of the handle outside the
            // element.
            int handleLeft = Math.round(rect.right) - handleWidth / 2;
            int handleTop = Math.round(rect.bottom) - handleHeight / 2;
            mResizeHandle.layout(handleLeft, handleTop, handleLeft + handleWidth, handleTop + handleHeight);

            // The menu is centred above the element, or below the handle when there is no room
            // above, and kept inside the view horizontally.
            int menuWidth = mMenu.getMeasuredWidth();
            int menuHeight = mMenu.getMeasuredHeight();
            int menuLeft = Math.round(rect.centerX()) - menuWidth / 2;
            // The max is applied last, so a menu wider than the view starts at 0.
            menuLeft = Math.max(0, Math.min(menuLeft, getWidth() - menuWidth));
            int menuTop = Math.round(rect.top) - menuHeight;
            // Example: an element top at 20 px with a 48 px menu gives -28, so the menu goes below
            // the handle instead.
            if (menuTop < 0) {
                menuTop = handleTop + handleHeight;
            }
            mMenu.layout(menuLeft, menuTop, menuLeft + menuWidth, menuTop + menuHeight);
        }
    }

    /**
     * Renders the page at the size it is shown.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onSizeChanged runs during layout, after onMeasure has set mPageRect for the new size, so
        // the bitmap matches the rect it is drawn in. A zero size keeps the old bitmap.
        if (mPage != null && w > 0 && h > 0) {
            // Bitmap.createBitmap rejects a zero width or height, hence the floor of 1 pixel.
            mPageBitmap = Bitmap.createBitmap(Math.max(1, Math.round(mPageRect.width())),
                    Math.max(1, Math.round(mPageRect.height())), Bitmap.Config.ARGB_8888);
            mPage.renderPage(mPageBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageBitmap != null) {
            // A null source rect means the whole bitmap; it was made at the rect's size, so it is
            // drawn one to one.
            canvas.drawBitmap(mPageBitmap, null, mPageRect, null);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the frame lies on top of the selected element.
        super.dispatchDraw(canvas);
        if (mSelected != null) {
            // Uses the view's laid-out bounds, which are the element rect rounded to pixels.
            canvas.drawRect(mSelected.getLeft(), mSelected.getTop(), mSelected.getRight(), mSelected.getBottom(), mFramePaint);
        }
    }
}
