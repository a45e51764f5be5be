package app.network

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory

class RequestInAppReview(fragmentActivity: FragmentActivity) : () -> Unit {
    val activity: Activity = fragmentActivity
    val forceFlow: Boolean = false

    override fun invoke() {
        // The rated flag is stored before the request, so it stays set even if the flow fails.
        UiUtils.settings.putBoolean("IS_RATED", true)

        // Prefers the application context so the manager does not hold the activity.
        // Without the official store app the request fails at once; ReviewFlowListener gets the
        // result either way.
        val context: Context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity, forceFlow))
    }
}
