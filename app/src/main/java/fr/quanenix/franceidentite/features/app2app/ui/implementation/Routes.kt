package fr.quanenix.franceidentite.features.app2app.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The app-to-app screen's routes: the login the calling app asked for, or its failure. */
internal object Routes {
    @Serializable data object Connect : Route

    @Serializable data object Failure : Route
}
