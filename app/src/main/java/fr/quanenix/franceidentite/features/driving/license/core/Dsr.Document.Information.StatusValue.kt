package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.Serializable

/**
 * The code may be null, while the label is always present.
 */
@Serializable
data class StatusValue(val code: Code?, val label: String)
