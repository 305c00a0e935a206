package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.SpecificReport
import kotlinx.serialization.Serializable

internal sealed class Routes {
    @Serializable
    data class Email(val unlockId: String) : Route

    /**
     * Card, Loading and RequestSuccess take no arguments, so a single instance serves each.
     */
    object Card : Route
    object Loading : Route
    object RequestSuccess : Route

    @Serializable
    data class SpecificError(val report: SpecificReport) : Route

    @Serializable
    data class RequestError(val report: Report) : Route
}
