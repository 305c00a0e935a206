package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * Serialized with property names as JSON keys; date is nullable, so its absence is allowed while
 * type and number are required.
 */
@Serializable
data class Document(
    val type: String,
    val date: String?,
    val number: String,
    val duplicate: Boolean
)
