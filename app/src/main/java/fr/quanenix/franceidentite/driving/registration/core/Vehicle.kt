package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both technical characteristics and technical control are required and non-null, so decoding
 * fails if either key is missing.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle")
data class Vehicle(
    @SerialName("caracteristiques_techniques") val technicalCharacteristics: TechnicalCharacteristics,
    @SerialName("controle_technique") val technicalControl: TechnicalControl,
) {

    /**
     * The label may be null, so a mention without "libelle" still decodes.
     */
    @Serializable
    @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.SpecialMention")
    data class SpecialMention(
        @SerialName("libelle") val label: String?
    )
}
