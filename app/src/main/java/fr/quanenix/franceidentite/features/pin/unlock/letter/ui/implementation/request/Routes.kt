/*
 * Defines the serializable navigation destinations of the letter request flow, each a Route that
 * carries only what its screen needs.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlinx.serialization.Serializable

internal object Routes {

    /**
     * Its fields match RequestViewModel.AddressTransaction, so an emitted address maps directly
     * onto this route.
     */
    @Serializable
    data class Address(
        val sendingAddress: Unlock.PinRequest.SendingAddress,
        val transactionToken: String,
    ) : Route

    /**
     * Takes no arguments, so a plain object suffices; pushed, it is serialized too.
     */
    @Serializable
    internal object Card : Route

    @Serializable
    internal data class Email(val transaction: Unlock.Transaction) : Route

    @Serializable
    internal object Guide : Route
}
