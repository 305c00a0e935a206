/*
 * Renders the failure Screen for a wrong-document route, choosing its description label from the
 * route's document type. The route must be a Routes.WrongType, or the cast throws a
 * ClassCastException.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen

@Suppress("ktlint:standard:property-naming")
val lambda_2: @Composable Router.ScreenBuilder.() -> Unit = {
    Screen(
        description = when ((route as Routes.WrongType).type) {
            // Four wrong types get their own label; any other type falls through to the generic
            // wrong-document label.
            Card.Document.WrongType.PASSPORT -> Labels.CardReaderOcrWrongDocumentPassport
            Card.Document.WrongType.LICENCE -> Labels.CardReaderOcrWrongDocumentLicence
            Card.Document.WrongType.RESIDENCE_PERMIT -> Labels.CardReaderOcrWrongDocumentTse
            Card.Document.WrongType.OLD_CNIE -> Labels.CardReaderOcrWrongDocumentOldId
            else -> Labels.CardReaderOcrWrongDocument
        },
    )
}
