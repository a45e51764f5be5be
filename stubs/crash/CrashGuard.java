// Stand-in for the Facebook SDK's crash shield (not served): a class that has thrown once is
// reported and blocked from then on.
package crash;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashGuard {
    private static final Set<Class<?>> blocked = ConcurrentHashMap.newKeySet();

    public static boolean isBlocked(Class<?> type) {
        return blocked.contains(type);
    }

    public static void report(Class<?> type, Throwable throwable) {
        blocked.add(type);
    }
}
