package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingScreen

/**
 * The unlock with a letter's code (its graph: CertificationRouteBuilder 3), from the request's
 * tracking; [onBack] leaves it. The guides, the code's scan and the card join as their screens do,
 * the card's end going to [onContinue].
 */
@Composable
fun UnlockScreen(onBack: () -> Unit, onContinue: () -> Unit) {
    Router(initialRoute = Routes.Tracking) {
        screen(Routes.Tracking::class.java) { TrackingScreen(onBack = onBack, onScan = { push(Routes.Guide) }) }
    }
}
