/*
 * Groups four independently set parts, each holding a mutable start value, end value and duration
 * in milliseconds.
 */
package fr.quanenix.franceidentite.core.ui.components

import kotlin.time.Duration

data class ShapeAnimation(
    val scale: Component = Component(),
    val rotation: Component = Component(),
    val translationX: Component = Component(),
    val translationY: Component = Component(),
) {
    class Component {
        var initial: Float = 0f
        var target: Float = 0f
        var duration: Int = 0

        /**
         * Keeps whole milliseconds only; 1.5 seconds gives 1500.
         */
        fun during(value: Duration) {
            duration = value.inWholeMilliseconds.toInt()
        }
    }
}
