package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type, date and number properties rename the payload keys. The duplicata key must decode as a
 * boolean.
 */
@Serializable
data class Document(
    @SerialName("libelle_type_document") val type: String,
    @SerialName("date_ci") val date: String?,
    @SerialName("num_formule") val number: String,
    @SerialName("duplicata") val duplicate: Boolean
)
