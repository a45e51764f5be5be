package android.app.wallpaper;

/**
 * Host stand-in: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the
 * Android 15 framework jar lacks, so WallpaperManager cannot load without it. It is never built.
 */
public final class WallpaperDescription {
    /**
     * The Android 16 class has public accessors and a Builder; this stub has neither.
     */
    private WallpaperDescription() {
    }
}
