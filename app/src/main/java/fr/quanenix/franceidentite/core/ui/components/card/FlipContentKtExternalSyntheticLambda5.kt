/*
 * Stores a float into the captured state. Ids 0 and 1 store the passed Float unchanged. Any other
 * id treats the argument as LayoutCoordinates and stores the height from the element's top down to
 * the root's bottom.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** Writes into [state]; [classId] selects which body runs. */
class FlipContentKtExternalSyntheticLambda5(
    @JvmField val state: MutableFloatState,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val floatValue = value as Float
                state.floatValue = floatValue
            }
            1 -> {
                val floatValue = value as Float
                state.floatValue = floatValue
            }
            else -> {
                // With a root 2000 px tall and the element's top at y 1500 in root coordinates,
                // the state becomes 500.
                val coordinates = value as LayoutCoordinates
                // Distance from the top of the element to the bottom of the root
                val remaining = coordinates.findRootCoordinates().size.height -
                    coordinates.localToRoot(Offset.Zero).y
                state.floatValue = remaining
            }
        }
        return Unit
    }
}
