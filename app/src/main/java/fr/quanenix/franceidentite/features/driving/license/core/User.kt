package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing restrictiveConditions decodes as null, not as an empty list.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User")
data class User(
    val civilianState: CivilianState,
    val restrictiveConditions: List<RestrictiveCondition>? = null
)
