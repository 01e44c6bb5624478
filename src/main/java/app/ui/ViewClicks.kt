/*
 * Turns a view's clicks into a cold Flow of Unit, registering a listener on collection and
 * removing it when the flow closes.
 */
package app.ui

import android.os.Looper
import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun View.clicks(): Flow<Unit> = callbackFlow {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
    val listener = ClickEmitter(channel = this)
    setOnClickListener(listener)
    awaitClose { setOnClickListener(null) }
}
