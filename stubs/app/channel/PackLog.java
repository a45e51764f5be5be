package app.channel;

import android.util.Log;

/** Stand-in for Play asset delivery's logger: writes errors to logcat under its tag. */
public final class PackLog {
    private final String tag;

    public PackLog(String tag) {
        this.tag = tag;
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
