package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields may be null; a null or absent sessionId, authStatus or result fails
 * decoding.
 */
@Serializable
internal data class Response(
    val sessionId: String,
    val authStatus: String,
    val selectedAFSuite: AFSuite?,
    val validatedAFSuite: AFSuite?,
    val result: String,
    val cardScenarioId: String?,
    val identityVerifierLocation: String?,
    val data: AfData?,
)
