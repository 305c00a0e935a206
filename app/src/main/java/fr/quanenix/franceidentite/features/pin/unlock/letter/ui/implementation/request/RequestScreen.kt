package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.ui.AddressScreen
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.ui.EmailScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The request of a letter (its graph: RouterControllerLambda1 28): the guide, then the card, which
 * opens the unlock's transaction and looks up the postal address; the address confirmed asks for
 * the letter's code, and [onUnlock] follows. While the email is not validated, the guide goes to
 * the email's step first (the unlock's transaction opened), whose end looks the address up.
 */
@Composable
fun RequestScreen(
    viewModel: RequestViewModel = koinViewModel(),
    onUnlock: () -> Unit,
) {
    val controller = rememberRouterController()
    CollectEffect(viewModel.address) { RequestAddressPush(controller)(it) }
    Router(controller, initial = Routes.Guide) {
        screen(Routes.Guide::class.java) {
            GuideScreen(
                onEmail = { push(Routes.Email(it)) },
                onAddress = RequestScreenCallback(viewModel, 0),
                onScan = { push(Routes.Card) },
            )
        }
        screen(Routes.Email::class.java) {
            // The email's flow under the unlock's transaction (RequestScreenLambda 1); the address
            // validated, the postal address follows.
            val transaction = (route as Routes.Email).transaction
            val sessionDuration = Unlock.UnlockProvider.Local.current?.sessionDuration
            CompositionLocalProvider(Email.EmailProvider.Local provides Email.EmailProvider(sessionDuration, transaction.sessionId, false)) {
                EmailScreen(navigateBack = { pop() }, onFinish = { viewModel.getAddress(transaction.token) })
            }
        }
        screen(Routes.Card::class.java) { CardScreen(onSuccess = RequestScreenCallback(viewModel, 1)) }
        screen(Routes.Address::class.java) {
            val address = (route as Routes.Address).sendingAddress
            AddressScreen(
                Address.Identity(Address.Identity.Gender.valueOf(address.gender.name), address.givenName ?: address.firstname.orEmpty(),
                    address.familyName ?: address.lastname.orEmpty(), address.usageName, address.useUsageName),
                Address.Location(address.isManually, address.number, address.street, address.additionalInfo, address.zipCode,
                    address.city, address.regionCode, address.country, address.raw),
                isAddressValid = !address.street.isNullOrBlank() && !address.city.isNullOrBlank(),
                onConfirm = RequestUnlockSubmit(this, viewModel, onUnlock)::invoke,
            )
        }
    }
}
