/*
 * Calls a callback when a field loses the focus it had, using a remembered flag to detect the
 * transition.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class EditScreenAddressScreen21Lambda0(
  val onFocusLost: Function0<Unit>,
  val hadFocus: MutableState<Boolean>,
  val kind: Int,
) : Function1<@ParameterName(name = "it") FocusState, Unit> {
  public override fun invoke(state: FocusState) {
        when (kind) {
            0 -> {
                // Fires only on a focused-to-unfocused change: true then false calls onFocusLost
                // once, and a later false then false does not.
                if (hadFocus.value && !state.isFocused) {
                    onFocusLost()
                }
                // Updated after the check, so the next event is compared with this one.
                hadFocus.value = state.isFocused
            }
            else -> {
                if (hadFocus.value && !state.isFocused) {
                    onFocusLost()
                }
                hadFocus.value = state.isFocused
            }
        }
    }
}
