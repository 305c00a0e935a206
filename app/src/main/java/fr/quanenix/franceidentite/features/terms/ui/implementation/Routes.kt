package fr.quanenix.franceidentite.features.terms.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The terms' steps: the detail (the terms accepted), the requirements, or the verifier's. */
object Routes {

    @Serializable
    object Detail : Route

    @Serializable
    object Requirements : Route

    @Serializable
    object Verifier : Route
}
