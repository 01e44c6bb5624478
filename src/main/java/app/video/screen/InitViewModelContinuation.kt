package app.video.screen

import com.g5mob.ui.video.VideoFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the states of the [VideoFragment]'s view model
 */
class InitViewModelContinuation(private val fragment: VideoFragment) {

    // region Functions

    suspend fun run() {
        // To handle the states from the ViewModel
        val collector = ViewModelStateCollector(fragment)
        // collectLatest cancels an unfinished emit when a newer state arrives. run returns only
        // when the flow completes or its coroutine is cancelled.
        fragment.videoViewModel.uiState.collectLatest { state ->
            collector.emit(state)
        }
    }

    // endregion Functions
}
