/*
 * Carries an identity verifier identifier, which is serialized under the key IdentityVerifierID
 * and nested in Body.
 */
package fr.quanenix.franceidentite.core.authentication.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without that key in the input, the identifier defaults to an empty string.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.ValidateTransaction.Body.AfVerifier")
internal data class AfVerifier(@SerialName("IdentityVerifierID") val identityVerifierId: String = "")
