/*
 * Derives one value from several Live sources by passing their latest values, in source order, to
 * transform. Source values and the result are cached. Reading value, or any source's LiveData
 * change, runs update, which recomputes only when a cached source value differs and publishes only
 * when the result differs.
 */
package fr.quanenix.franceidentite.core.live

import androidx.lifecycle.MediatorLiveData

import fr.quanenix.franceidentite.core.utils.lazy.MutableLazy

class MergeLive(
    val sources: List<Live<*>>,
    val transform: (List<Any?>) -> Any?
) : Live<Any?> {
    private val lastSourceValues: MutableList<Any?> by lazy {
        // Holds an initial snapshot whose indexes line up with sources.
        sources.map { source -> source.value }.toMutableList()
    }

    private val internalValue = MutableLazy {
        transform(lastSourceValues)
    }

    internal val liveData by lazy {
        MediatorLiveData<Any?>().apply {
            setOrPostValue(internalValue.value)
            // Any single source change makes update re-read all sources.
            sources.forEach { source -> addSource(source.liveData()) { update() } }
        }
    }

    override var value: Any?
        get() {
            // Reading pulls fresh source values first, so the result is current even without
            // LiveData observers.
            update()
            return internalValue.value
        }
        set(value) {}

    // Re-reads every source and recomputes the merged value only when one of them changed.
    fun update() {
        var shouldUpdate = false
        sources.forEachIndexed { index, sourceLive ->
            if (lastSourceValues[index] != sourceLive.value) {
                lastSourceValues[index] = sourceLive.value
                shouldUpdate = true
            }
        }
        if (shouldUpdate) {
            val value = transform(lastSourceValues)
            // Equality is checked again so that an unchanged result is not re-posted to observers.
            if (internalValue.value != value) {
                internalValue.reset(value)
                liveData.setOrPostValue(value)
            }
        }
    }
}
