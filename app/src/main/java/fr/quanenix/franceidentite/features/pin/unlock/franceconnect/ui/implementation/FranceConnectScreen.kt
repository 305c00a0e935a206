package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide.GuideScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.UnlockScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.Routes as UnlockRoutes

/**
 * The PIN unlock through FranceConnect (its graph: CertificationRouteBuilder 2): the guide, then
 * the card, whose transaction goes on to the login's launcher, then the unlock: the wait for the web
 * login, the card reset, and the unlock's success. The report joins as its screens do.
 */
@Composable
fun FranceConnectScreen() {
    Router(initialRoute = Routes.Guide) {
        screen(Routes.Guide::class.java) { GuideScreen(onContinue = { push(Routes.Card) }) }
        screen(Routes.Card::class.java) { RequestCardScreen(onSuccess = { push(Routes.GetUrl(it)) }) }
        screen(Routes.GetUrl::class.java) {
            RetrieveUrlScreen((route as Routes.GetUrl).transaction!!, onContinue = { push(Routes.Unlock(it)) })
        }
        screen(Routes.Unlock::class.java) {
            UnlockScreen((route as Routes.Unlock).transaction, onCancel = { close() }, onFinish = { push(UnlockRoutes.Success) })
        }
    }
}
