/*
 * FirstAdCallback puts a loaded native ad into the onboarding frame, handing over the shimmer
 * layout, and empties the frame on failure. The three subclasses add nothing, so each page's ad is
 * handled the same way through its own callback type.
 */
package onboarding

import admodel.NativeAdResult
import ads.AdManager
import app.channel.AdCallback
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity

/** Shows an onboarding page's native ad in the ad frame, or empties the frame when none loads. */
open class FirstAdCallback(private val activity: OnBoardingActivity) : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAdResult) {
        AdManager.getInstance().showNativeAd(
            activity, ad, activity.mBinding.frAds, activity.mBinding.shimmerBinding.shimmerLayout
        )
    }

    override fun onAdFailedToLoad() {
        // Clearing frAds leaves the frame empty when no ad arrives.
        activity.mBinding.frAds.removeAllViews()
    }
}

class SecondAdCallback(activity: OnBoardingActivity) : FirstAdCallback(activity)

class ThirdAdCallback(activity: OnBoardingActivity) : FirstAdCallback(activity)

class FourthAdCallback(activity: OnBoardingActivity) : FirstAdCallback(activity)
