package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.Serializable

/**
 * Result is nullable, so a missing or null result decodes instead of failing.
 */
@Serializable
internal data class Mobile(
    val randomChallenge: String,
    val mode: Mode,
    val result: Result?,
)
