/*
 * Static helper that names one fixed file, wallpaper.png, in the app's private files directory.
 * Every call returns the same path.
 */
package storage;

import android.content.Context;

import java.io.File;

/** Where the saved copy of the current wallpaper goes. */
public final class ImageStore {

    private ImageStore() {
    }

    public static File outputFile(Context context) {
        return new File(context.getFilesDir(), "wallpaper.png");
    }
}
