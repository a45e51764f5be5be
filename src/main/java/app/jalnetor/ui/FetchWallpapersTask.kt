/*
 * A suspend function object, launched in a coroutine scope. It assigns wallpaperData twice, so
 * observers see LOADING before the outcome of getContentJson.
 */
package app.jalnetor.ui

import app.remote.toResource
import app.resource.Status
import com.tools.edge.lighting.ledlight.ui.component.fragment.edge.EdgeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import resource.Resource

/**
 * Launched in the view model's scope: loads content.json into wallpaperData, LOADING first. The
 * continuation, which EdgeFragment passes as null, is not used.
 */
class FetchWallpapersTask(private val viewModel: EdgeViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wallpaperData.value = Resource(Status.LOADING, null)
        // The call suspends between the two assignments; toResource turns its response into the
        // Resource that replaces LOADING.
        viewModel.wallpaperData.value = viewModel.apiHolder.apiHelper.getContentJson().toResource()
    }
}
