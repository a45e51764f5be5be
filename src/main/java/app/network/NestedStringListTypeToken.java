/*
 * Captures ArrayList<ArrayList<String>> as a runtime Type, which generic erasure would otherwise
 * lose.
 */
package app.network;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class NestedStringListTypeToken extends
		TypeToken<ArrayList<ArrayList<String>>> {
}
