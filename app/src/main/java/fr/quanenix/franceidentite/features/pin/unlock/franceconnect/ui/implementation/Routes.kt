/*
 * Defines the serializable route objects for this screen set; only GetUrl and Unlock carry a
 * Transaction, optional for GetUrl but required for Unlock.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.Transaction
import kotlinx.serialization.Serializable

internal object Routes {

    @Serializable
    internal object Card : Route

    @Serializable
    internal object Guide : Route

    @Serializable
    internal object Report : Route

    /**
     * Transaction defaults to null, so this route can be built before any transaction exists.
     */
    @Serializable
    data class GetUrl(val transaction: Transaction? = null) : Route

    @Serializable
    data class Unlock(val transaction: Transaction) : Route
}
