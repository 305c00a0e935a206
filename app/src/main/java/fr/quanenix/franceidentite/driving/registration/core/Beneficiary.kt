package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The count in number is decoded as sent and is never checked against the size of persons, so the
 * two may disagree.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary")
data class Beneficiary(
    @SerialName("nb_co_titulaires")
    val number: Int,
    @SerialName("liste_personnes")
    val persons: List<Person>
)
