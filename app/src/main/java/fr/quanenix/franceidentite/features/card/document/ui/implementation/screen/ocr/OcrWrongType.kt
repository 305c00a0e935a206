/*
 * Marks the scan as found even though the document type is wrong, then passes the wrong-type
 * result straight to the callback.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.features.card.core.Card

internal fun handleOcrWrongType(
    type: Card.Document.WrongType,
    foundState: MutableState<Boolean>,
    onWrongType: (Card.Document.WrongType) -> Unit,
) {
    foundState.value = true
    onWrongType(type)
}
