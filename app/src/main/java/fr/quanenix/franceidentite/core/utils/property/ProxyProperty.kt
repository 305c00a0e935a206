/*
 * Routes a property's reads and writes either to a SavedStateHandle, keyed by the Kotlin property
 * name, or to another Property built on first use. The constructor used sets classId, and getValue
 * and setValue switch on it to cast delegate to its matching type. Under LONG, a missing entry
 * reads as 0L.
 */
package fr.quanenix.franceidentite.core.utils.property

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class ProxyProperty<T> : Property {
    private val delegate: Any
    private val classId : Int
    constructor(savedStateHandle: SavedStateHandle, classId : Int) {
        this.classId = classId
        delegate = savedStateHandle
    }

    constructor(lazy: () -> Property) {
        classId = FROM_LAZY
        // The factory runs at most once, on the first get or set, and its Property serves every
        // later call.
        delegate = kotlin.lazy(lazy)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return when(classId){
            FROM_LAZY -> (delegate as Lazy<Property>).value.getValue(thisRef, property)
            // A stored null also reads as 0L, because the elvis operator cannot tell it apart from
            // a missing key.
            LONG -> (delegate as SavedStateHandle).get<Any?>(property.name) ?: 0L
            else -> (delegate as SavedStateHandle).get<Any?>(property.name)
        } as T

    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        when(classId){
            FROM_LAZY -> (delegate as Lazy<Property>).value.setValue(thisRef, property, value)
            LONG -> (delegate as SavedStateHandle).set(property.name, value)
            else -> (delegate as SavedStateHandle).set(property.name, value)
        }
    }

    companion object {
        private const val FROM_LAZY = 0
        // Missing values read as 0L
        private const val LONG = 1
    }
}
