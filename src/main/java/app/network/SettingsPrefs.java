/*
 * Wraps the app's default SharedPreferences. Ints and booleans are read and written under keys the
 * caller gives, while the color list, items and icon model are stored as Gson JSON strings under
 * fixed keys. Each JSON getter treats a missing or empty string as unset and returns a default
 * instead of parsing. Writes use apply(), so the in-memory values change at once and the disk
 * write happens in the background.
 */
package app.network;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.tools.edge.lighting.ledlight.app.GlobalApp;

import java.lang.reflect.Type;
import java.util.ArrayList;

import model.IconItem;
import items.ItemList;

public final class SettingsPrefs {

    public final SharedPreferences prefs;
    public final String colorListKey = "COLOR_LIST_STRING";
    public final String customColorListKey = "COLOR_LIST_STRING_CUSTOM";
    public final String itemsKey = "MY_ITEMS";
    public final String iconModelKey = "ICON_MODEL";
    public final String photoModelKey = "PHOTO_MODEL";

    public SettingsPrefs(GlobalApp app) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    public final IconItem getIconModel() {
        SharedPreferences sharedPreferences = this.prefs;
        // The empty-string default sends an absent key and a stored empty value down the same
        // default path.
        String string = sharedPreferences.getString(this.iconModelKey, "");
        boolean isNotEmpty = string.length() > 0;
        if (isNotEmpty) {
            Type type = (new LightConfigTypeToken()).getType();
            Object fromJson = new Gson().fromJson(string, type);
            // Malformed JSON makes Gson throw here instead of falling back to the default.
            return (IconItem) fromJson;
        }
        // When nothing is stored, a new IconItem built with 0 is returned.
        return new IconItem(0);
    }

    public final ArrayList<String> getColorList() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(this.colorListKey, "");
        boolean isNotEmpty = string.length() > 0;
        if (isNotEmpty) {
            Type type = (new ColorListTypeToken()).getType();
            Object fromJson = new Gson().fromJson(string, type);
            return (ArrayList) fromJson;
        }
        // With nothing saved, the default is a list of three hex colors. Guava builds a new
        // mutable ArrayList on each call, so callers can change it without touching other callers'
        // lists.
        return Lists.newArrayList("#FF0909", "#FFEB3B", "#1CEB25");
    }

    public final ItemList getMyItems() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(this.itemsKey, "");
        boolean isNotEmpty = string.length() > 0;
        if (isNotEmpty) {
            Type type = (new ItemListTypeToken()).getType();
            Object fromJson = (new Gson()).fromJson(string, type);
            return (ItemList) fromJson;
        }
        // When no items are saved, an empty ItemList is returned instead of null.
        return new ItemList();
    }

    public final boolean getBoolean(String name) {
        boolean value;
        SharedPreferences sharedPreferences = this.prefs;
        // An absent key reads as false.
        value = sharedPreferences.getBoolean(name, false);
        return value;
    }

    /**
     * The default comes first and the key second. The stored int is returned, or value when the
     * key is absent.
     */
    public final int getInt(int value, String name) {
        int result;
        SharedPreferences sharedPreferences = this.prefs;
        result = sharedPreferences.getInt(name, value);
        return result;
    }

    public final void saveColorList(ArrayList<String> colorList) {

        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String key = this.colorListKey;
        String json = gson.toJson(colorList);
        editor.putString(key, json);
        // apply() updates the in-memory map before returning, so an immediate getColorList call
        // already sees the new list.
        editor.apply();
    }

    /**
     * Takes its arguments in the same (value, key) order as getInt.
     */
    public final void putInt(int value, String name) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    public final void putBoolean(String name, Boolean isEnabled) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Unboxing throws NullPointerException if isEnabled is null.
        boolean enabled = isEnabled;
        editor.putBoolean(name, enabled);
        editor.apply();
    }

}
