// Stand-in for Vungle's SDK-wide singletons (not served): its static API and its reconfigure call.
package com.vungle.warren;

import java.util.Collections;

public final class g1_2 {
    /** No SDK was initialised with placements here, so none is valid. */
    public static final g2_2 e = Collections::emptySet;
    /** There is no SDK configuration here to refresh. */
    public static final Runnable f = () -> { };
}
