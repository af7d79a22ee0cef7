/*
 * Collects finger strokes into a single Path, draws it in black and can export it as a cropped
 * transparent bitmap. Touch events extend the shared path and set isSigned, onDraw repaints the
 * path, and clear resets both. getSignatureBitmap reads both, so it returns null until at least
 * one move has been drawn.
 */
package com.lanletec.signpdfdocument.Signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Free-hand signature pad: every finger stroke is added to one path, drawn in black.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean isSigned = false;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp converted to pixels, so at density 2.0 it is 8 px wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down only starts a new subpath, so a tap with no movement leaves isSigned
                // false and draws nothing.
                path.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                isSigned = true;
                invalidate();
                return true;
        }
        // Up, cancel and other actions fall back to View's default handling.
        return super.onTouchEvent(event);
    }

    /**
     * Removes every stroke.
     */
    public void clear() {
        path.reset();
        isSigned = false;
        invalidate();
    }

    /**
     * The strokes on a transparent bitmap cut to their bounds, or null if nothing was drawn.
     */
    public Bitmap getSignatureBitmap() {
        if (!isSigned) {
            return null;
        }
        RectF bounds = new RectF();
        // These bounds cover the path's points only, not the stroke's thickness.
        path.computeBounds(bounds, true);
        // Widened by half the stroke on each side, so the outer edges of the lines are kept.
        float half = paint.getStrokeWidth() / 2;
        bounds.inset(-half, -half);
        // With an 8 px stroke and path bounds of 100 by 50, the bitmap is 108 by 58 pixels, and
        // ceil keeps fractional edges inside it.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(bounds.width()), (int) Math.ceil(bounds.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the widened bounds' top-left corner puts the outer edge of the leftmost
        // stroke at x 0.
        canvas.translate(-bounds.left, -bounds.top);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
