package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * One entry per plate. It ties the beneficiary and vehicle to their documents, which may be an
 * empty list.
 */
@Serializable
data class RegistrationInformation(
    val licensePlate: LicensePlate,
    val beneficiary: Beneficiary,
    val vehicle: Vehicle,
    val document: List<Document>
)
