/*
 * Publishes the load state as a read-only StateFlow. loadVideos moves it from Idle through Loading
 * to Error, or to PlayVideos with one media item per screen, built from that screen's id and uri.
 */
package com.g5mob.ui.video

import androidx.lifecycle.ViewModel
import app.video.screen.VideoScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import s3.l0_2

/**
 * Turns the video screens into the player's media items
 */
class VideoViewModel : ViewModel() {

    private val state = MutableStateFlow<VideoState>(VideoState.Idle)
    val uiState: StateFlow<VideoState> = state

    // region Functions

    /**
     * One media item per screen, in their order; a screen with a blank uri is an error.
     */
    fun loadVideos(videoScreens: List<VideoScreen>) {
        // Loading is replaced within the same call, so a conflating StateFlow collector may never
        // see it.
        state.value = VideoState.Loading
        state.value =
            if (videoScreens.any { it.uri.isBlank() })
                VideoState.Error
            else
                VideoState.PlayVideos(videoScreens.map { l0_2(it.id, it.uri) })
    }

    // endregion Functions

    sealed class VideoState {
        object Idle : VideoState()
        object Loading : VideoState()
        object Error : VideoState()
        class VideoLoaded : VideoState()
        class PlayVideos(val videoDataSource: List<l0_2>) : VideoState()
    }
}
