package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// JSON keys follow the backend's French field names
@Serializable
data class Address(
    val raw: String?,
    @SerialName("numVoie")
    val number: String?,
    @SerialName("nomVoie1")
    val street: String?,
    @SerialName("nomVoie2")
    val additionalInfo: String?,
    @SerialName("codePostal")
    val zipCode: String?,
    @SerialName("ville")
    val city: String?,
    @SerialName("codeDepartementPays")
    val region: String?,
    @SerialName("libellePays")
    val country: String?
)
