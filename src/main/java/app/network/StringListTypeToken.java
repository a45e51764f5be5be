package app.network;

import java.util.ArrayList;

import reflect.TypeCapture;

/**
 * Captures ArrayList<String> with its element type for Gson deserialization.
 */
public final class StringListTypeToken extends TypeCapture<ArrayList<String>> {
}
