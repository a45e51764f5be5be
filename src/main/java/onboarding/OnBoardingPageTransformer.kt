/*
 * Scales each page vertically by its distance from the centre.
 */
package onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks the neighbouring onboarding pages a little, so the page in front stands out. */
class OnBoardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Gives 1 at position 0 and 0.85 at ±1; position 0.5 gives 0.925. Pages further away than
        // ±1 shrink below 0.85, for example 0.7 at position 2.
        page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
    }
}
