/*
 * Route keys for the licence detail flow.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import kotlinx.serialization.Serializable

object Routes {

    @Serializable
    object Main :
        Route

    /**
     * Carries the document information that the more-details screen reads back from its route.
     */
    @Serializable
    data class More(val information: Dsr.Document.Information) : Route
}
