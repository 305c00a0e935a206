/*
 * Waits fifteen seconds, then sets the flag that shows the manual tooltip. If the calling
 * coroutine is cancelled during the wait, the flag stays unchanged.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun showManualTooltipAfterDelay(showManualTooltipState: MutableState<Boolean>) {
    delay(15.seconds)
    showManualTooltipState.value = true
}
