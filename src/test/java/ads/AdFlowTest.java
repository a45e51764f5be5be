/*
 * Robolectric tests of the ad load-and-show flow, run against an ad service whose static
 * MobileAds.fill flag decides whether requests are filled. Each test builds a bare activity and
 * starts its loads. It then idles the main looper so the queued ad callbacks run before the
 * assertions. The manager and the AdPlacement slots are shared statics, so tearDown resets them to
 * keep one test's ads from reaching the next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.tools.edge.lighting.ledlight.R;

import admob.AdmobEngine;
import admodel.AdState;
import adtracking.AdTracker;
import adtracking.BannerAdListener;
import app.channel.AdCallback;
import ne.LanguageNativeCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    private Activity activity;
    /**
     * Incremented by the next callback. Tests assert its value to check that the flow moved on
     * exactly once.
     */
    private int nextActions;
    private final AdCallback next = new AdCallback() {
        @Override
        public void onNextAction() {
            nextActions++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the shared static state so each test starts with fill off and empty slots.
        MobileAds.fill = false;
        AdPlacement.interWallpaper = null;
        AdPlacement.languageNativeAd = null;
    }

    @Test
    public void noFillHidesTheBannerShimmerAndLeavesTheNativeSlotEmpty() {
        // The home banner, as MainActivity starts it: the listener is set after the load.
        FrameLayout banner = new FrameLayout(activity);
        // The shimmer is started so the test can observe the banner listener stopping it.
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        shimmer.startShimmer();
        AdView adView = new AdView(activity);
        banner.addView(adView);
        Bundle extras = new Bundle();
        // This extra is passed to the AdMob adapter and asks for a collapsible banner anchored at
        // the bottom.
        extras.putString("collapsible", "bottom");
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        // Attaching the listener after loadAd still works, because the load result is only
        // delivered when the looper is idled below.
        adView.setAdListener(new BannerAdListener(AdTracker.getInstance(), shimmer, banner, new BannerAdCallback(), adView, "JPAd"));
        // The exit dialog's slot is emptied through the dialog's own code: ExitAppDialogTest.
        AdManager.getInstance().loadNative(activity, "language", R.layout.layout_native_new_language, new LanguageNativeCallback());
        // Runs the queued load callbacks. With fill off, every load fails.
        shadowOf(Looper.getMainLooper()).idle();

        // A failed banner load hides and stops the shimmer and hides the whole banner frame. The
        // failed native load leaves its slot null.
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(false, shimmer.isShimmerStarted());
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(AdPlacement.languageNativeAd);
    }

    @Test
    public void deliveredAdsLandInTheirSlotsAndShowingAnInterstitialGoesOn() {
        // Fill is turned on so every load in this test succeeds.
        MobileAds.fill = true;
        AdManager manager = AdManager.getInstance();
        manager.loadInterstitial(activity, "INTER_WALLPAPER_AD_UNIT_ID", new WallpaperAdCallback());
        manager.loadNative(activity, "language", R.layout.layout_native_new_language, new LanguageNativeCallback());
        FrameLayout slot = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        // The exit native ad is loaded through the engine with the manager's native config. Its
        // listener places the ad view in slot and hides the shimmer.
        AdmobEngine.getInstance().loadNativeAd(activity, "exit",
                new AdmobNativeExitListener(manager, next, activity, slot, shimmer), manager.config.nativeConfig);
        shadowOf(Looper.getMainLooper()).idle();

        // The load creates the interstitial slot and marks it loaded with the requested unit id.
        assertEquals(AdState.AD_LOADED, AdPlacement.interWallpaper.state);
        assertEquals("INTER_WALLPAPER_AD_UNIT_ID", AdPlacement.interWallpaper.interstitialAd.adUnitId);
        assertEquals(R.layout.layout_native_new_language, AdPlacement.languageNativeAd.layoutId);
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, shimmer.getVisibility());

        // Showing consumes the interstitial: the next action runs once, and the ad is removed from
        // its slot.
        AdManager.getInstance().showInterstitial(activity, AdPlacement.interWallpaper, next);
        assertEquals(1, nextActions);
        assertNull(AdPlacement.interWallpaper.interstitialAd);
    }

    @Test
    public void showingWithNothingLoadedGoesStraightOn() {
        // No load happens in this test, so there is nothing to show. showInterstitial must still
        // call next exactly once.
        AdManager.getInstance().showInterstitial(activity, AdPlacement.interWallpaper, next);
        assertEquals(1, nextActions);
    }
}
