/*
 * Hosts a single VideoFragment that fills the activity's content area. It hands the fragment three
 * screens in play order: a skippable intro that shows its info image first, a how-to, and a
 * skippable, looping outro that ends with an info dialog.
 */
package com.g5mob

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.video.screen.VideoScreen
import app.video.screen.VideoScreenInfoDialog
import com.g5mob.ui.video.VideoFragment

/**
 * Shows the app's video screens
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = VideoFragment()
        fragment.videoScreens = listOf(
            VideoScreen(uri = "asset:///intro.mp4", canBeSkipped = true, displayInfoImageBeforeVideo = true),
            VideoScreen(uri = "asset:///howto.mp4"),
            VideoScreen(
                uri = "asset:///outro.mp4",
                canBeSkipped = true,
                infoDialog = VideoScreenInfoDialog("All set", "You have seen every video."),
                loopVideo = true
            )
        )
        // The screens are set before the commit because the fragment reads them when its view is
        // created.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
