/*
 * Applies a chosen color list through a two-argument Kotlin function. The position goes to the
 * custom color adapter as its selection, the array is copied into an ArrayList and saved via
 * SettingsPrefs, and a local ACTION_UPDATE_LIST_COLOR broadcast follows the save.
 */
package app.jalnetor.ui;

import java.util.Collections;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;

import java.util.ArrayList;

import app.network.SettingsPrefs;
import app.colorpicker2.ColorAdapter;

public final class ColorListUpdaterC extends Lambda implements Function2 {
    public final EdgeFragment fragment;

    public ColorListUpdaterC(EdgeFragment edgeFragment) {
        super(2);
        this.fragment = edgeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type, such as a non-array first value, ends in ClassCastException at
        // these casts.
        String[] listColor = (String[]) obj;
        int intValue = ((Number) obj2).intValue();
        EdgeFragment edgeFragment = this.fragment;
        ColorAdapter colorAdapter = edgeFragment.colorAdapterCustom;
        // If colorAdapterCustom was never assigned, the call throws here and leaves the saved
        // colors untouched.
        if (colorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorAdapterCustom");
            throw null;
        }
        colorAdapter.setSelectedPosition(intValue);
        SettingsPrefs shareUtil = edgeFragment.getShareUtil();
        ArrayList<String> colors = new ArrayList<>();
        Collections.addAll(colors, listColor);
        shareUtil.saveColorList(colors);
        LocalBroadcastManager.getInstance(edgeFragment.requireContext()).sendBroadcast(new Intent("ACTION_UPDATE_LIST_COLOR"));
        return Unit.INSTANCE;
    }
}
