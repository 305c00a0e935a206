package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The label key is "Libellé", written as a unicode escape; code may be null but label is required.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Status")
data class Status(
    @SerialName("Code")
    val code: Status.Code?,
    @SerialName("Libell\u00e9")
    val label: String,
)
