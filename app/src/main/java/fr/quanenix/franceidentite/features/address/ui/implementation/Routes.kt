package fr.quanenix.franceidentite.features.address.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal object Routes {

    @Serializable
    object AdditionalInformation : Route

    // Serializable: the name step pushes it (a pushed route is sent as its argument).
    @Serializable
    object Confirmation : Route

    /**
     * The fixed SerialName keeps the serialized route name stable if the class is moved or
     * renamed.
     */
    @Serializable
    @SerialName("fr.quanenix.franceidentite.features.address.ui.implementation.Routes.Edit")
    data class Edit(val raw: String) : Route

    object Name : Route

    @Serializable
    object Search : Route
}
