/*
 * Small working replacement for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), a library no registry
 * here serves. Written from HomeActivity's calls only: a once-only sequence of overlays that dim the screen around
 * a target view and explain it; each overlay's dismiss text is a button that moves on to the next one.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one after another, each once the previous one is dismissed. When the last one is dismissed the
 * sequence id is stored as "has run" in SharedPreferences, and start() does nothing from then on.
 */
public class MaterialShowcaseSequence {
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String KEY_HAS_RUN = "has_run_";

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemShownListener onItemShownListener;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener onItemShownListener) {
        this.onItemShownListener = onItemShownListener;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    /**
     * Shows the first item, unless this sequence has already run to its end.
     */
    public void start() {
        if (getPrefs().getBoolean(KEY_HAS_RUN + sequenceId, false)) {
            return;
        }
        showItem(0);
    }

    private void showItem(int position) {
        if (position >= items.size()) {
            getPrefs().edit().putBoolean(KEY_HAS_RUN + sequenceId, true).apply();
            return;
        }
        MaterialShowcaseView item = items.get(position);
        item.show(activity, config.getDelay(), () -> {
            if (onItemShownListener != null) {
                onItemShownListener.onShow(item, position);
            }
        }, () -> showItem(position + 1));
    }

    private SharedPreferences getPrefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Told each time an item of the sequence appears, with its position.
     */
    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }
}
