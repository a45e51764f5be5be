package c3;

/** Stand-in for the ads wrapper's settings singleton (not served); the splash only fetches it. */
public final class AdSettings {
    private static AdSettings instance;

    public static synchronized AdSettings getInstance() {
        if (instance == null) instance = new AdSettings();
        return instance;
    }
}
