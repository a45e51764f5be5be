/*
 * Builds preset colour rows by cutting each fixed palette down to a given length.
 */
package presets;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The preset colour lists of the edge page: the same eight palettes with one to four colours each
 * (the colour adapter lays every row out like the first); three colours by default.
 */
public final class ColorSwatches {
    /**
     * Every palette holds four strings, so any count up to 4 takes real colours and never pads.
     */
    private static final String[][] PALETTES = {
            {"#FF0909", "#FFEB3B", "#1CEB25", "#00E5FF"},
            {"#04FB49", "#FFC700", "#FF493E", "#7B2FF7"},
            {"#FF00CC", "#7B2FF7", "#00E5FF", "#FFFFFF"},
            {"#FF6A00", "#FFD200", "#FF0080", "#00C6FF"},
            {"#00C6FF", "#0072FF", "#00FFA3", "#FFEB3B"},
            {"#F953C6", "#B91D73", "#FFFFFF", "#8E2DE2"},
            {"#8E2DE2", "#4A00E0", "#FF4E50", "#F9D423"},
            {"#FFFFFF", "#9E9E9E", "#212121", "#FF0909"}};

    /**
     * Built once when the class loads, with three colours per palette. All callers share this same
     * list object.
     */
    public static final ArrayList<String[]> defaultColors = withColors(3);

    private ColorSwatches() {
    }

    public static ArrayList<String[]> withColors(int count) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (String[] palette : PALETTES) {
            // Arrays.copyOf cuts or pads each row. withColors(2) keeps the first two strings of
            // each palette, a count above 4 pads with nulls, 0 gives empty rows, and a negative
            // count throws.
            rows.add(Arrays.copyOf(palette, count));
        }
        return rows;
    }
}
