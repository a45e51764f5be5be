/*
 * Holds a string-appending helper, a hash combiner, and a listener event that calls
 * onIntValueEvent.
 */
package app.media.util;

import util.ListenerRegistry;

public final class StringBuilderJoiner implements ListenerRegistry.ListenerEvent {
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackEventListener) listener).onIntValueEvent();
    }

    public StringBuilderJoiner(PlaybackEventListener.EventContext eventContext, int value) {}

    public static int combineHash(String text, int offset, int multiplier) {
        // Example: hash h, offset 1 and multiplier 31 give (h + 1) * 31. The int arithmetic wraps
        // silently on overflow.
        return (text.hashCode() + offset) * multiplier;
    }
}
