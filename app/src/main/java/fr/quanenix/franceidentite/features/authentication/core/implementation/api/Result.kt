/*
 * Maps a serialized response's capitalized keys, such as Status and TTL, onto Kotlin properties.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
internal data class Result(
    @SerialName("Status") val status: Boolean,
    @SerialName("NeedFullEnroll") val needFullEnroll: Boolean,
    @SerialName("LightEnrollSessionId") val lightSessionId: String,
    @SerialName("TTL") val ttl: Int,
)
