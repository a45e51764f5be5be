/*
 * Groups unrelated small callbacks. It has a three-string concatenation, a listener event that
 * calls onSettingsEvent on a PlaybackEventListener, and a Function whose apply only casts its
 * input to MappedValue.
 */
package app.media.util;

import com.google.common.base.Function;
import mapping.MappedValue;
import media.PlaybackSettings;
import util.ListenerRegistry;

public final class ConcatUtil implements ListenerRegistry.ListenerEvent, Function {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackEventListener) listener).onSettingsEvent();
    }

    public ConcatUtil() {}

    public ConcatUtil(PlaybackEventListener.EventContext eventContext, PlaybackSettings settings) {}

    @Override
    public Object apply(Object value) {
        // Input that is not a MappedValue throws ClassCastException, while null passes through
        // unchanged.
        return (MappedValue) value;
    }
}
