/*
 * Gives Gson the runtime IconItem type used to read the saved icon model.
 */
package app.network;

import model.IconItem;
import com.google.gson.reflect.TypeToken;

public final class LightConfigTypeToken extends TypeToken<IconItem> {
}
