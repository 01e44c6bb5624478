/*
 * A property delegate backed by a nullable field. Once the fragment reaches onCreate, the delegate
 * observes viewLifecycleOwnerLiveData through DelegatingCallback. setValue fills the field, and
 * getValue throws IllegalStateException naming the property while the field is null, which is
 * before the first set or after clearing. The field is internal so that the clearing observer can
 * null it.
 */
package com.g5mob.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.DelegatingCallback
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value for the life of the fragment's view: it is cleared when the view is destroyed.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    internal var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // DelegatingCallback adds the observer that clears the value to each view lifecycle
                fragment.viewLifecycleOwnerLiveData.observe(fragment, DelegatingCallback(this@AutoClearedValue))
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        checkNotNull(value) { "${property.name} is read while the fragment has no view" }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
