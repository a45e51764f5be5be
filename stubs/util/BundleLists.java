package util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import media.BundleConvertible;

/** Stand-in for the media player's BundleableUtil: rebuilds a list of values from their Bundles. */
public final class BundleLists {
    /**
     * Gives a mutable list; BundleableUtil's is immutable.
     */
    public static List<BundleConvertible> fromBundleList(BundleConvertible.Factory factory, List<Bundle> bundles) {
        List<BundleConvertible> values = new ArrayList<>();
        for (Bundle bundle : bundles) {
            values.add(factory.createFromBundle(bundle));
        }
        return values;
    }
}
