/*
 * Supplies live wallpaper data as a cold flow. The data source wraps a single API call in Resource
 * states, and the repository only holds a data source.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper

import app.api.ApiHolder
import app.remote.ContentApi
import app.remote.toResource
import app.resource.Status
import com.tools.edge.lighting.ledlight.models.DataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

class LiveWallpaperRepository(val dataSource: LiveWallpaperDataSource = LiveWallpaperDataSource())

/**
 * The API holder defaults to a fresh ContentApi client, so tests can pass in their own.
 */
class LiveWallpaperDataSource(private val apiHolder: ApiHolder = ApiHolder(ContentApi.create())) {
    /** LOADING, then videos.json as SUCCESS, or ERROR. */
    fun getFullWallpaper(): Flow<Resource<DataModel>> = flow {
        // This is emitted before the request starts, so a collector can show progress while the
        // call runs.
        emit(Resource(Status.LOADING, null))
        // flow { } runs its block again for each collector, so every collection makes a new
        // request.
        emit(apiHolder.apiHelper.getVideosJson().toResource())
    }
}
