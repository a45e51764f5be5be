/*
 * Checks that the application Robolectric creates is GlobalApp, that it registers itself in both
 * static accessors, that it takes the screen size in pixels from the display metrics, and that its
 * three bundled fonts can be loaded.
 */
package com.tools.edge.lighting.ledlight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GlobalAppTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startsAsTheAppWithItsScreenSizeAndFonts() throws Exception {
        GlobalApp app = (GlobalApp) RuntimeEnvironment.getApplication();
        assertSame(app, GlobalApp.Companion.get());
        assertSame(app, GlobalApp.instance);
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        assertEquals(720, GlobalApp.screenWidth);
        assertEquals(metrics.heightPixels, GlobalApp.screenHeight);
        // With a 360 by 640 dp screen, the height in pixels must be larger than the width, so
        // width and height cannot have been swapped.
        assertTrue(GlobalApp.screenHeight > GlobalApp.screenWidth);
        for (String font : new String[] {"bee_bold", "bee_medium", "bee_regular"}) {
            // The asset is opened and closed first, so a missing font fails with an IOException
            // that names the file.
            app.getAssets().open("font/" + font + ".ttf").close();
            assertNotNull(Typeface.createFromAsset(app.getAssets(), "font/" + font + ".ttf"));
        }
    }
}
