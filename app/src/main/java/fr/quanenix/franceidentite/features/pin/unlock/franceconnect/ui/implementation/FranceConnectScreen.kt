package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide.GuideScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.tracking.TrackingReportScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.UnlockScreen
import org.koin.compose.koinInject
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.Routes as UnlockRoutes

/**
 * The PIN unlock through FranceConnect (its graph: CertificationRouteBuilder 2): the guide, then
 * the card, whose transaction goes on to the login's launcher, then the unlock: the wait for the web
 * login, the card reset, and the unlock's success. A report under way starts it at the report's
 * tracking, whose accepted report leads to the guide again, and whose rejected one to the letter.
 * The connect login's verification gives its own [onSuccess] (its Routes.Success).
 */
@Composable
fun FranceConnectScreen(report: FranceConnectReport = koinInject(), onSuccess: (() -> Unit)? = null) {
    Router(initialRoute = if (report.report.value != null) Routes.Report else Routes.Guide) {
        screen(Routes.Report::class.java) {
            TrackingReportScreen(onLetter = { push(UnlockRoutes.Letter) }, onContinue = { push(Routes.Guide) })
        }
        screen(Routes.Guide::class.java) { GuideScreen(onContinue = { push(Routes.Card) }) }
        screen(Routes.Card::class.java) { RequestCardScreen(onSuccess = { push(Routes.GetUrl(it)) }) }
        screen(Routes.GetUrl::class.java) {
            RetrieveUrlScreen((route as Routes.GetUrl).transaction!!, onContinue = { push(Routes.Unlock(it)) })
        }
        screen(Routes.Unlock::class.java) {
            UnlockScreen((route as Routes.Unlock).transaction, onCancel = { close() }, onFinish = { onSuccess?.invoke() ?: push(UnlockRoutes.Success) })
        }
    }
}
