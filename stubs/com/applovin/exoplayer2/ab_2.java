// Stand-in for the shaded MediaItem of AppLovin's copy of ExoPlayer (not served): only its nested
// configuration e_2, rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 {
    /** A configuration holding the values of the Bundle it was rebuilt from. */
    public static final class e_2 implements g_2 {
        public final Bundle values;

        public e_2(Bundle values) {
            this.values = values;
        }

        public static g_2 b(Bundle bundle) {
            return new e_2(new Bundle(bundle));
        }
    }
}
