/*
 * Routes of the login's router: Loading starts it, and each other route is pushed with the loaded
 * attributes, clearing the stack.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.connect.core.Connect.Data.Attributes
import kotlinx.serialization.Serializable

internal object Routes {
    /**
     * Each route carries Attributes.
     */
    @Serializable data class Certification(val attributes: Attributes) : Route

    @Serializable data class Consent(val attributes: Attributes) : Route

    @Serializable data object Loading : Route

    /**
     * Pushed when the identity has expired; its screen can still go on to Consent.
     */
    @Serializable data class Identity(val attributes: Attributes) : Route
}
