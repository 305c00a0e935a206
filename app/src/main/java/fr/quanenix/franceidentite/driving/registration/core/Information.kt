package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * Holds every registration entry for a code. The list may be empty.
 */
@Serializable
data class Information(
    val registrationInformation: List<RegistrationInformation>
)
