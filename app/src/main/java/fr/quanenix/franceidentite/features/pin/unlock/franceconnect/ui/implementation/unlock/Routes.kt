/*
 * Declares the serializable routes of the unlock flow. Steps without data are single objects,
 * while Email carries the unlock id and RequestError carries the report, so those values travel
 * inside the route itself.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import kotlinx.serialization.Serializable

internal sealed class Routes {
    @Serializable
    data class Email(val unlockId: String) : Route

    /**
     * Card, Loading and RequestSuccess take no arguments, so a single instance serves each.
     */
    @Serializable
    object Card : Route
    @Serializable
    object Loading : Route
    @Serializable
    object RequestSuccess : Route

    @Serializable
    data class RequestError(val report: Report) : Route
}
