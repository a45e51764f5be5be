/*
 * Checks that suspendAndThrow suspends before it throws. Started undispatched, the coroutine runs
 * only until its first suspension. "suspended" can therefore only come first if the exception is
 * thrown after a later dispatch.
 */
package app.retrofit

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendExtensionsTest {
    @Test
    fun suspendsFirstAndRethrowsAfterADispatch() = runBlocking {
        val events = mutableListOf<String>()
        val call = async(start = CoroutineStart.UNDISPATCHED) {
            try {
                SuspendExtensions.suspendAndThrow(IllegalStateException("boom"))
            } catch (e: IllegalStateException) {
                events += "thrown ${e.message}"
            }
        }
        events += "suspended"
        call.await()
        assertEquals(listOf("suspended", "thrown boom"), events)
    }
}
