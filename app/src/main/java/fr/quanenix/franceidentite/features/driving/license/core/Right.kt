package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.Serializable

/**
 * Every field except category defaults to null, so each may be absent from the input; the end
 * dates stay raw strings, unparsed.
 */
@Serializable
data class Right(
    val category: DrivingLicense.Category,
    val status: Status? = null,
    val obtain: Obtain? = null,
    val extensionEndDate: String? = null,
    val suspensionEndDate: String? = null,
    val banEndDate: String? = null,
    val eadEndDate: String? = null,
    val arrangements: List<Right.Data>? = null,
    val usageRestrictions: List<Right.Data>? = null
)
