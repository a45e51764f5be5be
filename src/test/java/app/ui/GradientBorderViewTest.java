/*
 * Renders EdgeGradientView into a 200x400 bitmap with native Robolectric graphics and checks
 * pixels for each border shape, the icon mode, animation and refresh. Each test first writes the
 * view's settings into the default shared preferences with save, before the view is built.
 * POSITION_VIEW_SCREEN_BORDER picks the shape, MY_ITEMS holds stroke, radii, hole and speed as
 * Gson JSON, and COLOR_LIST_STRING holds the colours.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.tools.edge.lighting.ledlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import items.ItemList;
import model.IconItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradientBorderViewTest {

    private static void save(int position, ItemList item, String... colors) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("POSITION_VIEW_SCREEN_BORDER", position)
                .putString("MY_ITEMS", new Gson().toJson(item))
                .putString("COLOR_LIST_STRING", new Gson().toJson(Arrays.asList(colors)))
                .commit();
    }

    private static ItemList item(float stroke, float radiusTop, float radiusBottom) {
        ItemList item = new ItemList();
        item.strokeWidth = stroke;
        item.radiusTop = radiusTop;
        item.radiusBottom = radiusBottom;
        return item;
    }

    /**
     * Lays the view out at exactly 200x400 so the coordinates checked below are fixed. Pixels the
     * view leaves untouched read as 0, fully transparent.
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 400);
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void fullShapeDrawsTheOutlineWithItsRadiiAndLeavesTheInside() {
        save(0, item(20, 40, 0), "#FF0000");
        Bitmap b = draw(new EdgeGradientView(RuntimeEnvironment.getApplication()));
        // A 20 px stroke covers the outer band on all four sides, so points 10 px in from each
        // edge are red.
        assertEquals(Color.RED, b.getPixel(100, 10));
        assertEquals(Color.RED, b.getPixel(10, 200));
        assertEquals(Color.RED, b.getPixel(190, 200));
        assertEquals(Color.RED, b.getPixel(100, 390));
        // bottom corners are square, top ones rounded
        assertEquals(Color.RED, b.getPixel(5, 395));
        // (3, 3) falls outside the curve of the 40 px top radius, so it stays empty.
        assertEquals(0, b.getPixel(3, 3));
        assertEquals(0, b.getPixel(100, 200));
        // (100, 40) is past the 20 px band, so the shape is an outline, not a fill.
        assertEquals(0, b.getPixel(100, 40));
    }

    @Test
    public void notchShapeCutsTheTopEdge() {
        ItemList item = item(10, 0, 0);
        item.holeX = 100;
        item.holeY = 40;
        item.holeRadius = 60;
        save(3, item, "#00FF00");
        Bitmap b = draw(new EdgeGradientView(RuntimeEnvironment.getApplication()));
        // The 10 px top line shows at (20, 5) but not at (100, 5) above the hole's centre. Around
        // the hole the green passes through (100, 65), below it.
        assertEquals(Color.GREEN, b.getPixel(20, 5));
        assertEquals(Color.GREEN, b.getPixel(100, 65));
        assertEquals(0, b.getPixel(100, 5));
        assertEquals(0, b.getPixel(100, 200));
    }

    @Test
    public void holeShapeDrawsTheHoleAtItsPlace() {
        save(2, item(4, 0, 0), "#0000FF");
        // Position 2 takes its hole from these extra keys.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("PositionHole", 0).putInt("st3SizeW", 100).putInt("st3Left", 92).putInt("st3Down", 162)
                .commit();
        Bitmap b = draw(new EdgeGradientView(RuntimeEnvironment.getApplication()));
        // a circle 24 px across round (92, 162)
        assertEquals(Color.BLUE, b.getPixel(92, 151));
        assertEquals(Color.BLUE, b.getPixel(81, 162));
        // The centre and a point 18 px below it lie off the ring and stay empty.
        assertEquals(0, b.getPixel(92, 162));
        assertEquals(0, b.getPixel(92, 180));
    }

    @Test
    public void chosenIconIsRepeatedAlongTheBorderInsteadOfTheLine() {
        save(0, item(10, 0, 0), "#00FF00");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("IS_SELECT_BORDER_ICON", true)
                .putString("ICON_MODEL", new Gson().toJson(new IconItem(R.drawable.icon_border_circle)))
                .commit();
        Bitmap b = draw(new EdgeGradientView(RuntimeEnvironment.getApplication()));
        int drawn = 0;
        // Counts green pixels along the top row at y = 5 to measure how much of the edge the icons
        // cover.
        for (int x = 0; x < 200; x++) {
            drawn += b.getPixel(x, 5) == Color.GREEN ? 1 : 0;
        }
        // icons 30 px wide every 60 px: about half the edge, in the list's colour
        assertTrue(drawn > 40 && drawn < 160);
        assertEquals(0, b.getPixel(100, 200));
    }

    @Test
    public void framesSomeTimeApartDiffer() {
        ItemList item = item(20, 0, 0);
        item.speed = 10;
        save(0, item, "#FF0000", "#0000FF");
        EdgeGradientView view = new EdgeGradientView(RuntimeEnvironment.getApplication());
        Bitmap first = draw(view);
        // Advances the main looper clock by 250 ms. With two colours and speed 10, the second
        // frame must differ from the first.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertFalse(first.sameAs(draw(view)));
    }

    @Test
    public void refreshReadsSettingsSavedAfterTheViewWasMade() {
        save(0, item(20, 0, 0), "#FF0000");
        EdgeGradientView view = new EdgeGradientView(RuntimeEnvironment.getApplication());
        save(0, item(40, 0, 0), "#0000FF");
        // refresh rereads the store, so the new 40 px blue stroke now covers (100, 30), which the
        // earlier 20 px stroke did not reach.
        view.getViewGradient().refresh();
        Bitmap b = draw(view);
        assertEquals(Color.BLUE, b.getPixel(100, 30));
    }
}
