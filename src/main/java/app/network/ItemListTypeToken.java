package app.network;

import items.ItemList;
import reflect.TypeCapture;

/**
 * Its type field gives Gson ItemList as the target for stored JSON.
 */
public final class ItemListTypeToken extends TypeCapture<ItemList> {
}
