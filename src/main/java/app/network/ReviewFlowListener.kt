/*
 * Completion handler of the review-info request; forceFlow and the activity pass through unchanged
 * to RateAppAction.
 */
package app.network

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Starts the review flow once Play hands out a ReviewInfo; then RateAppAction marks the app rated. */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val forceFlow: Boolean
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request ends here: no flow is shown and RateAppAction never runs.
        if (task.isSuccessful) {
            // Success means only that the flow ended, not that a review was left.
            manager.launchReviewFlow(activity, task.result)
                .addOnSuccessListener { RateAppAction(forceFlow, activity).invoke(it) }
        }
    }
}
