package app.video.screen

import android.view.View
import com.g5mob.ui.video.VideoFragment
import com.google.android.exoplayer2.PlaybackException
import s3.h1_2
import s3.j1_2
import s3.k_2
import s3.l0_2
import s3.m0_2
import s3.u0_2
import s3.v0_2
import q4.k0_2
import u4.m_2
import y4.r_2

/**
 * Listens to the player events
 */
class PlayerEventListener(private val fragment: VideoFragment) : v0_2.d_2 {

    // region Functions to override
    override fun f0(player: v0_2, events: v0_2.c_2) {
        // Only event sets containing flag 1 update the repeat mode and the image; all others are
        // ignored.
        if (events.a(1)) {
            // The video screen of the player's current media item
            val mediaId = player.m()?.a
            // Screen ids are matched against the player's media ids, the same lookup
            // SkipClickListener uses.
            val currentVideoScreen = fragment.videoScreens.find { it.id == mediaId }
            // 1 repeats the current video, 0 does not
            val playerRepeatMode =
                if (currentVideoScreen == null)
                    // An unknown media item falls back to 0, the same as a screen without
                    // loopVideo.
                    0
                else if (currentVideoScreen.loopVideo)
                    1
                else
                    0

            // Whether the info image is displayed before the video
            val showInfoImage =
                currentVideoScreen != null && currentVideoScreen.displayInfoImageBeforeVideo

            // To loop the video (if the current screen has the loop video enabled)
            fragment.videoPlayer.A(playerRepeatMode)

            // We pause the video and show the info image (if the current screen has the "displayInfoImageBeforeVideo" enabled)
            if (showInfoImage) {
                // This runs on every matching event, so the image is shown again each time the
                // condition holds.
                fragment.videoPlayer.f(false)
                fragment.vb.image.visibility = View.VISIBLE
            }
        }
    }

    /**
     * States other than 3 and 4 change nothing.
     */
    override fun Q(i: Int) {
        // To handle player states
        when (i) {
            3 -> {
                // The video view is shown here and never hidden again.
                fragment.vb.videoView.visibility = View.VISIBLE
            }
            4 -> {
                fragment.showVideoDialog()
            }
        }
    }
    // endregion Functions to override

    // region Functions not in use
    override fun B(e: v0_2.e_2, e1: v0_2.e_2, i: Int) {}
    override fun C(u0: u0_2) {}
    override fun D(i: Int) {}
    override fun G(z: Boolean) {}
    override fun H() {}
    override fun I() {}
    override fun K(e1: PlaybackException) {}
    override fun L(list: MutableList<*>) {}
    override fun N(k: k_2) {}
    override fun R(z: Boolean, i: Int) {}
    override fun U(j: j1_2) {}
    override fun V(h: h1_2, i: Int) {}
    override fun W(l: l0_2, i: Int) {}
    override fun Y(k: k0_2, m: m_2) {}
    override fun b(r: r_2) {}
    override fun b0(z: Boolean) {}
    override fun c0(i: Int, i1: Int) {}
    override fun d0(b: v0_2.b_2) {}
    override fun h(z: Boolean) {}
    override fun h0(e1: PlaybackException) {}
    override fun k0(i: Int, z: Boolean) {}
    override fun l0(z: Boolean) {}
    override fun v(i: Int) {}
    override fun w(z: Boolean, i: Int) {}
    override fun x(z: Boolean) {}
    override fun y(i: Int) {}
    override fun z(m: m0_2) {}
    // endregion Functions not in use
}
