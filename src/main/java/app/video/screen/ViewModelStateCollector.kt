/*
 * Reacts to each view model state handed over by InitViewModelContinuation; only Error and
 * PlayVideos change the fragment.
 */
package app.video.screen

import com.g5mob.ui.video.VideoFragment
import com.g5mob.ui.video.VideoViewModel

/**
 * Applies each state of the view model to the [VideoFragment]
 */
class ViewModelStateCollector(private val fragment: VideoFragment) {

    // region Functions

    suspend fun emit(value: VideoViewModel.VideoState) {
        when (value) {
            // Idle, Loading and VideoLoaded leave the fragment unchanged.
            VideoViewModel.VideoState.Idle, VideoViewModel.VideoState.Loading, is VideoViewModel.VideoState.VideoLoaded -> {}
            VideoViewModel.VideoState.Error -> {
                fragment.showVideoDialog()
            }
            is VideoViewModel.VideoState.PlayVideos -> {
                // The data source is passed to L first, then b is called on the same player.
                fragment.videoPlayer.L(value.videoDataSource)
                fragment.videoPlayer.b()
            }
        }
    }

    // endregion Functions
}
