/*
 * Lists the pre-activation flow's navigation destinations; Identity and Unlock carry serializable
 * arguments.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import kotlinx.serialization.Serializable

internal sealed interface Routes {

    @Serializable
    data class Identity(val selfCareId: String) : Route

    data object Request : Route

    @Serializable
    data class Unlock(val initialize: PreActivation.Initialize? = null) : Route
}
