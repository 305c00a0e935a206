package fr.quanenix.franceidentite.features.card.document.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanScreen

/**
 * The card's capture for a reading that needs its CAN: [onDocument] gets the card's document. The
 * guide and the camera's OCR of the card's bottom line are out of the build (see out-of-build.txt);
 * the CAN is typed on its keypad.
 */
@Composable
fun Card.Document.Companion.Screen(onDocument: suspend (Card.Document) -> Unit) {
    CanScreen { can -> onDocument(Card.Document(can, "")) }
}
