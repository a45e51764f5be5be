package app.network;

import java.util.ArrayList;

import reflect.TypeCapture;

/**
 * Keeps the String element type, which erasure would lose, for Gson parsing.
 */
public final class ColorListTypeToken extends TypeCapture<ArrayList<String>> {
}
