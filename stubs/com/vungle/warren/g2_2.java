// Stand-in for Vungle's static SDK API (not served): the placements the SDK knows.
package com.vungle.warren;

import java.util.Collection;

public interface g2_2 {
    Collection<String> a();
}
