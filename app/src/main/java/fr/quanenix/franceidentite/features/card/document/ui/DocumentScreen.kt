package fr.quanenix.franceidentite.features.card.document.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.DocumentViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.Routes
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanScreen
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.lambda_1
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.lambda_2
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The card's capture for a reading that needs its CAN: [onDocument] gets the card's document. With
 * the detector's OCR data installed, the guide, then the camera's OCR of the card's bottom line (a
 * document of a wrong type shows why it is refused); else, or on demand, the CAN typed on its keypad.
 */
@Composable
fun Card.Document.Companion.Screen(onDocument: suspend (Card.Document) -> Unit) {
    val model: DocumentViewModel = koinViewModel()
    Router(initial = if (model.documentDetector.canDetect) Routes.Guide else Routes.Can) {
        screen(Routes.Guide::class.java, lambda_1)
        screen(Routes.Ocr::class.java) {
            OcrScreen(onDocument = onDocument, onWrongType = { push(Routes.WrongType(it)) }, onManual = { push(Routes.Can) })
        }
        screen(Routes.WrongType::class.java, lambda_2)
        screen(Routes.Can::class.java) { CanScreen { can -> onDocument(Card.Document(can, "")) } }
    }
}
