package adsdk;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Stand-in for the ads wrapper's start point (not served): it starts the AdMob stand-in. */
public final class AdSdk {
    private AdSdk() { }

    public static void init(Activity activity) {
        MobileAds.initialize(activity, status -> Log.d("JPAd", "AdSdk initialized"));
    }
}
