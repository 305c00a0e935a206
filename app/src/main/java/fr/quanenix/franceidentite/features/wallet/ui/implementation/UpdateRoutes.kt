/*
 * Groups the serializable route keys for the wallet update flow: type selection, an update screen
 * carrying an optional type string, and failure.
 */
package fr.quanenix.franceidentite.features.wallet.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

public class UpdateRoutes {
    @Serializable
    internal data class UpdateType(val type: String? = null) : Route

    @Serializable
    internal data object SelectType : Route

    @Serializable
    internal data object Failure : Route
}
