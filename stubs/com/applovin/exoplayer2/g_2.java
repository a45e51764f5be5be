package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for the Bundleable of the player's shaded copy: a media.BundleConvertible, with the
 * creator interface that the shaded classes implement beside media.BundleConvertible.Factory.
 */
public interface g_2 extends media.BundleConvertible {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
