/*
 * Checks SettingsPrefs' defaults on a fresh app. Values can be written through SettingsPrefs,
 * straight into its prefs, or through PrefUtils into the default shared preferences. The test
 * checks that a new SettingsPrefs on the same app reads back every one of them. The PrefUtils
 * value is only seen because SettingsPrefs reads the same default store.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.tools.edge.lighting.ledlight.app.GlobalApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import items.ItemList;
import model.IconItem;
import util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsPrefsTest {

    @Test
    public void settingsRoundTripThroughTheOneDefaultStore() {
        GlobalApp app = GlobalApp.Companion.get();
        SettingsPrefs settings = new SettingsPrefs(app);
        assertEquals(List.of("#FF0909", "#FFEB3B", "#1CEB25"), settings.getColorList());
        assertEquals(new IconItem(0), settings.getIconModel());
        assertEquals(60f, settings.getMyItems().radiusTop, 0f);

        settings.saveColorList(new ArrayList<>(List.of("#000000", "#FFFFFF")));
        ItemList edge = new ItemList();
        edge.radiusTop = 33f;
        edge.speed = 8;
        // Items and the icon model are stored as Gson JSON under the keys SettingsPrefs exposes,
        // so JSON written here must use the field names Gson reads back.
        settings.prefs.edit().putString(settings.itemsKey, new Gson().toJson(edge)).apply();
        settings.prefs.edit().putString(settings.iconModelKey, "{\"icon\":7,\"path\":\"icons/7.png\",\"selected\":true}").apply();
        // Written through the consent helper into the store that the screens' prefs return.
        PrefUtils.put("key_confirm_consent", true, PreferenceManager.getDefaultSharedPreferences(app));

        // A second instance proves the values come from the store, not from the first object's
        // memory.
        SettingsPrefs again = new SettingsPrefs(app);
        assertEquals(List.of("#000000", "#FFFFFF"), again.getColorList());
        assertEquals(new IconItem(7, "icons/7.png", true), again.getIconModel());
        assertTrue(again.getBoolean("key_confirm_consent"));
        assertEquals(33f, again.getMyItems().radiusTop, 0f);
        assertEquals(8, again.getMyItems().speed);
    }
}
