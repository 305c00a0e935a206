/*
 * Declares the attestation flow's navigation destinations as serializable Route types; Summary and
 * Card carry their arguments inside the route itself.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

object Routes {
    @Serializable
    data class Summary(val recipient: String) : Route

    @Serializable
    object PayloadSummary : Route

    @Serializable
    object Recipient : Route

    @Serializable
    object Document : Route

    /**
     * An omitted withPicture defaults to false.
     */
    @Serializable
    data class Card(val withPicture: Boolean = false) : Route
}
