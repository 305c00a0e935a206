package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * Both parts are non-null, so decoding fails when either object is missing.
 */
@Serializable
data class Vehicle(
    val technicalCharacteristics: TechnicalCharacteristics,
    val technicalControl: TechnicalControl
)
