/*
 * Gives Gson the runtime ItemList type used to read saved items.
 */
package app.network;

import items.ItemList;
import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<ItemList> {
}
