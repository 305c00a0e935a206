package fr.quanenix.franceidentite.core.live

/**
 * A value that can be read, written and observed (Extensions.kt: observe, map, plus, merge,
 * onValueChange).
 */
interface Live<T> {

    /**
     * Current value, which may be null.
     */
    var value: T
}
