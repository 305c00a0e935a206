package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User.RestrictiveCondition")
data class RestrictiveCondition(
    @SerialName("Code") val code: String,
    @SerialName("Code de titre") val titleCode: String,
    @SerialName("Libell\u00e9") val label: String,
    @SerialName("Pr\u00e9cisions") val details: List<CodeValue>? = null
)
