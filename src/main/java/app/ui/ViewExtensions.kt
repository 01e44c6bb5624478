/*
 * Adds helpers to render HTML into a TextView and pulse a view endlessly.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

public fun TextView.setHtmlText(text: String): Unit =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        setText(Html.fromHtml(text))
    } else {
        setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
    }

public fun View?.pulse(duration: Long = 1200): AnimatorSet = AnimatorSet().apply {
    // The three animators run together, reversing each cycle: scale swings from 1 to 1.3 and alpha
    // from 1 to 0.5, until the returned, already started set is cancelled.
    playTogether(
        ObjectAnimator.ofFloat(this@pulse, "scaleX", 1f, 1.3f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        },
        ObjectAnimator.ofFloat(this@pulse, "scaleY", 1f, 1.3f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        },
        ObjectAnimator.ofFloat(this@pulse, "alpha", 1f, 0.5f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    )
    this.duration = duration
    start()
}
