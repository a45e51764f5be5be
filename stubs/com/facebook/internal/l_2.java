// Stand-in for the Facebook SDK's feature manager (com.facebook.internal, not served): only its
// callback, told whether a feature is enabled.
package com.facebook.internal;

public final class l_2 {
    public interface a_2 {
        void b(boolean enabled);
    }
}
