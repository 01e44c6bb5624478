/*
 * Drives one player across the fragment's views. The player and its PlayerEventListener are built
 * with the fragment. Each new view is bound, gets its click listeners and an
 * InitViewModelContinuation coroutine, and then has the view model load videoScreens, so
 * videoScreens must be set before the view exists.
 */
package com.g5mob.ui.video

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.autoCleared
import app.video.screen.ImageClickListener
import app.video.screen.InitViewModelContinuation
import app.video.screen.PlayerEventListener
import app.video.screen.SkipClickListener
import app.video.screen.VideoScreen
import com.g5mob.R
import com.g5mob.databinding.FragmentVideoBinding
import kotlinx.coroutines.launch
import s3.v0_2

/**
 * Plays the video screens one after another
 */
class VideoFragment : Fragment(R.layout.fragment_video) {

    // region Properties

    // Set by whoever shows the fragment
    var videoScreens: List<VideoScreen> = emptyList()

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so one instance survives
     * view re-creation.
     */
    val videoViewModel: VideoViewModel by lazy { ViewModelProvider(this)[VideoViewModel::class.java] }

    // The player outlives the fragment's views, so its listener is added once, here
    val videoPlayer = v0_2().apply { f(true); addListener(PlayerEventListener(this@VideoFragment)) }

    /**
     * Reading it after the view is destroyed throws IllegalStateException.
     */
    var vb: FragmentVideoBinding by autoCleared()

    // endregion Properties

    // region Functions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = FragmentVideoBinding.bind(view)
        vb.skip.setOnClickListener(SkipClickListener(this))
        vb.image.setOnClickListener(ImageClickListener(this))
        // It runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { InitViewModelContinuation(this@VideoFragment).run() }
        videoViewModel.loadVideos(videoScreens)
    }

    /**
     * Shows the info dialog of the current screen, or of the last one when no video is current
     */
    fun showVideoDialog() {
        val mediaId = videoPlayer.m()?.a
        // With no current item, the last screen is used. Otherwise the screen with the same id is
        // used; for example, screens a and b with b current picks b.
        val videoScreen =
            if (mediaId == null) videoScreens.lastOrNull() else videoScreens.find { it.id == mediaId }
        // No matching screen, or a screen without a dialog, shows nothing.
        val infoDialog = videoScreen?.infoDialog ?: return

        AlertDialog.Builder(requireContext())
            .setTitle(infoDialog.title)
            .setMessage(infoDialog.message)
            .show()
    }

    // endregion Functions
}
