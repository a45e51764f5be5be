/*
 * Bridges a Flow into LiveData, suspending the caller for as long as the flow runs.
 */
package app.flow

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

object FlowUtils {
    /** Posts each value of the flow to the live data, until the flow ends. */
    suspend fun <T> collectInto(flow: Flow<T>, liveData: MutableLiveData<T>) {
        // postValue works from any thread; values posted before the main thread handles them
        // collapse into the latest.
        flow.collect { liveData.postValue(it) }
    }
}
