package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The routes of the licence's addition: the choice of the way, the scan of its code, then the retrieval of a NEPH. */
object Routes {

    @Serializable
    data object Mode : Route

    /** The licence's code scanned. */
    @Serializable
    data object AddRir : Route

    /** A null NEPH is the held licence's. */
    @Serializable
    data class Retrieve(val neph: String?) : Route
}
