/*
 * Holds the state of the screen where the six-digit code is entered: the keypad order, the focused
 * slot, the entered digits and a sending flag. It also exposes shared flows for one-off events.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.security.Security
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CanViewModel(
    val security: Security,
) : ViewModel() {
    val keyboardDigits = DefaultLive<List<Int>?>(null)
    val onDisplayKeyboard: Flow<Unit> = MutableSharedFlow()
    val onOverlayDetected: Flow<Unit> = MutableSharedFlow()

    val focusedIndex = DefaultLive<Int?>(null)
    /**
     * There are six slots, one per digit, and null marks a slot that is still empty.
     */
    val can = DefaultLive<List<Int?>>(listOf(null, null, null, null, null, null))
    /**
     * This is true only when no slot is null, so [1,2,3,4,5,null] gives false.
     */
    val canContinue: Live<Boolean> = can.map { it.all { digit -> digit != null } }

    val onSuccess: MutableSharedFlow<String?> = MutableSharedFlow()

    val sendingCan = DefaultLive(false)
}
