package fr.quanenix.franceidentite.features.certification.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The steps of a certification request at a town hall, and its QR code once requested. */
internal object Routes {
    @Serializable data object CityHalls : Route

    @Serializable data object Guide : Route

    @Serializable data object Email : Route

    @Serializable data object EmailEdition : Route

    @Serializable data class CardScreen(val email: String? = null) : Route

    @Serializable data object DownloadQrCode : Route

    @Serializable data object QrCode : Route
}
