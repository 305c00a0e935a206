package fr.quanenix.franceidentite.features.terms.ui.implementation.verifier

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Document
import fr.quanenix.franceidentite.features.scan.core.Scan.Mode
import kotlinx.serialization.Serializable

/**
 * Routes for the verifier flow, serializable as the router's pushes need: Scan and Attestation
 * carry their arguments; Verifier carries none.
 */
object AppVerifierRoutes{
    @Serializable
    data object Verifier: Route

    @Serializable
    data class Scan(val mode: Mode = Mode.Verifier): Route

    @Serializable
    data class Attestation(val document: Document): Route
}
