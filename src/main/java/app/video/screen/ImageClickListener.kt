package app.video.screen

import android.view.View
import com.g5mob.ui.video.VideoFragment

/**
 * Hides the clicked view and lets the player play again
 */
class ImageClickListener(private val fragment: VideoFragment) :
    View.OnClickListener {

    /**
     * The view is hidden before the player call, so it stays gone even if that call throws.
     */
    override fun onClick(view: View) {
        view.visibility = View.GONE
        fragment.videoPlayer.f(true)
    }
}
