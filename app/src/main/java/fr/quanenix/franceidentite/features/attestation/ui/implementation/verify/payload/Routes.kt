package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload
import kotlinx.serialization.Serializable

/**
 * All routes of verify attestation feature
 */
object Routes {

    /**
     * Route used to display attestation
     */
    @Serializable
    data class Attestation(val payload: Payload) : Route

    /**
     * Route used to indicate the verification process
     */
    @Serializable
    object Loading : Route
}
