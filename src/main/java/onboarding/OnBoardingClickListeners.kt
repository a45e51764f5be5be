/*
 * Click handlers that read the activity's pager and currentPage, then either move within the pager
 * or call startNextScreen.
 */
package onboarding

import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity

/** Next / Get started: turns to the following page, or leaves onboarding from the last one. */
class NextClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.mBinding.pager
        // With four pages, for example, the last index is 3: pages 0 to 2 advance and page 3
        // leaves. The adapter must be set before any click, or !! throws.
        if (activity.currentPage < pager.adapter!!.itemCount - 1) {
            pager.currentItem = activity.currentPage + 1
        } else {
            activity.startNextScreen()
        }
    }
}

/** Skip: leaves onboarding at once. */
class SkipClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startNextScreen()
    }
}
