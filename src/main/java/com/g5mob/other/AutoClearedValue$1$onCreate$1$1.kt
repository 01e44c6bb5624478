/*
 * When the lifecycle it observes is destroyed, the holder's value becomes null, so later reads
 * through the delegate throw IllegalStateException.
 */
package com.g5mob.other

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Clears the value of [autoCleared] when the fragment's view is destroyed.
 */
class `AutoClearedValue$1$onCreate$1$1`(private val autoCleared: AutoClearedValue<*>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        autoCleared.value = null
    }
}
