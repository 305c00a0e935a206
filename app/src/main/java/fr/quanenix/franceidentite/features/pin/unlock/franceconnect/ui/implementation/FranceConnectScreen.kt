package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide.GuideScreen

/**
 * The PIN unlock through FranceConnect (its graph: CertificationRouteBuilder 2): the guide, then
 * the card, whose transaction goes on to the login's address. The login, the unlock and the report
 * join as their screens do.
 */
@Composable
fun FranceConnectScreen() {
    Router(initialRoute = Routes.Guide) {
        screen(Routes.Guide::class.java) { GuideScreen(onContinue = { push(Routes.Card) }) }
        screen(Routes.Card::class.java) { RequestCardScreen(onSuccess = { push(Routes.GetUrl(it)) }) }
    }
}
