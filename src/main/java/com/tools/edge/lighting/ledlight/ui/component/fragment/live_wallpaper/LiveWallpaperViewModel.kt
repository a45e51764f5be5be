/*
 * Keeps the live wallpaper tab's data across configuration changes. Its scope and LiveData are
 * public, so the fragment drives the loading itself.
 */
package com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.edge.lighting.ledlight.models.DataModel
import kotlinx.coroutines.CoroutineScope
import resource.Resource

/**
 * The live wallpaper tab's videos: LiveWallpaperFragment collects the repository's flow into wallpapers.
 */
class LiveWallpaperViewModel(val repository: LiveWallpaperRepository = LiveWallpaperRepository()) : ViewModel() {
    /**
     * This is viewModelScope, so collection stops once the view model is cleared.
     */
    val scope: CoroutineScope
        get() = viewModelScope

    val wallpapers = MutableLiveData<Resource<DataModel>>()
}
