/*
 * Runs the app on the Robolectric host as a chain of screens. It resolves the launcher activity,
 * sets it up, drains the main looper and prints its visible texts. It then polls the
 * started-activity queue while advancing the looper, and takes the next explicit intent as the
 * next screen. The chain ends when nothing is started in time or after 10 screens.
 */
package com.lanletec.signpdfdocument;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start (not a test): launches the manifest's MAIN/LAUNCHER activity the way Android does, with
 * Robolectric as the host. It runs the looper and the timers, follows each activity that a screen starts and prints
 * each screen it reaches; where native graphics load it also saves target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Caps the chain, so activities that keep starting each other still end the run.
     */
    private static final int MAX_SCREENS = 10;
    /**
     * Budget per screen in looper time: 20 s in 500 ms steps is at most 40 polls.
     */
    private static final Duration WAIT = Duration.ofSeconds(20);

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) throw new IllegalStateException("The manifest has no MAIN/LAUNCHER activity");
        // Makes the intent explicit, so getComponent() below is not null for the first screen.
        intent.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            ShadowLooper.idleMainLooper();
            print(screen, activity);
            // Cleared so that the run ends unless this screen starts something.
            intent = null;
            for (Duration waited = Duration.ZERO; intent == null && waited.compareTo(WAIT) < 0; waited = waited.plusMillis(500)) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Idling for a duration advances the looper clock and runs what falls due, so
                // starts posted with a delay fire without real waiting.
                if (intent == null) ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            // Intents with no component leave the app. They are printed and skipped without
            // waiting again, so if only such intents were queued the chain ends here.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("   started outside the app: " + intent);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent == null) System.out.println("   (stays on this screen)");
        }
    }

    private static void print(int screen, Activity activity) {
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        System.out.println(screen + ". " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) System.out.println("   " + text);
        // Screenshots need native graphics mode and a laid-out root, because a width of 0 would
        // make createBitmap throw.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode")) || root.getWidth() == 0) return;
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // For example, screen 3 with an activity class named Viewer gives 03-Viewer.png.
            File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png);
        } catch (Exception | LinkageError e) {
            System.out.println("   no screenshot: " + e);
        }
    }

    /**
     * Walks depth-first in child order and skips an INVISIBLE or GONE view together with its whole
     * subtree. Any TextView subclass such as a Button counts, and newlines become spaces so each
     * text prints on one line.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
