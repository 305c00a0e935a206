package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The French serial names must match the incoming keys exactly, accents included. Fields with a
 * null default may be absent from the input; every other field is required.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User.CivilianState")
data class CivilianState(
    @SerialName("Civilité")
    val civility: String,
    @SerialName("Nom de naissance")
    val lastname: String,
    @SerialName("Nom d'usage")
    val usageName: String? = null,
    @SerialName("Prénoms")
    val firstnames: String,
    @SerialName("Sexe")
    val sex: CodeValue,
    @SerialName("Date de naissance")
    val birthDate: String? = null,
    @SerialName("Commune de naissance")
    val birthPlace: String,
    @SerialName("Département de naissance")
    val region: CodeValue,
    @SerialName("Pays de naissance")
    val country: CodeValue,
    @SerialName("Date de décès")
    val deceasedDate: String? = null
)
