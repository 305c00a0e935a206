package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so each key must be present in the input, even if its
 * value is null. Fields are kept as raw strings: the postal code and street number are not parsed,
 * so leading zeros and letters survive.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person.Address")
data class Address(
    @SerialName("num_voie")
    val number: String?,
    @SerialName("extension")
    val extension: String?,
    @SerialName("type_voie")
    val type: String?,
    @SerialName("libelle_voie")
    val label: String?,
    @SerialName("code_postal")
    val postalCode: String?,
    @SerialName("libelle_commune")
    val city: String?,
    @SerialName("point_remise")
    val deliveryInfo: String?,
    @SerialName("compl_adresse")
    val additionalInfo: String?,
    @SerialName("lieudit_ou_bp")
    val placeCalled: String?,
    @SerialName("pays")
    val country: String?,
)
