package app.network;

import items.IconItem;
import reflect.TypeCapture;

/**
 * Its type field gives Gson IconItem as the target for stored JSON.
 */
public final class LightConfigTypeToken extends TypeCapture<IconItem> {
}
