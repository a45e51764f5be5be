/*
 * Collects the whole flow from LiveWallpaperRepository's getFullWallpaper against a local content
 * server. With the default base URL it should be LOADING then SUCCESS, carrying the videos of the
 * videos json. With the base URL moved to where no catalogue is served, it should end in ERROR.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper

import app.resource.Status
import contenthost.ContentServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveWallpaperRepositoryTest {
    @Test
    fun getFullWallpaperEmitsLoadingThenTheVideosOfVideosJson() {
        val server = ContentServer.start()
        try {
            val emitted = runBlocking { LiveWallpaperRepository().dataSource.getFullWallpaper().toList() }
            assertEquals(listOf(Status.LOADING, Status.SUCCESS), emitted.map { it.status })
            val videos = emitted[1].data!!.listData!!
            assertEquals(listOf("videos/blue.mp4", "videos/green.mp4"), videos.map { it.path })
            assertEquals("thumbs/blue.png", videos[0].thumb)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aHostThatAnswersWithoutTheCatalogueGivesError() {
        val server = ContentServer.start()
        try {
            // Pointing the base URL at the photos folder gives a host that answers but holds no
            // catalogue there.
            System.setProperty("content.base.url", server.baseUrl() + "photos/")
            val emitted = runBlocking { LiveWallpaperRepository().dataSource.getFullWallpaper().toList() }
            // Only the last emission is checked, so the test holds whether or not LOADING comes
            // first.
            assertEquals(Status.ERROR, emitted.last().status)
        } finally {
            server.stop()
        }
    }
}
