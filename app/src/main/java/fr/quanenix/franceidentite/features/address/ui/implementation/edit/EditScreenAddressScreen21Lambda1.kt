/*
 * On a keyboard action, removes focus from the current field; both kinds do the same.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class EditScreenAddressScreen21Lambda1(
  val focusManager: FocusManager,
  val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
  override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            // Clearing focus lets a focus-loss handler run its validation.
            0 -> focusManager.clearFocus()
            else -> focusManager.clearFocus()
        }
    }
}
