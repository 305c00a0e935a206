/*
 * These are the routes of the unlock error flow, and only Email carries data: the unlock id its
 * screen reads.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import fr.quanenix.franceidentite.core.ui.router.Route

import kotlinx.serialization.Serializable

internal sealed interface Routes {

    @Serializable
    data class Email(
        val unlockId: String
    ) : Route

    object Send : Route

    object Report : Route
}
