/*
 * Public entry to the unlock flow that forwards to UnlockScreen, passing enrolled on as
 * hasPinCode.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

@Composable
public fun Screen(mode: Unlock.Data.Mode? = null, enrolled: Boolean = false, onFinish: () -> Unit) {
    // Naming hasPinCode selects the UnlockScreen in UnlockScreen.kt, not the one taking
    // finishAndContinue.
    UnlockScreen(mode = mode, hasPinCode = enrolled, onFinish = onFinish)
}
