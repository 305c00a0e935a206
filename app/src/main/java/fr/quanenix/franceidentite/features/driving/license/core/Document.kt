package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial name keeps encoded data decodable if this class is moved or renamed; a missing
 * lastRefresh decodes as null.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document")
data class Document(
    override val code: String,
    val header: Header,
    val information: Information,
    val lastRefresh: String? = null
) : DrivingLicense.Document
