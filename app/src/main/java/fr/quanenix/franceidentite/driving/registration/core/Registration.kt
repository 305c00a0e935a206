package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * lastRefresh defaults to null when the serialized data has no such field.
 */
@Serializable
data class Registration(
    val code: String,
    val header: Header,
    val information: Information,
    val lastRefresh: String? = null
)
