/*
 * Holds one suspend helper that ends the calling coroutine with an exception delivered by a
 * resume, not thrown in the caller's frame.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

object SuspendExtensions {
    // Suspends first and rethrows the exception only after a dispatch.
    @JvmStatic
    suspend fun suspendAndThrow(e: Exception): Nothing {
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(e)
                }
            )
            // Returning this marker suspends the caller. The runnable resumes the intercepted
            // continuation with e later, on a Default thread.
            COROUTINE_SUSPENDED
        }
    }
}
