/*
 * Navigates to the address route, carrying the address and transaction token of an
 * AddressTransaction. Push suspends, so this must be called from a coroutine; its trailing block
 * is empty.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import fr.quanenix.franceidentite.core.ui.router.Router.Controller

class RequestAddressPush(private val routerController: Controller) {
    suspend operator fun invoke(address: RequestViewModel.AddressTransaction) {
        routerController.push(
            route =
                Routes.Address(
                    sendingAddress = address.address,
                    transactionToken = address.transactionToken
                )
        ) {}
    }
}
