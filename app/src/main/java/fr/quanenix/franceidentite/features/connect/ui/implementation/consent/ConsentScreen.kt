package fr.quanenix.franceidentite.features.connect.ui.implementation.consent

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success.SuccessScreen

/**
 * The consent to the login of [attributes]: the attributes the service asks for, accepted on the
 * card, then the success; a refusal leaves through [onFinish], as the success does.
 */
@Composable
internal fun ConsentScreen(attributes: Connect.Data.Attributes, onFinish: () -> Unit) {
    Router(initialRoute = Routes.Consent) {
        screen(Routes.Consent::class.java) {
            AttributesScreen(attributes, onAccept = { push(Routes.Card(attributes.service)) }, onDecline = { onFinish() })
        }
        screen(Routes.Card::class.java) {
            val service = (route as Routes.Card).service
            CardScreen(onOutput = { push(Routes.Success(service, it), ConsentScreenPushLambda) })
        }
        screen(Routes.Success::class.java) { SuccessScreen((route as Routes.Success).service, onFinish) }
    }
}
