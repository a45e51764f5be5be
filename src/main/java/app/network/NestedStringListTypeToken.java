package app.network;

import java.util.ArrayList;

import reflect.TypeCapture;

/**
 * Keeps both nested element types, which erasure would drop, for Gson parsing.
 */
public final class NestedStringListTypeToken extends
		TypeCapture<ArrayList<ArrayList<String>>> {
}
