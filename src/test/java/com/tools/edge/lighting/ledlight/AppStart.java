/*
 * Each pass of the loop starts the activity from the latest launch or start intent, if there is
 * one, idles the main looper and saves the screen. It then sleeps for 100 ms of real time and
 * advances the looper by 500 ms. The next pass takes whatever intent the app started during that
 * time, so the app moves from screen to screen without input. save draws the whole window into a
 * bitmap and prints it with the visible texts, which collect gathers by walking the view tree
 * depth first.
 */
package com.tools.edge.lighting.ledlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import contenthost.ContentServer;

/**
 * Starts the app in its host (README: Start): Robolectric launches the manifest's launcher
 * activity and lets the app move on by itself; each screen it reaches is saved as a PNG in
 * target/screens and printed with its visible texts. Not a test of its own (surefire's default
 * names leave it out); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // This is the manifest's launcher intent. If the package has none, it is null and the loop
        // only waits out its quiet passes.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and its result is ignored, so
        // repeated runs write into the same folder.
        dir.mkdirs();
        int screens = 0;
        Activity screen = null;
        // Ten seconds of the app's time with no new screen end the run.
        for (int quiet = 0; quiet < 20; quiet++) {
            // Each pass advances app time by 500 ms, so 20 quiet passes make the ten seconds. A
            // new screen sets quiet back to 0, and the pass that built it counts as the first of
            // the next 20.
            if (next != null && next.getComponent() != null) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity, which ends the run.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                quiet = 0;
                // Work posted during setup runs here, before the screen is drawn, so the PNG shows
                // the screen after its first round of main-thread tasks.
                ShadowLooper.idleMainLooper();
                save(screen, new File(dir, (++screens) + "-" + type.getSimpleName() + ".png"));
            }
            // The real sleep gives threads outside the paused looper clock time to move on before
            // app time is advanced.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes and returns the oldest intent the app has started and
            // not yet consumed. It returns null when there is none, which makes the pass a quiet
            // one.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out at the full display size before drawing. Without
        // this it may still be 0 by 0, and draw would leave the bitmap blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(activity.getClass().getName() + " -> " + file.getPath());
        for (String text : texts) {
            System.out.println("    " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels are collected. Empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
