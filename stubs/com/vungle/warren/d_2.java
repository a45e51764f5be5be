// Stand-in for Vungle's AdLoader (not served): its pending load operations, and a load that asks
// no ad service (there is none here), so nothing is loaded and no callback waits on it.
package com.vungle.warren;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    /** Operations waiting to load, by request. */
    public final Map<k_2, f_2> b_3 = new ConcurrentHashMap<>();

    public void m(f_2 operation) {
    }

    /** A load operation: a request and the delay before it loads. */
    public static class f_2 {
        public final k_2 request;
        public long delay;

        public f_2(k_2 request, long delay) {
            this.request = request;
            this.delay = delay;
        }

        public f_2 a(long delay) {
            this.delay = delay;
            return this;
        }
    }
}
