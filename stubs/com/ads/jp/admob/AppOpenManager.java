package com.ads.jp.admob;

/**
 * Stand-in for the ads wrapper's app-open ad manager (not served): h() is its instance and i
 * whether an app-open ad is shown on resume; with no ad to load, a resume shows nothing.
 */
public final class AppOpenManager {
    private static AppOpenManager instance;

    public boolean i;

    public static synchronized AppOpenManager h() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }
}
