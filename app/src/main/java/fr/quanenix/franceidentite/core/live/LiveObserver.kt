package fr.quanenix.franceidentite.core.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * The function a merged Live's LiveData source calls with each new value.
 */
typealias MergeLiveDataFunction = (Any?) -> Unit

/**
 * The Live observer.
 *
 * @property function Callback to be notified of the change.
 */
class LiveObserver(val function: MergeLiveDataFunction) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when they wrap the same function, so removeObserver matches an
     * observer rebuilt around the same callback.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
