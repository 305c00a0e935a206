/*
 * Route destinations for the pre-activation request flow, nested in a sealed class; every step
 * except Loading is serializable and carries an Initialize value.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation.Initialize
import kotlinx.serialization.Serializable

sealed class Routes {

    data object Loading: Route

    @Serializable
    data class Terms(val initialize: Initialize): Route

    @Serializable
    data class Guide(val initialize: Initialize): Route

    @Serializable
    data class Email(val initialize: Initialize): Route

    @Serializable
    data class Identity(val initialize: Initialize): Route
}
