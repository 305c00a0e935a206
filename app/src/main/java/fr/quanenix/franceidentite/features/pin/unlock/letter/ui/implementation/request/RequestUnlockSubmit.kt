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
        // Requires the current route to be Routes.Address, which holds the original address and
        // the token.
        val route = builder.route as Routes.Address
        // Sends a copy of the original address with the location fields overwritten, so fields not
        // set here keep their first values.
        viewModel.letter.askForCode(
            sendingAddress =
                route.sendingAddress.copy(
                    addressCorrect = location.isManually,
                    address = location.number,
                    streetName = location.street,
                    addressExtra = location.additionalInfo,
                    postCode = location.zipCode,
                    town = location.city,
                    townCode = location.regionCode,
                    country = location.country,
                    rawAddress = location.raw,
                    useId = identity.useUsageName
                ),
            transactionToken = route.transactionToken
        )
        // Runs only after askForCode returns; if it throws, onUnlock is never called.
        onUnlock()
    }
}
