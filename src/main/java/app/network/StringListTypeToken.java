package app.network;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Captures ArrayList<String> with its element type for Gson deserialization.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
