/*
 * Serializable record of an optional date string and a required mode code, read from the "Date"
 * and "Mode" keys; date defaults to null when absent.
 */
package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name nests this type under Dsr's path, even though the Kotlin class itself sits at
 * top level.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Obtain")
data class Obtain(
    @SerialName("Date")
    val date: String? = null,
    @SerialName("Mode")
    val mode: Dsr.Document.Information.CodeValue,
)
