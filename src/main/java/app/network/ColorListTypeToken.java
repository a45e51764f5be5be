/*
 * Gives Gson the runtime ArrayList<String> type used to read saved color lists.
 */
package app.network;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ColorListTypeToken extends TypeToken<ArrayList<String>> {
}
