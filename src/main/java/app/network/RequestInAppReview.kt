package app.network

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity

class RequestInAppReview(fragmentActivity: FragmentActivity) : () -> Unit {
    val activity: Activity = fragmentActivity
    val forceFlow: Boolean = false

    override fun invoke() {
        // The rated flag is stored before the request, so it stays set even if the flow fails.
        AppPreferences.put("IS_RATED", true)

        // Prefers the application context so the manager does not hold the activity.
        val context: Context = activity.applicationContext ?: activity
        val manager = na.f_2(na.j_2(context))
        val service = manager.a
        na.j_2.c.d("requestInAppReview (%s)", service.b)
        val connection = service.a
        val request: qa.s_2<*>
        if (connection == null) {
            // Without the official store app the request fails immediately.
            na.j_2.c.b("Play Store app is either not installed or not the official version")
            val error = na.a_2()
            val failedTask = qa.s_2<Any?>()
            // Completion happens under the task lock; completing the same task twice throws.
            synchronized(failedTask.a) {
                if (failedTask.c) {
                    throw IllegalStateException("Task is already complete")
                }
                failedTask.c = true
                failedTask.e = error
            }
            // Listeners are notified outside the lock.
            failedTask.b.b(failedTask)
            request = failedTask
        } else {
            val completionSource = qa.o_2()
            connection.b(na.h_2(service, completionSource, completionSource), completionSource)
            request = completionSource.a
        }

        val reviewListener = ReviewFlowListener(manager, activity, forceFlow)
        // ReviewFlowListener receives the result on both the failure and the connected path.
        request.b.a(
            qa.h_2(
                qa.e_2.a,
                reviewListener
            )
        )
        request.e()
    }
}
