package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from the wire keys; the SerialName values must match the payload exactly,
 * and every field is required.
 */
@Serializable
data class TechnicalControl(
    @SerialName("date_ct") val date: String,
    @SerialName("date_fin_ct") val endDate: String,
    @SerialName("code_resultat_ct") val code: String,
    @SerialName("exempte_ct") val exempt: Boolean,
    @SerialName("assujetti_ct") val subject: Boolean
)
