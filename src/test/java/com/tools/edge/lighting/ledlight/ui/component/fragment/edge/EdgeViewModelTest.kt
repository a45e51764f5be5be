/*
 * Runs the wallpaper fetch of EdgeViewModel against a local content server and checks what
 * wallpaperData ends up holding: the photos of the server's content json, or an error when nothing
 * answers. fetch() launches FetchWallpapersTask in the view model's scope and waits, running the
 * main looper, until the value leaves LOADING.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.edge

import app.jalnetor.ui.FetchWallpapersTask
import app.resource.Status
import contenthost.ContentServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.Idle

@RunWith(RobolectricTestRunner::class)
class EdgeViewModelTest {
    private fun fetch(): EdgeViewModel {
        val viewModel = EdgeViewModel()
        viewModel.scope.launch(block = FetchWallpapersTask(viewModel, null))
        // A null value means nothing has been posted yet, and waiting on non-null alone would stop
        // as soon as LOADING appears.
        Idle.until { viewModel.wallpaperData.value.let { it != null && it.status != Status.LOADING } }
        return viewModel
    }

    @Test
    fun wallpaperDataTurnsSuccessWithThePhotosOfContentJson() {
        val server = ContentServer.start()
        try {
            val result = fetch().wallpaperData.value!!
            assertEquals(Status.SUCCESS, result.status)
            assertEquals(listOf("photos/red.png", "photos/purple.png"), result.data!!.listData!!.map { it.path })
            assertEquals("#FFC62828", result.data!!.listData!![0].listColor!![0])
        } finally {
            server.stop()
        }
    }

    @Test
    fun wallpaperDataTurnsErrorWhenTheHostCannotBeReached() {
        // The server is stopped before the fetch, so the host it served does not answer.
        ContentServer.start().stop()
        assertEquals(Status.ERROR, fetch().wallpaperData.value!!.status)
    }
}
