/*
 * Renders EdgeLightingView into a bitmap with Robolectric's native graphics. It checks that the
 * view draws the photo named in the PHOTO_MODEL preference, and the newly chosen one after reset.
 * choosePhoto writes a one-colour PNG to the app's files folder and stores its path as json.
 * centre draws the view on a 100 by 200 bitmap and returns the middle pixel.
 */
package wallpaperview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import testutil.Idle;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeLightingViewTest {

    private static void choosePhoto(int color) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The colour is part of the name, so the second photo gets its own file and does not
        // overwrite the first.
        File file = new File(app.getFilesDir(), "photo" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit rather than apply, so the preference is written before the view reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("PHOTO_MODEL", "{\"path\":\"" + file.getPath() + "\"}").commit();
    }

    private static int centre(EdgeLightingView view) {
        Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // (50, 100) is the middle of the 100 by 200 bitmap.
        return bitmap.getPixel(50, 100);
    }

    @Test
    public void drawsTheChosenPhotoAndReloadsItOnReset() throws Exception {
        choosePhoto(Color.RED);
        EdgeLightingView view = new EdgeLightingView(RuntimeEnvironment.getApplication());
        // Measuring and laying out give the view its 100 by 200 size before the first draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 200);
        // Glide loads on its own threads and hands the photo over on the main looper.
        Idle.until(() -> centre(view) == Color.RED);
        // The gradient is expected to match the view's 100-pixel width.
        assertEquals(100, view.getViewGradient().getWidth());

        choosePhoto(Color.BLUE);
        view.reset();
        Idle.until(() -> centre(view) == Color.BLUE);
    }
}
