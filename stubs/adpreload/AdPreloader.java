package adpreload;

/** Stand-in for the ads wrapper's preloader singleton (not served); the app only fetches it. */
public final class AdPreloader {
    private static AdPreloader instance;

    public static synchronized AdPreloader getInstance() {
        if (instance == null) instance = new AdPreloader();
        return instance;
    }
}
