/*
 * Declares the email feature's kotlinx-serializable Route destinations; each data-class route
 * carries its arguments as fields.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

sealed class Routes {
    @Serializable
    data class Waiting(val email: String, val sessionId: String) : Route

    /**
     * A null cancelLink is allowed, so this destination can be built without a link.
     */
    @Serializable
    data class WaitingSucceeded(val cancelLink: String?) : Route

    @Serializable
    object Edit : Route

    @Serializable
    data class Card(val email: String, val isResend: Boolean) : Route
}
