/*
 * Submits the letter code request. It takes the address carried by the current Routes.Address and
 * overwrites its location fields and usage-name flag with the user's input. It then asks the view
 * model's letter to send a code under the route's transaction token, and finally calls onUnlock.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.address.core.Address.Identity
import fr.quanenix.franceidentite.features.address.core.Address.Location

class RequestUnlockSubmit(
    private val builder: ScreenBuilder,
    private val viewModel: RequestViewModel,
    private val onUnlock: () -> Unit
) {
    suspend operator fun invoke(identity: Identity, location: Location) {
        // The route must be Routes.Address, as pushed by RequestAddressPush. Otherwise this cast
        // throws.
        val route = builder.route as Routes.Address
        viewModel.letter.askForCode(
            address =
                route.sendingAddress.copy(
                    isManually = location.isManually,
                    number = location.number,
                    street = location.street,
                    additionalInfo = location.additionalInfo,
                    zipCode = location.zipCode,
                    city = location.city,
                    regionCode = location.regionCode,
                    country = location.country,
                    raw = location.raw,
                    useUsageName = identity.useUsageName
                ),
            transactionId = route.transactionToken
        )
        // Runs only after askForCode returns. If askForCode throws, onUnlock is skipped.
        onUnlock()
    }
}
