/*
 * Title and message text for a video screen's optional info dialog.
 */
package app.video.screen

data class VideoScreenInfoDialog(
    val title: CharSequence,
    val message: CharSequence,
)
