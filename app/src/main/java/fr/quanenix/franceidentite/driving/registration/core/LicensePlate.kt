package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial names keep the JSON keys in French; renaming the Kotlin properties does not
 * change the wire format, but editing these strings breaks decoding.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.LicensePlate")
data class LicensePlate(
    @SerialName("num_immat") val number: String,
    @SerialName("date_prem_immat") val date: String,
)
