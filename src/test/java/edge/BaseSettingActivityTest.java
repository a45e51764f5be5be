/*
 * Builds the BaseSettingActivity panel on the Robolectric application and checks its shape picker.
 * With nothing saved, shape 0 is selected and the sliders are hidden. A click on a shape should
 * save its index under POSITION_VIEW_SCREEN_BORDER, report it to the onclick listener, move the
 * selection and show only the panel that shape needs. The settings store is cleared before each
 * test because it lasts for the whole run.
 */
package edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.UiUtils;
import app.ui.WaterDropPositionView;

@RunWith(RobolectricTestRunner.class)
public class BaseSettingActivityTest {

    // the panel's store, which UiUtils opens once for the whole run
    @Before
    public void clearSettings() {
        // commit rather than apply, so the store is empty before the panel reads it.
        UiUtils.settings.prefs.edit().clear().commit();
    }

    @Test
    public void choosingAShapeSavesItAndShowsItsSliders() {
        Application app = RuntimeEnvironment.getApplication();
        BaseSettingActivity panel = new BaseSettingActivity(app);
        // A one-slot array lets the lambda write the reported position; -1 marks that no report
        // has come.
        int[] told = {-1};
        panel.setOnclick(position -> told[0] = position);
        ScreenBorderTextView sliders = panel.getSettingScreenBorder();
        ViewGroup slot = (ViewGroup) sliders.getParent();
        View holePanel = null;
        // The hole panel is found among the sliders' siblings by type; if there were several, the
        // last one would be kept.
        for (int i = 0; i < slot.getChildCount(); i++) {
            if (slot.getChildAt(i) instanceof WaterDropPositionView) {
                holePanel = slot.getChildAt(i);
            }
        }
        // nothing saved yet: Full, with both shape panels hidden
        assertEquals(0, panel.getPositionViewBorder());
        assertTrue(panel.getViewScreenShapesList().get(0).isSelected());
        assertEquals(View.GONE, sliders.getVisibility());

        panel.getViewScreenShapesList().get(3).performClick();
        // Read back through the same UiUtils store the panel writes to, so this shows the click
        // was saved and not just drawn.
        assertEquals(3, UiUtils.settings.getInt(-1, "POSITION_VIEW_SCREEN_BORDER"));
        assertEquals(3, told[0]);
        assertTrue(panel.getViewScreenShapesList().get(3).isSelected());
        assertFalse(panel.getViewScreenShapesList().get(0).isSelected());
        assertEquals(View.VISIBLE, sliders.getVisibility());
        assertEquals(View.VISIBLE, sliders.getView3().getVisibility());
        assertEquals(View.GONE, sliders.getView4().getVisibility());
        assertEquals(View.GONE, holePanel.getVisibility());

        // Shape 2 swaps the two panels: the sliders go and the hole panel appears.
        panel.getViewScreenShapesList().get(2).performClick();
        assertEquals(View.GONE, sliders.getVisibility());
        assertEquals(View.VISIBLE, holePanel.getVisibility());
    }
}
