// Stand-in for a Facebook SDK app-events manager (not served): the flag its enabling sets, and a
// start with no events service here to set up.
package feature;

public final class OptionalFeature {
    public static final OptionalFeature INSTANCE = new OptionalFeature();
    public static boolean enabled;

    public void start() {
    }
}
