package fr.quanenix.franceidentite.core.utils.lazy

/**
 * A lazy value that can be replaced: computed by initializer on first read, unless reset first.
 */
class MutableLazy<T>(private val initializer: () -> T) : Lazy<T> {
    private var initialized = false
    private var current: T? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (!initialized) reset(initializer())
            return current as T
        }

    fun reset(value: T) {
        current = value
        initialized = true
    }

    override fun isInitialized() = initialized
}
