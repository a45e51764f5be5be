package fixes;

import android.content.Context;

/**
 * Stands for hilt's FragmentGetContextFix (hilt 2.40 and later; the served hilt-android 2.38.1 has
 * none). It tells whether the app turned off the fix that makes a detached Hilt fragment's
 * getContext() return null. Only a module bound into the application component can turn it off,
 * and this app installs none, so the fix stays on.
 */
public final class ContextFix {

    private ContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return false;
    }
}
