/*
 * Robolectric tests that drive VideoFragment through its player's own methods. show adds a
 * fragment with the given screens to a plain activity. screen derives a screen's uri and optional
 * dialog from a title. dialog reads the latest AlertDialog's title and message, or gives null.
 */
package com.g5mob.ui.video

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.video.screen.VideoScreen
import app.video.screen.VideoScreenInfoDialog
import com.g5mob.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(vararg screens: VideoScreen) = VideoFragment().also {
        it.videoScreens = screens.toList()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // Idling runs the main-looper work posted while the fragment started, before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen(title: String? = null, canBeSkipped: Boolean = false) =
        VideoScreen(uri = "$title.mp4", canBeSkipped = canBeSkipped, infoDialog = title?.let { VideoScreenInfoDialog(it, "$it!") })

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title to shadowOf(it).message }

    @Test
    fun startPlaysTheAppScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.single() as VideoFragment

        // Every screen reached the player as one media item with the same id and uri, in the same
        // order.
        assertEquals(fragment.videoScreens.map { it.id to it.uri }, fragment.videoPlayer.items.map { it.a to it.uri })
        assertEquals(View.VISIBLE, fragment.vb.videoView.visibility)
    }

    @Test
    fun bindingIsClearedWithTheView() {
        val fragment = show(screen())
        // The read works while the fragment is attached. Detaching destroys the view, and after
        // that the same read throws.
        fragment.vb
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertThrows(IllegalStateException::class.java) { fragment.vb }
    }

    @Test
    fun mediaItemChangeSetsRepeatModeAndInfoImage() {
        val fragment = show(VideoScreen(uri = "a", loopVideo = true, displayInfoImageBeforeVideo = true), screen())
        val player = fragment.videoPlayer
        // The first screen loops, so repeatMode is 1, and it shows its info image first, so
        // playback waits.
        assertEquals(listOf(1, false, View.VISIBLE), listOf(player.repeatMode, player.playWhenReady, fragment.vb.image.visibility))
        // Moving to the second, non-looping screen resets repeatMode to 0.
        player.O()
        assertEquals(0, player.repeatMode)

        // Tapping the image hides it and starts playback.
        fragment.vb.image.performClick()
        assertEquals(View.GONE, fragment.vb.image.visibility)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun skipMovesOnOnlyFromSkippableScreens() {
        val screens = arrayOf(screen("a", true), screen("b"), screen("c", true))
        val fragment = show(*screens)

        // The first click skips a. The second is on b, which cannot be skipped, so b stays current
        // and no dialog opens.
        repeat(2) { fragment.vb.skip.performClick() }
        assertEquals(screens[1].id, fragment.videoPlayer.m()?.a)
        assertNull(dialog())
        fragment.videoPlayer.O()
        // Skipping c, the last screen, opens its dialog instead of moving on.
        fragment.vb.skip.performClick()
        assertEquals("c" to "c!", dialog())
    }

    @Test
    fun lastVideoEndingOpensItsDialog() {
        val fragment = show(screen("a"), screen("b"))
        // Ending a only moves on to b; ending b, the last screen, opens b's dialog.
        fragment.videoPlayer.playToEnd()
        assertNull(dialog())
        fragment.videoPlayer.playToEnd()
        assertEquals("b" to "b!", dialog())
    }

    @Test
    fun blankUriIsAnError() {
        // One blank uri makes the whole load an Error. With no current item, the dialog comes from
        // the last screen, b.
        val fragment = show(VideoScreen(uri = " "), screen("b"))
        assertEquals(VideoViewModel.VideoState.Error, fragment.videoViewModel.uiState.value)
        assertEquals("b" to "b!", dialog())
    }
}
