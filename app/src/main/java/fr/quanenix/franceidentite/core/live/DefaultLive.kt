/*
 * Keeps a value and pushes it to liveData only when an assignment changes it by != equality.
 */
package fr.quanenix.franceidentite.core.live

import androidx.lifecycle.MutableLiveData

class DefaultLive<T>(value: T) : Live<T> {

    val liveData = MutableLiveData(value)

    override var value: T = value
        set(value) {
            if (field != value) {
                field = value
                liveData.setOrPostValue(value)
            }
        }
}
