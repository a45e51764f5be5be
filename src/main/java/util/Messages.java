/*
 * String concatenation helper for error messages. A null value appears as the text null.
 */
package util;

/** Builds the messages of the app's errors. */
public final class Messages {
    private Messages() {
    }

    /** The prefix followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
