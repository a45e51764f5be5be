package app.exception;

/** Stand-in for Play asset delivery's bundle keys: a per-pack key is the key and the pack name. */
public final class BundleKeys {
    public static String join(String key, String packName) {
        return key + ":" + packName;
    }
}
