/*
 * Offers each click with trySend, which never suspends, so a click the channel cannot accept is
 * dropped.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends Unit into the channel on each click.
 */
public class ClickEmitter(private val channel: SendChannel<Unit>) : View.OnClickListener {
    override fun onClick(view: View) {
        channel.trySend(Unit)
    }
}
