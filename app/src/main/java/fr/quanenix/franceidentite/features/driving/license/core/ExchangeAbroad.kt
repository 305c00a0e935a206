package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.Serializable

/**
 * Represents one driving licence exchange abroad.
 */
@Serializable
data class ExchangeAbroad(
    /**
     * Date of recovery.
     */
    val recoveryDate: String? = null,
    /**
     * Issuing authority.
     */
    val authority: Dsr.Document.Information.CodeValue,
    /**
     * Issue date.
     */
    val date: String? = null,
    /**
     * Issue place.
     */
    val place: String,
    /**
     * Issuing country.
     */
    val country: String
)
