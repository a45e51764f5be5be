/*
 * Reads the custom colours, stored as JSON, for both this button and ColorPickedListener. On click
 * it copies them over the edge's colour list and broadcasts the change within the app.
 */
package app.jalnetor.ui;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.network.ColorListTypeToken;
import app.network.SettingsPrefs;

/**
 * "Apply" of the custom swatches: the custom colours become the edge's colour list, and the
 * preview is told to reread it.
 */
public final class ApplyCustomColorsClickListener implements View.OnClickListener {
    public final EdgeFragment fragment;

    public ApplyCustomColorsClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    /** The custom colours, or the current colour list while none are saved. */
    public static ArrayList<String> customColors(EdgeFragment fragment) {
        SettingsPrefs prefs = fragment.getShareUtil();
        String json = prefs.prefs.getString(prefs.customColorListKey, "");
        // A missing entry reads as "", so before any swatch is picked, Apply saves the current
        // list back unchanged.
        if (json.isEmpty()) {
            return prefs.getColorList();
        }
        // ColorListTypeToken gives Gson the list-of-strings type to build.
        return new Gson().fromJson(json, new ColorListTypeToken().getType());
    }

    @Override
    public final void onClick(View view) {
        fragment.getShareUtil().saveColorList(customColors(fragment));
        // Sent only after the save, so receivers that reread the list get the new colours.
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_UPDATE_LIST_COLOR"));
    }
}
