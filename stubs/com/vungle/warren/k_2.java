// Stand-in for Vungle's AdRequest (not served): a request for an ad placement.
package com.vungle.warren;

import java.io.Serializable;

public final class k_2 implements Serializable {
    /** The placement id. */
    public final String d;

    public k_2(String placementId) {
        this.d = placementId;
    }
}
