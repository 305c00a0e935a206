/*
 * Groups the inputs for validating a transaction: two strings, a verifier, a card and optional
 * mobile data.
 */
package fr.quanenix.franceidentite.core.authentication.api

import fr.quanenix.franceidentite.core.authentication.Authentication.AfMobile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two strings have defaults; the other three fields must be supplied, with mobile
 * possibly given as null.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.ValidateTransaction.Body")
internal data class Body(
    val sessionId: String = "",
    val activationCode: String = "",
    val afIdVerifier: AfVerifier,
    val afCard: AfCard,
    val mobile: AfMobile?,
)
