/*
 * Writes a scanned document into UI state by marking it found and copying its CAN and number.
 * After one second, it passes the document to the callback.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.features.card.core.Card
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun handleOcrDocument(
    document: Card.Document,
    onDocument: (Card.Document) -> Unit,
    foundState: MutableState<Boolean>,
    canState: MutableState<String?>,
    documentNumberState: MutableState<String>,
) {
    foundState.value = true
    canState.value = document.can
    // A null document number is stored as an empty string.
    documentNumberState.value = document.number ?: ""
    // If the coroutine is cancelled during this pause, the states stay set but onDocument is never
    // called.
    delay(1.seconds)
    onDocument(document)
}
