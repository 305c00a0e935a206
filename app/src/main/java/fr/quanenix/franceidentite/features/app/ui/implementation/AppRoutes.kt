package fr.quanenix.franceidentite.features.app.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/**
 * The app screen's routes, serializable as the router's pushes encode them (the AppRoutes$*.java
 * files are their compiled form, without the serializers).
 */
object AppRoutes {
    @Serializable
    data object AppLink : Route

    @Serializable
    data object Compatibility : Route

    @Serializable
    data object Enrollment : Route

    @Serializable
    data object Failure : Route

    @Serializable
    data object Main : Route
}

/**
 * The pre-activation route that PreActivationAppSpecificRouteProvider adds to the app screen.
 */
object PreActivationAppRoutes {
    @Serializable
    data object PreActivation : Route
}
