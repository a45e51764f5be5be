/*
 * Checks the small helpers in app.media.util. Each class's invoke calls PlaybackEventListener
 * hooks, the two accept methods run the callback they are given, and the static string, hash and
 * JSON helpers give the results callers build on. The calls list records hooks in order, so a hook
 * wired to the wrong class shows up as a wrong position.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import source.SourceRegistry;

public class ListenerEventsTest {
    @Test
    public void eventsCallTheirHooksAndHelpersJoinAsCallersExpect() throws Exception {
        List<String> calls = new ArrayList<>();
        PlaybackEventListener listener = new PlaybackEventListener() {
            @Override public void onSettingsEvent() { calls.add("settings"); }
            @Override public void onIntEvent() { calls.add("int"); }
            @Override public void onIntEventComplete() { calls.add("intComplete"); }
            @Override public void onFloatEvent() { calls.add("float"); }
            @Override public void onSourceEvent() { calls.add("source"); }
            @Override public void onIntValueEvent() { calls.add("intValue"); }
            @Override public void onObjectEvent() { calls.add("object"); }
        };
        // Six invokes yield seven hook entries, so one of them calls two hooks; changing the order
        // of these lines changes the expected list.
        new ConcatUtil().invoke(listener);
        new ParserCallbacks().invoke(listener);
        new PlaybackItemBundleParser().invoke(listener);
        new PlaylistBundleParser().invoke(listener);
        new StringBuilderJoiner(null, 0).invoke(listener);
        new TrackInfoResolver(null, null).invoke(listener);
        new ParserCallbacks().accept(new SourceRegistry.Holder(() -> calls.add("released")));
        new PlaybackItemBundleParser().accept((session.SessionEvents.Dispatcher) () -> calls.add("dispatched"));
        assertEquals(Arrays.asList("settings", "int", "intComplete", "float", "source", "intValue", "object",
                "released", "dispatched"), calls);

        StringBuilder builder = new StringBuilder("a=");
        // appendPair writes into the builder it is given and returns its text, so the builder
        // itself holds "a=1}" afterwards.
        assertEquals("a=1}", StringBuilderJoiner.appendPair(builder, "1", "}"));
        assertEquals("a=1}", builder.toString());
        assertEquals("abc", ConcatUtil.concat("a", "b", "c"));
        assertEquals("x=5;", PlaybackItemBundleParser.startBuilder("x=", 5, ";").toString());
        // For "id", 3 and 31, the expected value is the string's hash plus 3, multiplied by 31.
        assertEquals(("id".hashCode() + 3) * 31, StringBuilderJoiner.combineHash("id", 3, 31));

        // JSON numbers come back as Double, so 1 is compared as 1.0, and a JSON null stays a null
        // element in the list.
        Map<?, ?> nested = (Map<?, ?>) new PlaylistBundleParser().parse(new JsonReader(new StringReader("{\"a\":[1,\"b\",null]}")));
        assertEquals(Arrays.asList(1.0, "b", null), nested.get("a"));
        JsonReader plain = new JsonReader(new StringReader("[true]"));
        plain.beginArray();
        // The reader is already inside the array, so parse reads the single value true.
        assertEquals(true, new ParserCallbacks().parse(plain));
    }
}
