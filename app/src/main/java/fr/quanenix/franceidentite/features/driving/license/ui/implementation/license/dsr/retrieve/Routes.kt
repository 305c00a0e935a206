package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.Serializable

/** The routes of a licence's retrieval from its file: the consent, the card, the loading, its error. */
object Routes {

    @Serializable
    data object Consent : Route

    @Serializable
    data class Card(val session: Authentication.Session) : Route

    @Serializable
    data class Loading(val loginChallenge: String) : Route

    @Serializable
    data class Error(val error: String? = null) : Route
}
