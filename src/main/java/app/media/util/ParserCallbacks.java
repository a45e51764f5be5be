/*
 * Gathers several small callback implementations in one class with no fields. They cover string
 * concatenation, releasing the source held by a registry holder, and dispatching listener events.
 * They also cover parsing a JSON value and rebuilding a track group from a Bundle. Because nothing
 * is stored, the same instance can be handed to any of the interfaces it implements.
 */
package app.media.util;

import android.os.Bundle;
import android.util.JsonReader;

import source.MediaTrackGroup;

import json.JsonValues;
import source.SourceRegistry;
import util.ListenerRegistry;
import util.ValueConsumer;

public final class ParserCallbacks implements ListenerRegistry.ListenerEvent, ListenerRegistry.IterationFinishedEvent,
        com.applovin.exoplayer2.g_2.a_2, ValueConsumer, JsonValues.Parser {
    public ParserCallbacks() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    @Override
    public void accept(Object value) {
        ((SourceRegistry.Holder) value).source.release();
    }

    @Override
    public void invoke(Object listener) {
        // Both callbacks run on the same listener, onIntEvent first and onIntEventComplete second.
        PlaybackEventListener eventListener = (PlaybackEventListener) listener;
        eventListener.onIntEvent();
        eventListener.onIntEventComplete();
    }

    public ParserCallbacks(PlaybackEventListener.EventContext eventContext, int value) {}

    @Override
    public Object parse(JsonReader reader) {
        return JsonValues.parseValue(reader);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Delegates to MediaTrackGroup's own CREATOR and casts the result to the expected return
        // type, so a mismatched result throws ClassCastException.
        return (com.applovin.exoplayer2.g_2) MediaTrackGroup.CREATOR.createFromBundle(bundle);
    }

    @Override
    public void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((PlaybackEventListener) listener, flags);
    }
}
