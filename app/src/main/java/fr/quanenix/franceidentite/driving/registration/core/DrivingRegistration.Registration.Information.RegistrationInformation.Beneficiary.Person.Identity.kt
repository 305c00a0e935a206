package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Identity(
    @SerialName("nom_naiss") val lastname: String,
    @SerialName("nom_usage") val usageName: String?,
    @SerialName("prenom") val firstnames: String,
    @SerialName("date_naiss") val birthdate: String?,
    @SerialName("raison_sociale") val status: String?,
    val siren: String?,
    val siret: String?
)
