/*
 * Small working replacement for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), a library no registry
 * here serves. Written from HomeActivity's calls only: a once-only sequence of overlays that dim the screen around
 * a target view and explain it; each overlay's dismiss text is a button that moves on to the next one.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One showcase overlay: added on top of the activity's decor view, it dims the screen except a hole (a circle, or
 * the target's rectangle) around the target view, shows the title and content text beside it, and the dismiss
 * text as a button that removes the overlay. The overlay swallows all other touches while it shows.
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final int DIM_COLOR = 0xDD000000;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF targetRect = new RectF();
    private final LinearLayout textBlock;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView dismissView;
    private final int padding;
    private View target;
    private boolean circleShape;
    private Runnable onDismissed;

    private MaterialShowcaseView(Context context) {
        super(context);
        padding = dp(16);
        setWillNotDraw(false);
        setClickable(true);
        dimPaint.setColor(DIM_COLOR);

        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        textBlock.setPadding(dp(24), 0, dp(24), 0);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setVisibility(GONE);
        textBlock.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setPadding(0, dp(8), 0, dp(8));
        contentView.setVisibility(GONE);
        textBlock.addView(contentView);

        dismissView = new TextView(context);
        dismissView.setTextColor(Color.WHITE);
        dismissView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        dismissView.setTypeface(Typeface.DEFAULT_BOLD);
        dismissView.setAllCaps(true);
        dismissView.setPadding(0, dp(8), dp(16), dp(8));
        dismissView.setVisibility(GONE);
        dismissView.setOnClickListener(v -> dismiss());
        textBlock.addView(dismissView);

        addView(textBlock, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * After the delay, adds the overlay to the activity's decor view and runs onShown; onDismissed runs when the
     * dismiss button removes it. Nothing shows if the activity is finishing by then.
     */
    void show(Activity activity, long delay, Runnable onShown, Runnable onDismissed) {
        this.onDismissed = onDismissed;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            placeText(decor.getHeight());
            decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onShown.run();
        }, delay);
    }

    /**
     * Reads where the target is in the window and puts the text below it when it sits in the upper half of the
     * screen, above it otherwise (centred when there is no laid-out target).
     */
    private void placeText(int screenHeight) {
        LayoutParams params = (LayoutParams) textBlock.getLayoutParams();
        if (target != null && target.getWidth() > 0 && target.getHeight() > 0) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            targetRect.set(location[0], location[1], location[0] + target.getWidth(), location[1] + target.getHeight());
            float holeTop = circleShape ? targetRect.centerY() - holeRadius() : targetRect.top - padding;
            float holeBottom = circleShape ? targetRect.centerY() + holeRadius() : targetRect.bottom + padding;
            if (targetRect.centerY() < screenHeight / 2f) {
                params.gravity = Gravity.TOP;
                params.topMargin = Math.round(holeBottom) + padding;
            } else {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = Math.round(screenHeight - holeTop) + padding;
            }
        } else {
            targetRect.setEmpty();
            params.gravity = Gravity.CENTER_VERTICAL;
        }
        textBlock.setLayoutParams(params);
    }

    private float holeRadius() {
        return Math.max(targetRect.width(), targetRect.height()) / 2f + padding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        if (!targetRect.isEmpty()) {
            if (circleShape) {
                dimPath.addCircle(targetRect.centerX(), targetRect.centerY(), holeRadius(), Path.Direction.CW);
            } else {
                dimPath.addRect(targetRect.left - padding, targetRect.top - padding,
                        targetRect.right + padding, targetRect.bottom + padding, Path.Direction.CW);
            }
        }
        dimPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(dimPath, dimPaint);
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (onDismissed != null) {
            onDismissed.run();
        }
    }

    /**
     * Builds one overlay for an activity.
     */
    public static class Builder {
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence title) {
            setText(showcaseView.titleView, title);
            return this;
        }

        public Builder setContentText(CharSequence content) {
            setText(showcaseView.contentView, content);
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            setText(showcaseView.dismissView, dismissText);
            return this;
        }

        public Builder withCircleShape() {
            showcaseView.circleShape = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }

        private static void setText(TextView view, CharSequence text) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
    }
}
