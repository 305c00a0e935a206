package fr.quanenix.franceidentite.features.wallet.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/**
 * Import is a data class so its type travels with the route, while Select carries no arguments.
 */
object ImportRoutes {
    /** Route importing a document of the given type. */
    @Serializable data class Import(val type: String) : Route

    /** Route selecting the type of document to import. */
    @Serializable object Select : Route
}
