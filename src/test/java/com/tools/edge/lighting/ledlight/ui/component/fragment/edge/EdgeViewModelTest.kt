package com.tools.edge.lighting.ledlight.ui.component.fragment.edge

import android.os.Looper
import app.jalnetor.ui.FetchWallpapersTask
import app.resource.Status
import contenthost.ContentServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EdgeViewModelTest {
    private fun fetch(): EdgeViewModel {
        val viewModel = EdgeViewModel()
        viewModel.scope.launch(block = FetchWallpapersTask(viewModel, null))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.wallpaperData.value?.status == Status.LOADING && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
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
        ContentServer.start().stop()
        assertEquals(Status.ERROR, fetch().wallpaperData.value!!.status)
    }
}
