/*
 * Rebuilds a track-group array from a Bundle's parcelable list, converting each entry with
 * MediaTrackGroup's CREATOR. The same class also serves as a listener event, a nested JSON parser
 * and a second Bundle factory. It holds no state.
 */
package app.media.util;

import android.os.Bundle;
import android.util.JsonReader;

import java.util.ArrayList;

import json.JsonValues;
import media.BundleConvertible;
import source.MediaTrackGroup;
import source.MediaTrackGroupArray;
import source.SourceEventData;
import source.SourceEventInfo;
import util.BundleLists;
import util.ListenerRegistry;

public final class PlaylistBundleParser implements ListenerRegistry.ListenerEvent, com.applovin.exoplayer2.g_2.a_2,
        JsonValues.Parser, BundleConvertible.Factory {
    public PlaylistBundleParser() {}

    public static StringBuilder builderOf(String text) {
        // Goes through append rather than the String constructor, so a null text appends "null"
        // instead of throwing.
        return new StringBuilder().append(text);
    }

    @Override
    public BundleConvertible createFromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(MediaTrackGroupArray.KEY_GROUPS);
        // A missing groups key yields an empty array rather than an error. Otherwise each bundled
        // entry is converted and copied into a MediaTrackGroup[] in list order.
        return parcelableArrayList == null ? new MediaTrackGroupArray()
                : new MediaTrackGroupArray((MediaTrackGroup[]) BundleLists.fromBundleList(MediaTrackGroup.CREATOR, parcelableArrayList)
                        .toArray(new MediaTrackGroup[0]));
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackEventListener) listener).onSourceEvent();
    }

    public PlaylistBundleParser(PlaybackEventListener.EventContext eventContext, SourceEventInfo eventInfo,
            SourceEventData eventData) {}

    @Override
    public Object parse(JsonReader reader) {
        return JsonValues.parseNestedValue(reader);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
    }
}
