package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.router.Route

import kotlinx.serialization.Serializable

object Routes {

    /** The travel identity's data (each route is serializable: the router pushes it by its JSON). */
    @Serializable
    data object Detail : Route

    /** A null rotationStatus means no rotation was passed. */
    @Serializable
    data class Gyro(val rotationStatus: Flip.RotationStatus? = null) : Route

    @Serializable
    data object Transport : Route
}
