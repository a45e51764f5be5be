/*
 * Gives app-wide UI support from static members: three bundled typefaces and one shared
 * SettingsPrefs, all built once in the static initializer from the application object. Its helpers
 * open the overlay-permission screen, switch the edge-light mode flags, build rounded gradient
 * backgrounds, write a drawable to a PNG file and show the rate dialog. Because the statics are
 * built the first time the class is touched, the application object must already be available by
 * then. Every settings write made here goes through the single shared settings instance.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.app.GlobalApp;
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import app.dialogs.RateAppDialog;
import storage.ImageStore;

public final class UiUtils {

    public static final Typeface fontBold;
    public static final Typeface fontMedium;
    public static final Typeface fontRegular;
    public static final SettingsPrefs settings;

    static {
        GlobalApp app = GlobalApp.instance;
        // Typeface.createFromAsset throws if the asset is missing, which makes initialization of
        // the whole class fail.
        fontBold = loadFont(GlobalApp.Companion.get(),
                "font/bee_bold.ttf");
        fontMedium = loadFont(GlobalApp.Companion.get(),
                "font/bee_medium.ttf");
        fontRegular = loadFont(GlobalApp.Companion.get(),
                "font/bee_regular.ttf");
        // A single SettingsPrefs shared by every caller, including setActiveEdgeType and
        // RateAppAction.
        settings = new SettingsPrefs(GlobalApp.Companion.get());
    }

    public static SettingsPrefs getSettings() {
        return settings;
    }

    public static Typeface loadFont(GlobalApp app,
            String assetPath) {
        Typeface typeface = Typeface.createFromAsset(app.getAssets(),
                assetPath);
        return typeface;
    }

    public static void requestOverlayPermission(Context context) {
        try {
            // The overlay settings screen exists only from API 23, so on older versions the method
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                // A new task, as context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Only one edge-light mode is enabled at a time.
    public static void setActiveEdgeType(Context context,
            String type) {
        // Each matching branch writes all three flags, one true and two false. An unknown type
        // matches no branch and leaves the previous flags as they were. For example,
        // TYPE_EDGE_LIGHT_WALLPAPER sets wallpaper to true and overlay and incoming-call to false.
        if ("TYPE_EDGE_LIGHT_OVERLAY".equals(type)) {
            settings.putBoolean("TYPE_EDGE_LIGHT_WALLPAPER",
                    false);
            settings.putBoolean("TYPE_EDGE_LIGHT_OVERLAY",
                    true);
            settings.putBoolean(
                    "TYPE_EDGE_LIGHT_ON_COMING_CALL", false);
        }
        if ("TYPE_EDGE_LIGHT_WALLPAPER".equals(type)) {
            settings.putBoolean("TYPE_EDGE_LIGHT_WALLPAPER",
                    true);
            settings.putBoolean("TYPE_EDGE_LIGHT_OVERLAY",
                    false);
            settings.putBoolean(
                    "TYPE_EDGE_LIGHT_ON_COMING_CALL", false);
        }
        if ("TYPE_EDGE_LIGHT_ON_COMING_CALL".equals(type)) {
            settings.putBoolean("TYPE_EDGE_LIGHT_WALLPAPER",
                    false);
            settings.putBoolean("TYPE_EDGE_LIGHT_OVERLAY",
                    false);
            settings.putBoolean(
                    "TYPE_EDGE_LIGHT_ON_COMING_CALL", true);
        }
    }

    public static GradientDrawable createGradient(Context context,
            String[] colors) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        // A lone color is given twice so the gradient has two stops; {"#FF0909"} becomes a flat
        // fill of that red.
        if (colors.length == 1) {
            gradientDrawable.setColors(new int[] {
                Color.parseColor(colors[0]),
                Color.parseColor(colors[0])
            });
        } else {
            int[] parsedColors = new int[colors.length];
            String[] source = colors;
            int length = source.length;

            // i and j advance together, so each string lands at its own index; three hex strings
            // give three ints in the same order. Color.parseColor throws on an unparseable string.
            for (int i = 0, j = 0; i < length; ++j) {
                parsedColors[j] = Color.parseColor(source[i]);

                ++i;
            }

            gradientDrawable.setColors(parsedColors);
        }

        // 0 is the library's value for a linear gradient here and for a rectangle in setShape.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(0);
        // The corner radius comes from a dimension resource, rounded to whole pixels.
        gradientDrawable.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.border_item_color));
        return gradientDrawable;
    }

    public static void saveDrawable(Drawable drawable,
            final MainActivity context) throws IOException {

        Bitmap bitmap;
        // A BitmapDrawable that holds a bitmap is written as is; any other drawable is first drawn
        // onto a new bitmap.
        if (drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap() != null) {

            Bitmap source = ((BitmapDrawable) drawable).getBitmap();

            // try-with-resources closes the stream even if compress throws. ImageStore.outputFile
            // picks the target file.
            try (FileOutputStream out = new FileOutputStream(ImageStore.outputFile(context))) {
                // PNG is lossless, so the quality value 100 has no effect.
                source.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ((BitmapDrawable) drawable).getBitmap();

        } else {
            // A drawable with no intrinsic size, such as a ColorDrawable, which reports -1, is
            // drawn onto a 1x1 bitmap instead.
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);

            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or the drawable draws at whatever bounds it had
            // before, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            try (FileOutputStream out = new FileOutputStream(ImageStore.outputFile(context))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    public static void showDialog(FragmentActivity fragmentManager) {
        // Each call builds and shows a new RateAppDialog, giving it the activity and a
        // RequestInAppReview built from that activity.
        new RateAppDialog(fragmentManager,
                new RequestInAppReview(fragmentManager)).show();
    }
}
