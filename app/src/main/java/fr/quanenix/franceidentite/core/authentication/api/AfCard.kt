/*
 * Carries a card scenario identifier, which is serialized under the key CardScenarioID and nested
 * in Body.
 */
package fr.quanenix.franceidentite.core.authentication.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing CardScenarioID decodes to an empty string.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.core.authentication.api.AuthenticationApi.ValidateTransaction.Body.AfCard")
internal data class AfCard(@SerialName("CardScenarioID") val cardScenarioId: String = "")
