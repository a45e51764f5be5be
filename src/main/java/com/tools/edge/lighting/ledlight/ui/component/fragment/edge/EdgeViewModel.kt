/*
 * Holds the edge tab's loading state without loading anything itself. The API holder, the
 * coroutine scope and the LiveData are public so that outside code can run the request and post
 * its result.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.edge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.remote.ContentApi
import com.tools.edge.lighting.ledlight.models.DataModel
import kotlinx.coroutines.CoroutineScope
import resource.Resource

/**
 * The edge tab's photos: FetchWallpapersTask fills wallpaperData from content.json.
 */
class EdgeViewModel(val apiHolder: ApiHolder = ApiHolder(ContentApi.create())) : ViewModel() {
    /**
     * This is viewModelScope, so any work launched on it is cancelled when the view model is
     * cleared.
     */
    val scope: CoroutineScope
        get() = viewModelScope

    /**
     * Starts with no value, so observers receive nothing until a Resource is set.
     */
    val wallpaperData = MutableLiveData<Resource<DataModel>>()
}
