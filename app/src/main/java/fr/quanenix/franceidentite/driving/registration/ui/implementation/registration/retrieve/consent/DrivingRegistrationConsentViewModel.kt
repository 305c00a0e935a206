/*
 * Holds consent-step state: the registration service, a session set later, client info starting as
 * null, and the attestation policy link from the environment.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.authentication.core.Authentication

internal class DrivingRegistrationConsentViewModel(
    environment: Environment,
    val drivingRegistration: DrivingRegistration
) : ViewModel() {
    /**
     * Unset until the consent fetch assigns it; reading it earlier throws.
     */
    lateinit var session: Authentication.Session
    val consent = DefaultLive<Authentication.OpenId.ClientInfo?>(null)
    val policyUrl = environment.urls.attestationPolicy
}
