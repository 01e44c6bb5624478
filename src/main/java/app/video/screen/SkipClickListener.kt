package app.video.screen

import android.view.View
import com.g5mob.ui.video.VideoFragment

/**
 * Moves on from the current video if its screen can be skipped
 */
class SkipClickListener(private val fragment: VideoFragment) :
    View.OnClickListener {

    /**
     * A null media id or no matching screen counts as not skippable, so the click is ignored.
     */
    override fun onClick(view: View) {
        val mediaId = fragment.videoPlayer.m()?.a
        val currentVideoScreen = fragment.videoScreens.find { it.id == mediaId }

        if (currentVideoScreen?.canBeSkipped == true) {
            // Both branches run only for screens marked canBeSkipped.
            if (fragment.videoPlayer.p()) {
                fragment.videoPlayer.O()
            } else {
                fragment.showVideoDialog()
            }
        }
    }
}
