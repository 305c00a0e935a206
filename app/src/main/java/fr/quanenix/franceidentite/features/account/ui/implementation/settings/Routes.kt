package fr.quanenix.franceidentite.features.account.ui.implementation.settings

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/**
 * The account settings' routes, serializable as the router's pushes encode them (the Routes$*.java
 * files are their compiled form, without the serializers).
 */
object Routes {
    @Serializable
    data object Home : Route

    @Serializable
    data object Pin : Route

    @Serializable
    data object Information : Route

    @Serializable
    data object Identity : Route

    @Serializable
    data object DeleteDevices : Route

    @Serializable
    data object DeleteLocalData : Route

    @Serializable
    data object Support : Route

    @Serializable
    data object AboutApp : Route
}
