package presets;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The preset colour lists of the edge page, three colours each (the colour adapter lays every row
 * out like the first).
 */
public final class ColorSwatches {
    public static final ArrayList<String[]> defaultColors = new ArrayList<>(Arrays.asList(
            new String[]{"#FF0909", "#FFEB3B", "#1CEB25"},
            new String[]{"#04FB49", "#FFC700", "#FF493E"},
            new String[]{"#FF00CC", "#7B2FF7", "#00E5FF"},
            new String[]{"#FF6A00", "#FFD200", "#FF0080"},
            new String[]{"#00C6FF", "#0072FF", "#00FFA3"},
            new String[]{"#F953C6", "#B91D73", "#FFFFFF"},
            new String[]{"#8E2DE2", "#4A00E0", "#FF4E50"},
            new String[]{"#FFFFFF", "#9E9E9E", "#212121"}));

    private ColorSwatches() {
    }
}
