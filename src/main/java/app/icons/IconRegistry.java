/*
 * Two parallel arrays: iconResIds[i] and iconPaths[i] name the same drawable, so an icon is added
 * or removed in both at the same index.
 */
package app.icons;

import com.tools.edge.lighting.ledlight.R;

/**
 * The built-in border icons, by drawable and by name; entry 0 stands for "no icon".
 */
public final class IconRegistry {
    public static final int[] iconResIds = {R.drawable.icon_border_none, R.drawable.icon_border_heart,
            R.drawable.icon_border_star, R.drawable.icon_border_diamond, R.drawable.icon_border_circle};
    public static final String[] iconPaths = {"icon_border_none", "icon_border_heart", "icon_border_star",
            "icon_border_diamond", "icon_border_circle"};

    private IconRegistry() {
    }
}
