/*
 * Wraps a Live so that assigning a different value calls onValueChange before writing it through;
 * reads pass straight to the source.
 */
package fr.quanenix.franceidentite.core.live

class OnValueChangeLive(
    val source: Live<Any?>,
    val onValueChange: (Any?) -> Unit,
) : Live<Any?> {

    override var value: Any?
        get() = source.value
        set(value) {
            // Equal values skip both the callback and the write, and the callback runs while the
            // source still holds the old value.
            if (source.value != value) {
                onValueChange(value)
                source.value = value
            }
        }
}
