package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The routes of the licence's addition: the choice of the way, then the retrieval of a NEPH. */
object Routes {

    @Serializable
    data object Mode : Route

    /** A null NEPH is the held licence's. */
    @Serializable
    data class Retrieve(val neph: String?) : Route
}
