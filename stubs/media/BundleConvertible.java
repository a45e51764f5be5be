package media;

import android.os.Bundle;

/** Stand-in for the media player's Bundleable: a value that can be rebuilt from a Bundle. */
public interface BundleConvertible {
    /** Rebuilds a value from its Bundle. */
    interface Factory {
        BundleConvertible createFromBundle(Bundle bundle);
    }
}
