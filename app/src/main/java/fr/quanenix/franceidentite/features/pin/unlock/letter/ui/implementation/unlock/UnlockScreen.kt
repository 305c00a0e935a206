package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.guides.GuideScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.guides.QrCodeGuideScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.TrackingHelpScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode.QrCodeScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingScreen

/**
 * The unlock with a letter's code (its graph: CertificationRouteBuilder 3), from the request's
 * tracking; [onBack] leaves it, [onRestart] makes a new request (from the tracking or its help, for a
 * letter not received). Once the letter is delivered: the guides, the code's scan, then the card
 * written, whose end goes to [onContinue].
 */
@Composable
fun UnlockScreen(onBack: () -> Unit, onContinue: () -> Unit, onRestart: () -> Unit) {
    Router(initialRoute = Routes.Tracking) {
        screen(Routes.Tracking::class.java) {
            TrackingScreen(onBack = onBack, onScan = { push(Routes.Guide) }, onHelpTracking = { push(Routes.TrackingHelp) }, onRestart = onRestart)
        }
        screen(Routes.TrackingHelp::class.java) { TrackingHelpScreen(onUnlockPin = { push(Routes.Guide) }, onResetRequest = onRestart) }
        screen(Routes.Guide::class.java) { GuideScreen(onNext = { push(Routes.QrCodeGuide) }) }
        screen(Routes.QrCodeGuide::class.java) { QrCodeGuideScreen(onNext = { push(Routes.QrCode) }) }
        screen(Routes.QrCode::class.java) { QrCodeScreen(onNext = { push(Routes.Card) { clear = true } }) }
        screen(Routes.Card::class.java) { UnlockCardScreen(onSuccess = onContinue) }
    }
}
