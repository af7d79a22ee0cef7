/*
 * Small working replacement for Android Image Cropper (com.theartofdev.edmodo.cropper), a library no registry here
 * serves. Written from the calls of DigitalSignatureActivity and FilterEditActivity only: CropImage.activity(uri)
 * .start(activity) opens CropImageActivity (request code 203); Crop writes the cropped image as a JPEG into the
 * cache dir and returns it, read back with CropImage.getActivityResult(data).getUri().
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop rectangle over it. Dragging inside the rectangle moves it,
 * dragging one of its corners resizes it; it always stays on the image. The rectangle is kept in bitmap pixels.
 */
public class CropImageView extends View {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    /** Where the bitmap is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    /** The crop rectangle, in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private final float handleRadius;
    private final float minCropSize;
    private Bitmap bitmap;
    /** -1 none, 0..3 the corner being dragged (top-left, top-right, bottom-right, bottom-left), 4 moving. */
    private int dragMode = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 24 * density;
        minCropSize = 48 * density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Shows the bitmap, with the crop rectangle covering its middle (10% margin on each side).
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        float marginX = bitmap.getWidth() * 0.1f;
        float marginY = bitmap.getHeight() * 0.1f;
        cropRect.set(marginX, marginY, bitmap.getWidth() - marginX, bitmap.getHeight() - marginY);
        updateImageRect();
        invalidate();
    }

    /**
     * The part of the bitmap inside the crop rectangle, as a new bitmap.
     */
    public Bitmap getCroppedImage() {
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(cropRect.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(cropRect.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
    }

    private void updateImageRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            return;
        }
        float availableWidth = getWidth() - 2 * handleRadius;
        float availableHeight = getHeight() - 2 * handleRadius;
        float scale = Math.min(availableWidth / bitmap.getWidth(), availableHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        imageRect.set(left, top, left + width, top + height);
    }

    private float getScale() {
        return imageRect.width() / bitmap.getWidth();
    }

    /** The crop rectangle in view pixels. */
    private RectF getCropOnView() {
        float scale = getScale();
        return new RectF(imageRect.left + cropRect.left * scale, imageRect.top + cropRect.top * scale,
                imageRect.left + cropRect.right * scale, imageRect.top + cropRect.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        RectF crop = getCropOnView();
        dimPath.reset();
        dimPath.addRect(imageRect, Path.Direction.CW);
        dimPath.addRect(crop, Path.Direction.CCW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(crop, borderPaint);
        float[][] corners = corners(crop);
        for (float[] corner : corners) {
            canvas.drawCircle(corner[0], corner[1], handleRadius / 3, handlePaint);
        }
    }

    private static float[][] corners(RectF rect) {
        return new float[][]{{rect.left, rect.top}, {rect.right, rect.top}, {rect.right, rect.bottom}, {rect.left, rect.bottom}};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageRect.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = findDragMode(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragMode != -1;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != -1) {
                    float scale = getScale();
                    drag((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int findDragMode(float x, float y) {
        RectF crop = getCropOnView();
        float[][] corners = corners(crop);
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= handleRadius) {
                return i;
            }
        }
        return crop.contains(x, y) ? 4 : -1;
    }

    /**
     * Moves the dragged corner, or the whole rectangle, by dx/dy bitmap pixels, keeping it on the image and
     * no smaller than the minimum size.
     */
    private void drag(float dx, float dy) {
        float min = Math.min(minCropSize / getScale(), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        switch (dragMode) {
            case 0:
                cropRect.left = clamp(cropRect.left + dx, 0, cropRect.right - min);
                cropRect.top = clamp(cropRect.top + dy, 0, cropRect.bottom - min);
                break;
            case 1:
                cropRect.right = clamp(cropRect.right + dx, cropRect.left + min, bitmap.getWidth());
                cropRect.top = clamp(cropRect.top + dy, 0, cropRect.bottom - min);
                break;
            case 2:
                cropRect.right = clamp(cropRect.right + dx, cropRect.left + min, bitmap.getWidth());
                cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + min, bitmap.getHeight());
                break;
            case 3:
                cropRect.left = clamp(cropRect.left + dx, 0, cropRect.right - min);
                cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + min, bitmap.getHeight());
                break;
            default:
                float moveX = clamp(dx, -cropRect.left, bitmap.getWidth() - cropRect.right);
                float moveY = clamp(dy, -cropRect.top, bitmap.getHeight() - cropRect.bottom);
                cropRect.offset(moveX, moveY);
                break;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
