package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The label key is "Libellé", escaped; a null code is allowed, but decoding fails without label.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.StatusValue")
data class StatusValue(
    @SerialName("Code")
    val code: StatusValue.Code?,
    @SerialName("Libell\u00e9")
    val label: String,
)
