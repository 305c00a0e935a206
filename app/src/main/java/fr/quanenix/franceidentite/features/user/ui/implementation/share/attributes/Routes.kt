package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.router.Route

import kotlinx.serialization.Serializable

object Routes {

    data object Detail : Route

    /**
     * Only Gyro is serializable; a null rotationStatus means no rotation was passed.
     */
    @Serializable
    data class Gyro(val rotationStatus: Flip.RotationStatus? = null) : Route

    data object Transport : Route
}
