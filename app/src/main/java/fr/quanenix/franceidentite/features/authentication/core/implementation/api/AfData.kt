package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.Serializable

/**
 * Mobile is nullable, so decoding tolerates a response without mobile data.
 */
@Serializable
internal data class AfData(
    val mobile: Mobile?,
)
