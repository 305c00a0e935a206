/*
 * Runs a stored action on demand, with behavior chosen by classId: ids 0 and 1 both set a Boolean
 * state to true and then run the action, and any other id runs it only while the state holds
 * RotationStatus.BACK.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.search

import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.ui.components.card.Flip.RotationStatus

@Suppress("UNCHECKED_CAST")
public class SearchScreenKtExternalSyntheticLambda4(
    public val action: Function0<*>,
    public val state: MutableState<*>,
    public val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            // The state is set before the action runs.
            0 -> {
                (state as MutableState<Boolean>).value = true
                action.invoke()
            }
            1 -> {
                (state as MutableState<Boolean>).value = true
                action.invoke()
            }
            else -> {
                // Only react once the card shows its back side.
                if (state.value == RotationStatus.BACK) {
                    action.invoke()
                }
            }
        }
    }
}
