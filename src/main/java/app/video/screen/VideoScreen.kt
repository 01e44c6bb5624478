/*
 * One video's screen settings; listeners match its id, a random UUID string by default, against
 * the player's current media id.
 */
package app.video.screen

import java.util.UUID

data class VideoScreen(
    val id: String = UUID.randomUUID().toString(),
    val uri: String,
    val canBeSkipped: Boolean = false,
    val infoDialog: VideoScreenInfoDialog? = null,
    val loopVideo: Boolean = false,
    val displayInfoImageBeforeVideo: Boolean = false
)
