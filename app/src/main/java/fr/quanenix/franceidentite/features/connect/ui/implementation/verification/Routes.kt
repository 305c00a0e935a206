package fr.quanenix.franceidentite.features.connect.ui.implementation.verification

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/**
 * The steps of a login whose service asks for a level that the identity lacks (the verification's
 * graph, RouterControllerLambda1 15; ConnectScreenLambda0 ids 3-7 push them): a certified identity
 * required, or a new verification of the identity; the FranceConnect reset that verifies it, its
 * success; the certification asked at a town hall.
 */
internal object Routes {
    @Serializable data object CertificationRequired : Route

    @Serializable data object VerifyIdentity : Route

    @Serializable data object AskCertification : Route

    @Serializable data object FranceConnect : Route

    @Serializable data object Success : Route
}
