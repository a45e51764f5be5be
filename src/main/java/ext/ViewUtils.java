/*
 * Static helpers that set a view's visibility. The private constructor prevents instances.
 */
package ext;

import android.view.View;

/** Shows and hides views. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
