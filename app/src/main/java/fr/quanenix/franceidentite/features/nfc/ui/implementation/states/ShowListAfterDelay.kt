/*
 * Waits 300 ms, then shows the list only if there is at least one read status, so an empty list
 * stays hidden.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showListAfterDelay(
    nfcReadStatus: List<String>,
    isVisible: MutableState<Boolean>
) {
    delay(300)
    isVisible.value = nfcReadStatus.isNotEmpty()
}
