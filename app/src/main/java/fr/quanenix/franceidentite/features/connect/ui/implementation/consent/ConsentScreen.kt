package fr.quanenix.franceidentite.features.connect.ui.implementation.consent

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardScreen

/**
 * The consent to the login of [attributes]: the attributes the service asks for, accepted on the
 * card, then the [success] of the login's output; a refusal leaves through [onDecline].
 */
@Composable
internal fun ConsentScreen(
    attributes: Connect.Data.Attributes,
    onDecline: (Connect.Data.Output?) -> Unit,
    success: @Composable (Routes.Success) -> Unit,
) {
    Router(initialRoute = Routes.Consent) {
        screen(Routes.Consent::class.java) {
            AttributesScreen(attributes, onAccept = { push(Routes.Card(attributes.service)) }, onDecline = onDecline)
        }
        screen(Routes.Card::class.java) {
            val service = (route as Routes.Card).service
            CardScreen(onOutput = { push(Routes.Success(service, it), ConsentScreenPushLambda) })
        }
        screen(Routes.Success::class.java) { success(route as Routes.Success) }
    }
}
