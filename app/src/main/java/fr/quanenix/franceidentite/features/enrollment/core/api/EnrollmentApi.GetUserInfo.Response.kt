package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.Serializable

/**
 * Payload of the user-info call; userInfo is non-nullable, so a reply without it fails to decode.
 */
@Serializable
data class Response(
    val result: String,
    val userInfo: UserInfo
)
