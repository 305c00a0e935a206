package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only additionalStatus and exchangesAbroad may be missing and decode as null; any other absent
 * field makes decoding fail.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information")
data class Information(
    val neph: String,
    val status: StatusValue,
    val additionalStatus: String? = null,
    val user: User,
    val exchangesAbroad: List<ExchangeAbroad>? = null,
    val rights: List<Right>,
    val probationaryPeriods: ProbationaryPeriods,
    val documents: List<Document>
)
