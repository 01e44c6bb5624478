/*
 * Lets a Fragment create an AutoClearedValue bound to itself.
 */
package app.ui

import androidx.fragment.app.Fragment
import com.g5mob.other.AutoClearedValue

public fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
